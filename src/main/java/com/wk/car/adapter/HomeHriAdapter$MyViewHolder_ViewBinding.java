/*
 * Fills the seven view fields of a HomeHriAdapter.MyViewHolder from its row view, and clears them
 * again. The constructor looks up each field by id under the given root, and unbind nulls those
 * same fields so the holder stops referring to the views; unbind runs after construction and only
 * once.
 */
package com.wk.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;
import com.wk.car.custom.Round5ImageView;

public class HomeHriAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeHriAdapter.MyViewHolder target;

  @UiThread
  public HomeHriAdapter$MyViewHolder_ViewBinding(HomeHriAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The string names the field in the error that the lookup raises when the id is absent or the
    // view has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round5ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.zdj = Utils.findRequiredViewAsType(source, R.id.zdj, "field 'zdj'", TextView.class);
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.yg = Utils.findRequiredViewAsType(source, R.id.yg, "field 'yg'", TextView.class);
    target.car_name = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'car_name'", TextView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHriAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails at this check
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.zdj = null;
    target.sf = null;
    target.yg = null;
    target.car_name = null;
    target.sh = null;
  }
}
