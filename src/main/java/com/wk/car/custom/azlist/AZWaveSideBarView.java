/*
 * A vertical letter index, A to Z plus #, drawn in a strip along the right edge. A press inside
 * the strip starts tracking: each move maps the finger's y to a letter index, notifies the
 * listener only when that index changes, and redraws. While tracking, letters near the finger
 * shift left along a cosine curve, and a circular hint showing the chosen letter is drawn left of
 * the wave when it fits. Release or cancel clears the choice.
 */
package com.wk.car.custom.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条 A-Z、#。按住时手指附近的字母向左波浪状突出，并在左侧显示当前字母的圆形提示
 * 只响应右侧字母条区域内按下的触摸，所以也可以铺满在列表上面
 */
public class AZWaveSideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mLetterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHintTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final float mBarWidth;
    /**
     * Each letter is at most 18dp tall, however tall the view is.
     */
    private final float mMaxItemHeight;
    private final int mTextColor = Color.parseColor("#666666");
    private final int mSelectColor = Color.parseColor("#2D7BF4");

    private OnLetterChangeListener mListener;
    /**
     * Index into LETTERS of the current letter, or -1 when there is none.
     */
    private int mChoose = -1;
    private float mTouchY;
    private boolean mTouching;

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBarWidth = 24 * mDensity;
        mMaxItemHeight = 18 * mDensity;
        mLetterPaint.setTextAlign(Paint.Align.CENTER);
        mHintPaint.setColor(mSelectColor);
        mHintTextPaint.setColor(Color.WHITE);
        mHintTextPaint.setTextAlign(Paint.Align.CENTER);
        mHintTextPaint.setTextSize(24 * mDensity);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // The padded height is split over 27 letters and capped at 18dp; for example, 540 pixels
        // of content at density 2 gives min(36, 20) = 20.
        return Math.min(mMaxItemHeight, (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length);
    }

    // 字母块在竖直方向居中
    private float letterTop() {
        // Height left over after the capped letters is shared above and below; for example, 1000
        // pixels of content with 36-pixel letters leaves 28, so the letters start at the top
        // padding plus 14.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight() * LETTERS.length) / 2f;
    }

    private float barLeft() {
        // Clamped to 0 so that a view narrower than the strip still has a left edge inside it.
        return Math.max(0, getWidth() - getPaddingRight() - mBarWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float top = letterTop();
        // When the view is narrower than the strip, the letters are centered in the view's width
        // instead.
        float barCenterX = barLeft() + Math.min(mBarWidth, getWidth()) / 2f;
        // 波浪的最大突出量受 View 宽度限制
        float waveOffset = Math.min(30 * mDensity, barLeft());
        float waveRadius = itemHeight * 5;
        mLetterPaint.setTextSize(itemHeight * 0.75f);
        Paint.FontMetrics fm = mLetterPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = top + itemHeight * i + itemHeight / 2f;
            float x = barCenterX;
            if (mTouching) {
                float d = Math.abs(centerY - mTouchY);
                if (d < waveRadius) {
                    // The shift falls from waveOffset at the finger to 0 at waveRadius: at d = 0
                    // the cosine is 1 and the full offset applies, and at d = waveRadius/2 half of
                    // it applies.
                    x -= waveOffset * (1 + (float) Math.cos(Math.PI * d / waveRadius)) / 2f;
                }
            }
            mLetterPaint.setColor(i == mChoose ? mSelectColor : mTextColor);
            mLetterPaint.setFakeBoldText(i == mChoose);
            canvas.drawText(LETTERS[i], x, centerY - (fm.ascent + fm.descent) / 2f, mLetterPaint);
        }
        // 当前字母的圆形提示，放得下时才画
        float hintRadius = 28 * mDensity;
        // The hint sits left of the furthest wave position with a 12dp gap, and it is skipped when
        // its circle would cross the left edge.
        float hintCenterX = barLeft() - waveOffset - 12 * mDensity - hintRadius;
        if (mTouching && mChoose != -1 && hintCenterX - hintRadius >= 0) {
            // Clamped so that the whole circle stays inside the view's height.
            float hintCenterY = Math.max(hintRadius, Math.min(getHeight() - hintRadius, mTouchY));
            canvas.drawCircle(hintCenterX, hintCenterY, hintRadius, mHintPaint);
            Paint.FontMetrics hfm = mHintTextPaint.getFontMetrics();
            canvas.drawText(LETTERS[mChoose], hintCenterX, hintCenterY - (hfm.ascent + hfm.descent) / 2f, mHintTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Presses left of the strip return false, so touches there pass on to the views
                // underneath.
                if (event.getX() < barLeft()) {
                    return false;
                }
                mTouching = true;
                update(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouching) {
                    update(event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mChoose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void update(float y) {
        mTouchY = y;
        // A y above the first letter or below the last is clamped to the nearest end, so a finger
        // above the strip selects A.
        int index = (int) ((y - letterTop()) / itemHeight());
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onLetterChange(LETTERS[index]);
            }
        }
        invalidate();
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
