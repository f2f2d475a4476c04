/*
 * Binds OrderActivity's list and empty-state image from a source view (the window's decor view by
 * default) and nulls both fields again in unbind.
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

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null means the bindings are gone.
   */
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.orderListview = Utils.findRequiredViewAsType(source, R.id.order_listview, "field 'orderListview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListview = null;
    target.noData = null;
  }
}
