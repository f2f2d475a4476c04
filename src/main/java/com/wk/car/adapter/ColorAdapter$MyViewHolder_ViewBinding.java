/*
 * Binds the one Round90ImageView of a color row to its holder field and nulls it on unbind; a
 * second unbind throws because the holder reference is cleared first.
 */
package com.wk.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;
import com.wk.car.custom.Round90ImageView;

public class ColorAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ColorAdapter.MyViewHolder target;

  @UiThread
  public ColorAdapter$MyViewHolder_ViewBinding(ColorAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the img id is missing or that view is not a Round90ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
