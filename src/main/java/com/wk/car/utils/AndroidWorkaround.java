/*
 * Keeps a content view's height equal to the bottom of the window's visible frame, recomputing it
 * after each global layout pass. assistActivity only constructs the instance; the layout listener
 * it registers holds the reference that keeps it alive. checkDeviceHasNavigationBar is an
 * independent static check that shares no state with it.
 */
package com.wk.car.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 沉浸式页面底部有虚拟导航栏时，把内容区高度限制在可见区域内，避免被导航栏遮挡
 */
public class AndroidWorkaround {

    private View mChildOfContent;
    private int usableHeightPrevious;

    private AndroidWorkaround(View content) {
        mChildOfContent = content;
        // Registered for the view's lifetime and never removed here, so each layout pass of the
        // tree calls possiblyResizeChildOfContent.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public static void assistActivity(View content) {
        new AndroidWorkaround(content);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // requestLayout triggers another layout pass and so another callback; comparing with the
        // stored height stops that loop. usableHeightPrevious starts at 0, so the first callback
        // always applies a height, and the view must already have layout params.
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams lp = mChildOfContent.getLayoutParams();
            lp.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 是否有虚拟导航栏：屏幕真实尺寸大于应用可用尺寸
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // getRealSize includes system decorations and getSize excludes them, so a real height of
        // 2340 against a usable 2208 returns true.
        return realSize.y > size.y || realSize.x > size.x;
    }
}
