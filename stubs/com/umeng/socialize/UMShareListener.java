/*
 * Stand-in written for this project: replaces the interface com.umeng.socialize.UMShareListener
 * from the UMeng share SDK (not served by any registry here). CarDetailsActivity implements all four
 * callbacks; the stand-in ShareAction.open() calls onStart and then onError (see ShareAction).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
