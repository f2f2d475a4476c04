/*
 * Fills the five view fields of a coupon row holder from a row view, and empties them again on
 * unbind, so the holder's @BindView fields can be used as soon as it is constructed.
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

public class CouponAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.MyViewHolder target;

  @UiThread
  public CouponAdapter$MyViewHolder_ViewBinding(CouponAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the child by id inside source and casts it to the given class; if the
    // child is missing or of another type, ButterKnife throws, and the quoted field name goes into
    // the message.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", TextView.class);
    target.useGz = Utils.findRequiredViewAsType(source, R.id.use_gz, "field 'useGz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.MyViewHolder target = this.target;
    // Copying target to a local and nulling the field first means a second unbind throws, so each
    // binder can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.name = null;
    target.time = null;
    target.btnUse = null;
    target.useGz = null;
  }
}
