/*
 * Exposes a method that page JavaScript can call through a WebView bridge; it prints a fixed line
 * and ignores msg.
 */
package com.wk.car.addjavascriptinterface;

import android.webkit.JavascriptInterface;

/**
 * H5端页面调用android 端方法
 */

public class AndroidtoJs {
    //JS调用了 Android 的hello方法
    @JavascriptInterface
    public void hello(String msg) {
        System.out.println("JS调用了Android的hello方法");
    }
}
