/*
 * Binds the single nested RecyclerView of a CarInfoAdapter row to its holder field and nulls it on
 * unbind. A second unbind throws because the holder reference is cleared first.
 */
package com.wk.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;

public class CarInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarInfoAdapter.MyViewHolder target;

  @UiThread
  public CarInfoAdapter$MyViewHolder_ViewBinding(CarInfoAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if img_listview is absent from the row or is not a RecyclerView.
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgListview = null;
  }
}
