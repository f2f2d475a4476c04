/*
 * Binds MineActivity's views and wires its seven clickable tiles to onViewClicked through
 * debouncing listeners. Both constructors end in the two-argument one, which also keeps each
 * clickable view in its own field. unbind first nulls the activity's fields, then uses those kept
 * views to detach their listeners.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wk.car.R;
import com.wk.car.custom.Round90ImageView;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings were cleared.
   */
  private MineActivity target;

  /**
   * This and the six fields below each keep one clickable view, set only in the constructor, so
   * unbind can remove its listener later.
   */
  private View view2131296335;

  private View view2131296360;

  private View view2131296347;

  private View view2131296329;

  private View view2131296324;

  private View view2131296356;

  private View view2131296334;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view in turn.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    // The lookup and the cast are split because the same view is both stored in a field and given
    // a listener; the description names both, for error messages.
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", LinearLayout.class);
    view2131296335 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes on the clicked view, whose id drives the switch in onViewClicked.
        target.onViewClicked(clicked);
      }
    });
    // A plain view bound between the clickable ones; each lookup is independent, so their order
    // does not matter.
    target.newNum = Utils.findRequiredViewAsType(source, R.id.new_num, "field 'newNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_text, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btn_text, "field 'btnText'", LinearLayout.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_apply, "field 'btnMyApply' and method 'onViewClicked'");
    target.btnMyApply = Utils.castView(view, R.id.btn_my_apply, "field 'btnMyApply'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon' and method 'onViewClicked'");
    target.btnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'btnCoupon'", LinearLayout.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", LinearLayout.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onViewClicked'");
    target.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", LinearLayout.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btn_feedback' and method 'onViewClicked'");
    target.btn_feedback = Utils.castView(view, R.id.btn_feedback, "field 'btn_feedback'", LinearLayout.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // Unbinding twice throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.img = null;
    target.nick = null;
    target.phone = null;
    target.carNum = null;
    target.btnFollow = null;
    target.newNum = null;
    target.btnText = null;
    target.btnMyApply = null;
    target.btnCoupon = null;
    target.btnCall = null;
    target.btnSetting = null;
    target.btn_feedback = null;

    // Removing the listeners stops these views from holding the listeners, and through them the
    // captured activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
