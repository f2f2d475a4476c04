/*
 * Stand-in written for this project: replaces com.umeng.socialize.ShareAction from the UMeng share
 * SDK (not served by any registry here; UMeng share is an outside share service this build does
 * not reach). Only the members the app calls (CarDetailsActivity, the share button):
 * ShareAction(Activity), withText(String), withMedia(UMWeb), setDisplayList(SHARE_MEDIA...),
 * setCallback(UMShareListener), open().
 * Behaviour: open() shows no share panel and sends nothing. Since nothing is shared, it answers the
 * listener, at once and on the calling thread, with onStart(platform) and then
 * onError(platform, UnsupportedOperationException("分享服务未接入")), where platform is the first
 * entry of the display list (null if none was set). It never calls onResult or onCancel.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private String text;
    private UMWeb media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        if (callback == null) {
            return;
        }
        SHARE_MEDIA platform = displayList != null && displayList.length > 0 ? displayList[0] : null;
        callback.onStart(platform);
        callback.onError(platform, new UnsupportedOperationException("分享服务未接入"));
    }
}
