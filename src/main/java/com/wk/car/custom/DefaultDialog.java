/*
 * A dialog with no title whose window background is a white rectangle with 8dp corners, converted
 * to pixels by screen density.
 */
package com.wk.car.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;

/**
 * 无标题、白色圆角背景的对话框，内容由调用方 setContentView
 */
public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
        // requestWindowFeature has to be called before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        getWindow().setBackgroundDrawable(bg);
    }
}
