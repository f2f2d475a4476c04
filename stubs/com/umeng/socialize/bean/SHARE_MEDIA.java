/*
 * Stand-in written for this project: replaces the enum com.umeng.socialize.bean.SHARE_MEDIA from
 * the UMeng share SDK (not served by any registry here). Only the platforms the app names
 * (CarDetailsActivity): WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
