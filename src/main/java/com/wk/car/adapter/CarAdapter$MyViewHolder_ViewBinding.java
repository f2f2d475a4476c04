/*
 * Butter Knife binder for CarAdapter.MyViewHolder. It looks up the nine views of one car row in
 * its item view and stores each one in the matching holder field, so onBindViewHolder can fill
 * them without further lookups. unbind clears those same fields.
 */
package com.wk.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;

public class CarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarAdapter.MyViewHolder target;

  @UiThread
  public CarAdapter$MyViewHolder_ViewBinding(CarAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or has another view type, and the
    // quoted text names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    // Several fields bind to ids whose names differ from the field names, for example guidePrice
    // to zdj and reviewLayout to sh.
    target.guidePrice = Utils.findRequiredViewAsType(source, R.id.zdj, "field 'zdj'", TextView.class);
    target.downPayment = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.monthlySupply = Utils.findRequiredViewAsType(source, R.id.yg, "field 'yg'", TextView.class);
    target.likeText = Utils.findRequiredViewAsType(source, R.id.like_text, "field 'likeText'", TextView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.MyViewHolder target = this.target;
    // Unbinding twice is rejected, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.model = null;
    target.guidePrice = null;
    target.downPayment = null;
    target.monthlySupply = null;
    target.likeText = null;
    target.apply = null;
    target.reviewLayout = null;
  }
}
