/*
 * An ImageView whose whole drawing, background included, is clipped to a rectangle with 5dp
 * corners; the clip path is rebuilt on each size change and applied in draw.
 */
package com.wk.car.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 5dp 圆角 ImageView
 */
public class Round5ImageView extends ImageView {

    private final Path path = new Path();
    private final float radius;

    public Round5ImageView(Context context) {
        this(context, null);
    }

    public Round5ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp in pixels, for example 10 pixels at density 2.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping between save and restoreToCount keeps the clip from applying to whatever the
        // canvas draws next.
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
