/*
 * Connects HETONG's WebView, progress bar and sign button to views under the given root, and sends
 * sign-button clicks to onViewClicked through a debouncing listener. The button view is kept
 * separately so unbind can detach its listener as well as null the target's fields.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wk.car.R;

public class HETONG_ViewBinding implements Unbinder {
  private HETONG target;

  private View viewSign;

  @UiThread
  public HETONG_ViewBinding(HETONG target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HETONG_ViewBinding(final HETONG target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
    // The lookup message names both the field and the click method, so a missing view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
    target.sign = Utils.castView(view, R.id.sign, "field 'sign'", Button.class);
    // Keeping the view here lets unbind remove its listener even after target.sign has been set to
    // null.
    viewSign = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been handled, so a quick double tap starts SignActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HETONG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pg = null;
    target.sign = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the activity
    // is not held through this view.
    viewSign.setOnClickListener(null);
    viewSign = null;
  }
}
