/*
 * Sets up process-wide services as the app starts: it keeps itself as a static context,
 * initializes the Umeng SDK, registers QQ and WeChat keys and the analytics scenario, then
 * initializes the image loader. getAppContext returns null until onCreate has assigned the
 * instance.
 */
package com.wk.car.app;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends Application {
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET");
        initUM();
        initialize();
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * 初始化
     */
    private void initialize() {
        // The singleton loader must be initialized once with a configuration before images can be
        // displayed; this uses the library's defaults.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * 集成各个平台的AppId
     */
    private void initUM() {
        UMConfigure.setLogEnabled(true);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }
}
