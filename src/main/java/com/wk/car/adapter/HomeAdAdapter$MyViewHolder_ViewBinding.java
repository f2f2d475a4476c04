/*
 * Binds the single bg image view of a hot-car row to its holder and releases it in unbind, which
 * throws if called a second time.
 */
package com.wk.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;

public class HomeAdAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeAdAdapter.MyViewHolder target;

  @UiThread
  public HomeAdAdapter$MyViewHolder_ViewBinding(HomeAdAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws with "field 'bg'" in the message if source has no bg view or that view is not an
    // ImageView.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
  }
}
