/*
 * Returns the external storage root as an absolute path that ends in the platform file separator.
 */
package com.wk.car.utils;

import android.os.Environment;

import java.io.File;

public class SDCardUtils {

    /**
     * SD 卡根目录，以 / 结尾
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
