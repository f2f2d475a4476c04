/*
 * Finds the list and the empty-state image under the given root view and assigns them to
 * FollowTextActivity's fields; unbind clears them again. The one-argument constructor uses the
 * window's decor view as the root, so the content layout must already be set.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;

public class FollowTextActivity_ViewBinding implements Unbinder {
  private FollowTextActivity target;

  @UiThread
  public FollowTextActivity_ViewBinding(FollowTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowTextActivity_ViewBinding(FollowTextActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTextActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.noData = null;
  }
}
