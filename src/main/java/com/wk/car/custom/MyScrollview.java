package com.wk.car.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.widget.NestedScrollView;

/**
 * 车源列表页的 ScrollView，滚动监听用 View.setOnScrollChangeListener。
 * NestedScrollView：它让内部 wrap_content 的 RecyclerView 排出全部条目（普通 ScrollView 在 API 23+ 只排出一屏）
 */
public class MyScrollview extends NestedScrollView {

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
