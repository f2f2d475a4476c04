/*
 * Butter Knife binder for WebClientActivity: it looks up the WebView and the progress bar in the
 * activity's view tree and assigns them to the activity's fields, and unbind clears them again.
 */
package com.wk.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebClientActivity_ViewBinding implements Unbinder {
  private WebClientActivity target;

  @UiThread
  public WebClientActivity_ViewBinding(WebClientActivity target) {
    // Uses the window's decor view as the root of the lookup, so it searches the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebClientActivity_ViewBinding(WebClientActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebClientActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;
  }
}
