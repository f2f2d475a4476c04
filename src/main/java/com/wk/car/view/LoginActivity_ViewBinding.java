/*
 * Connects LoginActivity's two text inputs, its checkbox and four clickable views to views under
 * the given root. Clicks on next, btn_get_num, user and yinsi all go to the single
 * onViewClicked(View), which switches on the view id. Each clickable view is also kept in its own
 * field so unbind can remove its listener. The one-argument constructor uses the window's decor
 * view, so the layout must already be set.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wk.car.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewNext;

  private View viewBtnGetNum;

  private View viewUser;

  private View viewYinsi;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: find it, cast it into the field, store it for
    // unbind, then attach a listener.
    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    // The clicked view is passed through so onViewClicked's switch can tell which control was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.varCode = Utils.findRequiredViewAsType(source, R.id.var_code, "field 'varCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_get_num, "field 'btnGetNum' and method 'onViewClicked'");
    target.btnGetNum = Utils.castView(view, R.id.btn_get_num, "field 'btnGetNum'", TextView.class);
    viewBtnGetNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user, "field 'user' and method 'onViewClicked'");
    target.user = Utils.castView(view, R.id.user, "field 'user'", TextView.class);
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onViewClicked'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", TextView.class);
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no listener; its state is read only when next is tapped.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, any use of the activity's view fields throws NullPointerException,
    // so nothing should touch them after unbind.
    target.username = null;
    target.next = null;
    target.varCode = null;
    target.btnGetNum = null;
    target.user = null;
    target.yinsi = null;
    target.cb = null;

    // Each anonymous listener holds the activity, so removing them lets the activity be released
    // even while its views are still referenced.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBtnGetNum.setOnClickListener(null);
    viewBtnGetNum = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
  }
}
