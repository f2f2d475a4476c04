/*
 * Binds the eight views of one car row to the fields of a CarAdapter2.MyViewHolder and clears them
 * again later. The constructor looks up each view by id inside the source view. unbind first drops
 * its own reference to the holder, then nulls every field, so a second unbind call throws.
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

public class CarAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  private CarAdapter2.MyViewHolder target;

  @UiThread
  public CarAdapter2$MyViewHolder_ViewBinding(CarAdapter2.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // row or the view has another class, so the layout and the holder fields must change together.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.zdj = Utils.findRequiredViewAsType(source, R.id.zdj, "field 'zdj'", TextView.class);
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.yg = Utils.findRequiredViewAsType(source, R.id.yg, "field 'yg'", TextView.class);
    target.likeText = Utils.findRequiredViewAsType(source, R.id.like_text, "field 'likeText'", TextView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", TextView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter2.MyViewHolder target = this.target;
    // Reading the reference into a local and nulling it first makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.model = null;
    target.zdj = null;
    target.sf = null;
    target.yg = null;
    target.likeText = null;
    target.apply = null;
    target.sh = null;
  }
}
