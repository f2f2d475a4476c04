/*
 * Loads an image from a Uri in two passes: one reads only the bounds to pick a power-of-two sample
 * size, the next decodes at that size. getBitmapFromUri wraps the throwing getBitmapFormUri and
 * turns its IOException into null.
 */
package com.wk.car.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    // 解码后的最长边，避免大图占满内存
    private static final int MAX_SIDE = 1280;

    /**
     * 读取 uri 对应的图片，失败返回 null
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try {
            return getBitmapFormUri(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取 uri 对应的图片，按比例缩小到最长边不超过 MAX_SIDE
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("无法打开 " + uri);
        }
        try {
            BitmapFactory.decodeStream(input, null, options);
        } finally {
            // The bounds pass consumes the stream, so it is closed here and a fresh one is opened
            // for the real decode.
            input.close();
        }
        int inSampleSize = 1;
        // Doubles until the longest side fits: for 4000x3000, 4000 and 2000 exceed 1280 and 1000
        // does not, so the sample is 4, giving about 1000x750. If the bounds pass fails, both
        // sizes are -1, the loop never runs, and the second decode's null raises the IOException
        // below.
        while (Math.max(options.outWidth, options.outHeight) / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        // Fresh options so inJustDecodeBounds is off and this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("无法打开 " + uri);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            if (bitmap == null) {
                throw new IOException("不是图片 " + uri);
            }
            return bitmap;
        } finally {
            input.close();
        }
    }
}
