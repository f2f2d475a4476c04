/*
 * Binds the seven views of one news row, a title, three pictures, a hot badge, a read count and a
 * time, to a CarNewsAdapter.MyViewHolder and nulls them on unbind. unbind clears its holder
 * reference first, so calling it twice throws IllegalStateException.
 */
package com.wk.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;

public class CarNewsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarNewsAdapter.MyViewHolder target;

  @UiThread
  public CarNewsAdapter$MyViewHolder_ViewBinding(CarNewsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Each lookup throws if the id is missing from the row or the view is of another class.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", ImageView.class);
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNewsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.hot = null;
    target.see = null;
    target.time = null;
  }
}
