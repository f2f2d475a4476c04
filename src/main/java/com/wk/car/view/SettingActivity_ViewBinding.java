/*
 * Binds SettingActivity's seven views from a root view into its fields and sends clicks on six of
 * them to onViewClicked; tvVersion is only stored. Construction must follow setting the layout,
 * because every lookup is required and throws on a missing id or wrong type. unbind reverses this
 * once: it nulls the activity's fields, then detaches the listeners through the private view
 * copies kept for that purpose.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wk.car.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as released.
     */
    private SettingActivity target;

    /**
     * These hold the same objects as the six clickable activity fields, kept so unbind can still
     * detach listeners after those fields are nulled.
     */
    private View btnXieyi1ClickView;
    private View btnXieyi2ClickView;
    private View btnAboutUsClickView;
    private View btnExitClickView;
    private View btnZhuxiaoClickView;
    private View btnClearClickView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the decor view, the window's root, so every id in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_xieyi1, "field 'btnXieyi1' and method 'onViewClicked'");
        target.btnXieyi1 = Utils.castView(view, R.id.btn_xieyi1, "field 'btnXieyi1'", LinearLayout.class);
        btnXieyi1ClickView = view;
        // Each debouncing listener forwards to the one onViewClicked, which picks the action by
        // view id. The anonymous class captures target, keeping the activity referenced until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_xieyi2, "field 'btnXieyi2' and method 'onViewClicked'");
        target.btnXieyi2 = Utils.castView(view, R.id.btn_xieyi2, "field 'btnXieyi2'", LinearLayout.class);
        btnXieyi2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_about_us, "field 'btnAboutUs' and method 'onViewClicked'");
        target.btnAboutUs = Utils.castView(view, R.id.btn_about_us, "field 'btnAboutUs'", LinearLayout.class);
        btnAboutUsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btnExit is cast to Button while the other five clickable views are LinearLayouts. A
        // layout that changes a view's type makes castView throw at this point.
        view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
        target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
        btnExitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zhuxiao, "field 'btnZhuxiao' and method 'onViewClicked'");
        target.btnZhuxiao = Utils.castView(view, R.id.btn_zhuxiao, "field 'btnZhuxiao'", LinearLayout.class);
        btnZhuxiaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
        target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", LinearLayout.class);
        btnClearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvVersion gets no listener; the activity only sets its text.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnXieyi1 = null;
        target.btnXieyi2 = null;
        target.btnAboutUs = null;
        target.btnExit = null;
        target.btnZhuxiao = null;
        target.btnClear = null;
        target.tvVersion = null;

        // Removing listeners releases their captured reference to the activity; without this step
        // the views would keep it alive.
        btnXieyi1ClickView.setOnClickListener(null);
        btnXieyi1ClickView = null;
        btnXieyi2ClickView.setOnClickListener(null);
        btnXieyi2ClickView = null;
        btnAboutUsClickView.setOnClickListener(null);
        btnAboutUsClickView = null;
        btnExitClickView.setOnClickListener(null);
        btnExitClickView = null;
        btnZhuxiaoClickView.setOnClickListener(null);
        btnZhuxiaoClickView = null;
        btnClearClickView.setOnClickListener(null);
        btnClearClickView = null;
    }
}
