/*
 * Binds the six views of a followed-car row to the holder's fields, five text or image views plus
 * the sh layout, and clears every field again on unbind.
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

public class FollowCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowCarAdapter.MyViewHolder target;

  @UiThread
  public FollowCarAdapter$MyViewHolder_ViewBinding(FollowCarAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each call searches source by id and casts the result to the given class; ButterKnife throws,
    // naming the quoted field, if the view is missing or of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.zdj = Utils.findRequiredViewAsType(source, R.id.zdj, "field 'zdj'", TextView.class);
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.yg = Utils.findRequiredViewAsType(source, R.id.yg, "field 'yg'", TextView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowCarAdapter.MyViewHolder target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.zdj = null;
    target.sf = null;
    target.yg = null;
    target.sh = null;
  }
}
