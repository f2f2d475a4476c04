/*
 * Caches the display density, font scale and screen size from a Context, and converts between dp,
 * px and sp with them. init must run before any conversion or getter, since until then every
 * cached field is 0.
 */
package com.wk.car.utils;

import android.content.Context;

public class ScreenUtil {

    static double  scale; // 屏幕的显示密度
    static double  fontScale; // 字体的缩放密度
    static int screenWidth; // 屏幕的宽像素
    static int screenHeight; // 屏幕的高像素

    public static void init(Context context){
        scale = context.getResources().getDisplayMetrics().density;
        fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 这是dp(设计图)转px(屏幕实际长度)的一个方法.
     */
    public static int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * 这是px(屏幕实际长度)转化为dp(设计图)的一个方法.
     */
    public static int px2dip(float pxValue) {
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 这是px(屏幕实际长度)转化为sp的一个方法.
     */
    public static int px2sp(float pxValue) {
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }
}
