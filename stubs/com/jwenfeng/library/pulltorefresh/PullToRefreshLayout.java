/*
 * Stand-in written for this project: replaces the library view
 * com.jwenfeng.library.pulltorefresh.PullToRefreshLayout (not served by any registry here).
 * Only the members the app calls: the inflation constructors, setRefreshListener(BaseRefreshListener),
 * finishRefresh(), finishLoadMore() (CarListActivity, FollowCarActivity, OrderActivity).
 * Behaviour: a FrameLayout holding one content child (declared in the layout). When the child is at
 * its top and the finger drags down, the child follows the finger (half the distance) with a text
 * header above it; released past THRESHOLD_DP it stays open and BaseRefreshListener.refresh() is
 * called until finishRefresh(). The same at the bottom dragging up calls loadMore() until
 * finishLoadMore(). Released short of the threshold it springs back. Without a listener it does nothing.
 */
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {

    private static final int THRESHOLD_DP = 60;
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private BaseRefreshListener refreshListener;
    private final int touchSlop;
    private final int threshold;
    private final TextView header;
    private final TextView footer;
    private int state = IDLE;
    private float downY;
    private float startY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (THRESHOLD_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        header = makeTip(context);
        footer = makeTip(context);
    }

    private TextView makeTip(Context context) {
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setVisibility(INVISIBLE);
        return tip;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.TOP));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.BOTTOM));
        setOffset(0);
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            setOffset(0);
        }
    }

    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            setOffset(0);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void setOffset(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset - threshold);
        footer.setTranslationY(offset + threshold);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshListener == null || (state != IDLE && ev.getActionMasked() != MotionEvent.ACTION_DOWN)) {
            return state == PULL_DOWN || state == PULL_UP;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                float dy = ev.getY() - downY;
                if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    state = PULL_DOWN;
                } else if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                    state = PULL_UP;
                } else {
                    break;
                }
                startY = ev.getY();
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return refreshListener != null;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && refreshListener != null) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop) {
                        state = PULL_DOWN;
                    } else if (dy < -touchSlop) {
                        state = PULL_UP;
                    } else {
                        return true;
                    }
                    startY = ev.getY();
                }
                if (state == PULL_DOWN) {
                    float offset = Math.max(0, (ev.getY() - startY) / 2);
                    header.setText(offset >= threshold ? "释放立即刷新" : "下拉刷新");
                    setOffset(offset);
                } else if (state == PULL_UP) {
                    float offset = Math.min(0, (ev.getY() - startY) / 2);
                    footer.setText(-offset >= threshold ? "释放立即加载" : "上拉加载更多");
                    setOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP ? (ev.getY() - startY) / 2 : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release(float offset) {
        if (state == PULL_DOWN && offset >= threshold) {
            state = REFRESHING;
            header.setText("正在刷新...");
            setOffset(threshold);
            refreshListener.refresh();
        } else if (state == PULL_UP && -offset >= threshold) {
            state = LOADING;
            footer.setText("正在加载...");
            setOffset(-threshold);
            refreshListener.loadMore();
        } else if (state == PULL_DOWN || state == PULL_UP) {
            state = IDLE;
            setOffset(0);
        }
    }
}
