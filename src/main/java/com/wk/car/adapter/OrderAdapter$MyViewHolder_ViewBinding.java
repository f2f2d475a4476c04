/*
 * Connects the TextView and ImageView fields of OrderAdapter.MyViewHolder to views inside an
 * inflated order row, and releases them later. The constructor fills every field from the row by
 * resource id. unbind may run at most once after that; it nulls the same fields so the holder no
 * longer references the row's views.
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

public class OrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private OrderAdapter.MyViewHolder target;

  @UiThread
  public OrderAdapter$MyViewHolder_ViewBinding(OrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and checks its class; a missing view or a
    // wrong type throws, with the quoted field name in the message, so the row layout must contain
    // all fourteen ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.zdjColor = Utils.findRequiredViewAsType(source, R.id.zdj_color, "field 'zdjColor'", TextView.class);
    target.dj = Utils.findRequiredViewAsType(source, R.id.dj, "field 'dj'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.infoUpdate = Utils.findRequiredViewAsType(source, R.id.info_update, "field 'infoUpdate'", TextView.class);
    target.paysf = Utils.findRequiredViewAsType(source, R.id.paysf, "field 'paysf'", TextView.class);
    target.hetong = Utils.findRequiredViewAsType(source, R.id.hetong, "field 'hetong'", TextView.class);
    target.logist = Utils.findRequiredViewAsType(source, R.id.logist, "field 'logist'", TextView.class);
    target.tuikuan = Utils.findRequiredViewAsType(source, R.id.tuikuan, "field 'tuikuan'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above and throws
    // instead of silently doing nothing.
    this.target = null;

    target.name = null;
    target.no = null;
    target.zdjColor = null;
    target.dj = null;
    target.delete = null;
    target.pay = null;
    target.sf = null;
    target.infoUpdate = null;
    target.paysf = null;
    target.hetong = null;
    target.logist = null;
    target.tuikuan = null;
    target.time = null;
    target.ivState = null;
  }
}
