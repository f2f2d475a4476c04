/*
 * Looks up the five view fields of a LogistAdapter.MyViewHolder under its row view, and nulls them
 * again on unbind, which may run only once after construction.
 */
package com.wk.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;

public class LogistAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LogistAdapter.MyViewHolder target;

  @UiThread
  public LogistAdapter$MyViewHolder_ViewBinding(LogistAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The time field comes from the time2 id. topLine and buttomLine below are looked up as plain
    // View, with no type check.
    target.time = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", TextView.class);
    target.buttomLine = Utils.findRequiredView(source, R.id.buttom_line, "field 'buttomLine'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogistAdapter.MyViewHolder target = this.target;
    // target is cleared first, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.topLine = null;
    target.center = null;
    target.buttomLine = null;
    target.content = null;
  }
}
