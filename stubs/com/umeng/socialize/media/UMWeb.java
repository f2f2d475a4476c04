/*
 * Stand-in written for this project: replaces com.umeng.socialize.media.UMWeb from the UMeng share
 * SDK (not served by any registry here). Only the members the app calls (CarDetailsActivity):
 * UMWeb(String url), setTitle(String), setThumb(UMImage), setDescription(String).
 * Behaviour: a plain holder of the web page to share; the stand-in ShareAction sends it nowhere.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private UMImage thumb;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
