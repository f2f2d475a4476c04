/*
 * Binds the activity's RecyclerView field to the view with id listview, searched in a given root
 * view or the window's decor view, and clears it on unbind.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;

public class MoreFenQiActivity_ViewBinding implements Unbinder {
  private MoreFenQiActivity target;

  @UiThread
  public MoreFenQiActivity_ViewBinding(MoreFenQiActivity target) {
    // The decor view covers the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreFenQiActivity_ViewBinding(MoreFenQiActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFenQiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.listview = null;
  }
}
