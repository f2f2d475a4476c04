/*
 * Turns a text string into a QR code Bitmap. Optional charset, error-correction and margin hints
 * are gathered into a table, and ZXing's QRCodeWriter encodes the text into a BitMatrix of the
 * requested size. Each matrix cell is then copied into an ARGB_8888 pixel array using the two
 * supplied colours. The short overload fills in UTF-8, level H and margin 2 with black on white.
 * Empty text, a negative size or an encoding failure yields null, so callers must check the
 * result.
 */
package com.wk.car.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * @文件描述: 创建二维码工具类
 */
public class QRCodeUtil {

    @Nullable
    public static Bitmap createQRCodeBitmap(String content,
                                            int widthPix,
                                            int heightPix) {
        // Delegates with fixed defaults; a caller needing other colours, another charset or a
        // different margin uses the full overload instead.
        return createQRCodeBitmap(
                content,
                widthPix,
                heightPix,
                "UTF-8",
                "H",
                "2",
                Color.BLACK,
                Color.WHITE);
    }

    /**
     * @content 字符串内容
     * @widthPix 图片的宽度
     * @heightPix 图片的高度
     * @param characterSet 字符集/字符转码格式 (支持格式:lSO-8859-lISO-8859-
     *        2、GB2312、GBK 、BIG5)
     * @param errorCorrectionLevel 容错率 (L：7% M : 15% Q : 25% H : 35%)
     * @margin 空白边距 (可修改, 值越大二维码中的图片相对越小)
     * @colorBlack 黑色色块
     * @colorWhite 白色色块
     */

    @Nullable
    public static Bitmap createQRCodeBitmap(final String content,
                                            int widthPix,
                                            int heightPix,
                                            @Nullable final String characterSet,
                                            @Nullable final String errorCorrectionLevel,
                                            @Nullable final String margin,
                                            @ColorInt final int colorBlack,
                                            @ColorInt final int colorWhite) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            // Null or empty content gives null rather than an empty bitmap.
            return null;
        }

        // A size of zero passes this check; only negative sizes are rejected here.
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }
        try {

            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(characterSet)) {
                // Each hint is added only when its argument is non-empty, so passing null or ""
                // leaves ZXing's own default for that setting.
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix matrix = new QRCodeWriter().encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    widthPix,
                    heightPix,
                    hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthPix * heightPix];
            // Pixels are laid out row-major with index y * widthPix + x; for example, with
            // widthPix 200 the cell (3, 1) lands at 1 * 200 + 3 = 203, matching the stride given
            // to setPixels below.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {

                    // bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = colorBlack;// 黑色色块像素设置
                    } else {
                        pixels[y * widthPix + x] = colorWhite;// 白色色块像素设置
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride widthPix tell setPixels that each row starts widthPix entries
            // after the previous one, the same layout the loop above filled.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;

        } catch (WriterException e) {
            // The exception is only printed; execution falls through to the null return below.
            e.printStackTrace();
        }
        return null;
    }
}
