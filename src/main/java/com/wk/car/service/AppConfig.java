package com.wk.car.service;

/**
 * Description 应用配置
 */
public class AppConfig {
    // 微信开放平台 AppID
    public static final String APP_KEY = "YOUR_WX_APP_ID";
}
