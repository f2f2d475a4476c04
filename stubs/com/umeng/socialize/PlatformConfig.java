/*
 * Stand-in written for this project: replaces com.umeng.socialize.PlatformConfig from the UMeng
 * share SDK (not served by any registry here; UMeng share is an outside share service).
 * Only the members the app calls (app.MyApplication): setQQZone(appId, appKey) and
 * setWeixin(appId, appSecret). Behaviour: the keys are only kept; the stand-in ShareAction shares
 * nothing, so nothing reads them.
 */
package com.umeng.socialize;

public class PlatformConfig {

    private static String qqZoneId;
    private static String qqZoneKey;
    private static String weixinId;
    private static String weixinSecret;

    public static void setQQZone(String appId, String appKey) {
        qqZoneId = appId;
        qqZoneKey = appKey;
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }
}
