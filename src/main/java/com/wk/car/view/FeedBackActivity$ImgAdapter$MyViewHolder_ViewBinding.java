/*
 * Binds a feedback image cell's holder to its views: the constructor finds the square image and
 * the delete text under the item view and stores them on the holder, and unbind clears both fields
 * again.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wk.car.R;
import com.wk.car.custom.SquareImageView;

public class FeedBackActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FeedBackActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public FeedBackActivity$ImgAdapter$MyViewHolder_ViewBinding(FeedBackActivity.ImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an item layout without these ids or with another view type fails
    // here instead of later with a null field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity.ImgAdapter.MyViewHolder target = this.target;
    // The cleared target marks the binding as used up, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
