/*
 * Binds a BootPageActivity to its views with ButterKnife. The constructor finds the ViewPager by
 * id, stores it in the activity's mIn_vp field and routes its clicks to the activity's onClick
 * through a debouncing listener. unbind clears the field and the listener and may run only once.
 */
package com.wk.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  private View inViewpagerView;

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootPageActivity_ViewBinding(final BootPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.in_viewpager, "field 'mIn_vp' and method 'onClick'");
    target.mIn_vp = Utils.castView(view, R.id.in_viewpager, "field 'mIn_vp'", ViewPager.class);
    // Kept so unbind can detach the click listener later.
    inViewpagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIn_vp = null;

    inViewpagerView.setOnClickListener(null);
    inViewpagerView = null;
  }
}
