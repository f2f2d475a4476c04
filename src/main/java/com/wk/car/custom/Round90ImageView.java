/*
 * An ImageView drawn through a circular clip that covers both its background and its image; the
 * circle is the largest centered one that fits the view.
 */
package com.wk.car.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形 ImageView（图片和背景色都裁成圆形）
 */
public class Round90ImageView extends ImageView {

    private final Path path = new Path();

    public Round90ImageView(Context context) {
        super(context);
    }

    public Round90ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        // The radius is half the shorter side, so a 100 by 60 view gets a circle of radius 30
        // centered at 50, 30.
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
