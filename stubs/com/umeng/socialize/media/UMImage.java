/*
 * Stand-in written for this project: replaces com.umeng.socialize.media.UMImage from the UMeng
 * share SDK (not served by any registry here). Only the constructor the app calls
 * (CarDetailsActivity): UMImage(Context, String imageUrl). Behaviour: keeps the url; loads nothing.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
