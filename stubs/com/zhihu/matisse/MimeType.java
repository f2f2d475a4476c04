/*
 * Stand-in written for this project: replaces the library enum com.zhihu.matisse.MimeType
 * (not served by any registry here). The app calls only MimeType.allOf() (FeedBackActivity), passed
 * to Matisse.choose(..). This stand-in knows image types only, because the chosen files are
 * uploaded as pictures; allOf() is the set of all of them, which the picker asks for as "image/*".
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> allOf() {
        return EnumSet.allOf(MimeType.class);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
