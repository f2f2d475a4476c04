/*
 * Plain stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common), for the reason UMConfigure's
 * stand-in gives: the served classes cannot be loaded by a JVM. It records the scenario and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL }

    private static EScenarioType scenarioType;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }
}
