/*
 * Plain stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The served jar's obfuscated classes
 * carry no valid stack map frames, so a JVM (Robolectric, the app's host here) refuses to load them.
 * Analytics is an outside service: this keeps the settings the app passes and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.d("UMConfigure", "init " + appKey + " channel " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
