/*
 * Draws letter group headers for a RecyclerView whose adapter is an AZBaseAdapter. getItemOffsets
 * leaves a header-high gap above each item that starts a group, onDraw paints a header into that
 * gap, and onDrawOver paints a pinned header at the top for the group of the first visible child.
 * When the next item opens a new group and the first child's bottom has risen above the header's
 * bottom, the pinned header moves up with it, so the incoming header pushes it off. With any other
 * adapter no letters are found, so nothing is reserved or drawn.
 */
package com.wk.car.custom.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 分组标题：每组第一项上方画字母标题，列表顶部的标题悬停，并被下一组标题顶上去
 * 分组字母从 RecyclerView 当前的 AZBaseAdapter 读取
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    private final TitleAttributes mAttributes;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mAttributes = attributes;
        mBackgroundPaint.setColor(attributes.backgroundColor);
        mTextPaint.setColor(attributes.textColor);
        mTextPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(parent, position)) {
            // Only the first item of a group gets a top inset, exactly one header high, so onDraw
            // has room to fill above it.
            outRect.set(0, mAttributes.itemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isFirstInGroup(parent, position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The header sits just above the child's top margin and reaches itemHeight pixels
                // up from there.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mAttributes.itemHeight, bottom, getLetters(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // Child 0 is taken as the topmost visible item, so its group owns the pinned header.
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String letters = getLetters(parent, position);
        if (letters == null) {
            return;
        }
        int top = parent.getPaddingTop();
        int bottom = top + mAttributes.itemHeight;
        // 下一组的标题到顶时把悬停标题顶上去
        if (isFirstInGroup(parent, position + 1) && first.getBottom() < bottom) {
            bottom = first.getBottom();
            top = bottom - mAttributes.itemHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, bottom, letters);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String letters) {
        c.drawRect(left, top, right, bottom, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centers the text vertically: ascent is negative, so subtracting the average of ascent
        // and descent puts the baseline below the box center by the right amount.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(letters, left + mAttributes.textPadding, baseline, mTextPaint);
    }

    private String getLetters(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof AZBaseAdapter)) {
            return null;
        }
        return ((AZBaseAdapter<?, ?>) adapter).getSortLetters(position);
    }

    private boolean isFirstInGroup(RecyclerView parent, int position) {
        String letters = getLetters(parent, position);
        if (letters == null) {
            return false;
        }
        // Position 0 starts a group whenever it has letters; any later item starts one when its
        // letters differ from the item before it.
        return position == 0 || !letters.equals(getLetters(parent, position - 1));
    }

    /**
     * 标题样式
     */
    public static class TitleAttributes {
        int itemHeight;
        int textPadding;
        float textSize;
        int textColor = Color.parseColor("#666666");
        int backgroundColor = Color.parseColor("#f2f2f2");

        public TitleAttributes(Context context) {
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                    context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics());
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    context.getResources().getDisplayMetrics());
        }
    }
}
