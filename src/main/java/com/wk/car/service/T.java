package com.wk.car.service;

/**
 * Description 常量：协议页面地址、分享路径、当前经纬度
 */
public class T {
    // 用户协议、隐私政策（完整地址，取 T 首次加载时的 URLRoot）
    public static String USER = HttpServiceClientJava.URLRoot + "carhome/agreement";
    public static String YINSI = HttpServiceClientJava.URLRoot + "carhome/privacy";
    // 分享文章相对路径，URLRoot + SHARE + 文章ID
    public static String SHARE = "carhome/share?id=";
    // 经度、纬度
    public static String JD = "116.397428";
    public static String WD = "39.90923";
}
