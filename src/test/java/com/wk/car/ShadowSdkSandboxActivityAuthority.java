package com.wk.car;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-side Robolectric shadow (not app code). On SDK 35, ActivityThread.performLaunchActivity asks
 * SdkSandboxActivityAuthority whether an intent is an SDK-sandbox activity, using ActivityThread's
 * mSystemContext and IPackageManager.getSdkSandboxPackageName(), neither of which Robolectric provides.
 * LocalActivityManager (HomeMainActivity's tabs) goes through that path. No app activity is a sandbox one.
 * Register with robolectric.properties: shadows=com.wk.car.ShadowSdkSandboxActivityAuthority
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
    /**
     * False for every intent, so each launch takes the plain activity path and never needs the
     * system context or package manager that Robolectric lacks.
     */
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
