/*
 * Compresses a bitmap to JPEG at quality 80 in memory and returns the bytes as one Base64 string;
 * NO_WRAP keeps it free of line breaks.
 */
package com.wk.car.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Base64BitmapUtil {

    /**
     * Bitmap 转 JPEG 的 Base64 字符串（不换行），bitmap 为空时返回 ""
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }
}
