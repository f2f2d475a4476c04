/*
 * Binds UploadActivity's five image views and its next button to their fields and routes every
 * click to onViewClicked. The one-argument constructor looks the views up under the activity
 * window's decor view, while the two-argument one does the lookups from any given root. Each view
 * is also kept in its own field so that unbind can later remove its listener. unbind clears the
 * activity's view fields and those listeners and may run only once per binding.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wk.car.R;

public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity target;

  private View view2131296658;

  private View view2131296657;

  private View view2131296846;

  private View view2131296845;

  private View view2131296506;

  private View view2131296568;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, and castView does
    // the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.sfzz, "field 'sfzz' and method 'onViewClicked'");
    target.sfzz = Utils.castView(view, R.id.sfzz, "field 'sfzz'", ImageView.class);
    view2131296658 = view;
    // All six views share onViewClicked, which tells them apart by view id; each call is wrapped
    // in ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzf, "field 'sfzf' and method 'onViewClicked'");
    target.sfzf = Utils.castView(view, R.id.sfzf, "field 'sfzf'", ImageView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhkz, "field 'yhkz' and method 'onViewClicked'");
    target.yhkz = Utils.castView(view, R.id.yhkz, "field 'yhkz'", ImageView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhkf, "field 'yhkf' and method 'onViewClicked'");
    target.yhkf = Utils.castView(view, R.id.yhkf, "field 'yhkf'", ImageView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsz, "field 'jsz' and method 'onViewClicked'");
    target.jsz = Utils.castView(view, R.id.jsz, "field 'jsz'", ImageView.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    // The next button is cast to Button rather than ImageView, matching the type of the activity's
    // next field.
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null and each stored view loses its click listener, so
    // neither side keeps a reference to the other after unbinding.
    target.sfzz = null;
    target.sfzf = null;
    target.yhkz = null;
    target.yhkf = null;
    target.jsz = null;
    target.next = null;

    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
  }
}
