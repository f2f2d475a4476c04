/*
 * Connects CarListActivity's fields to the views of its layout and routes clicks on seven of those
 * views to the activity's onViewClicked. The constructor looks up each view by id and assigns it,
 * and for clickable ones also keeps the view in a field of its own so unbind can detach the
 * listener later. unbind clears every assigned field and listener and works only once per
 * instance.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wk.car.R;
import com.wk.car.custom.MyScrollview;

import org.angmarch.views.NiceSpinner;

public class CarListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private CarListActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them after the target's
   * fields are cleared.
   */
  private View viewBtnChange;

  private View viewSortBrand;

  private View viewBtnChange1;

  private View viewSortBrand1;

  private View viewBtnHuanyihuan;

  private View viewBack;

  private View viewBtnCallCenter;

  @UiThread
  public CarListActivity_ViewBinding(CarListActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted description names the field in that message.
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.carListview = Utils.findRequiredViewAsType(source, R.id.car_listview, "field 'carListview'", RecyclerView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", MyScrollview.class);
    // For clickable views the lookup and the cast are split, so the same View can both fill the
    // field and receive a listener.
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", RelativeLayout.class);
    viewBtnChange = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts its reset, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards the clicked view, so one handler on the activity serves all
        // seven views and must tell them apart by the view it receives.
        target.onViewClicked(clicked);
      }
    });
    target.sortSort = Utils.findRequiredViewAsType(source, R.id.sort_sort, "field 'sortSort'", NiceSpinner.class);
    target.sortSf = Utils.findRequiredViewAsType(source, R.id.sort_sf, "field 'sortSf'", NiceSpinner.class);
    target.sortYg = Utils.findRequiredViewAsType(source, R.id.sort_yg, "field 'sortYg'", NiceSpinner.class);
    target.sortZdj = Utils.findRequiredViewAsType(source, R.id.sort_zdj, "field 'sortZdj'", NiceSpinner.class);
    // A second set of sort spinners, brand and change controls, suffixed 1, is bound alongside the
    // first; each copy is its own field and is cleared separately in unbind.
    target.sortSort1 = Utils.findRequiredViewAsType(source, R.id.sort_sort1, "field 'sortSort1'", NiceSpinner.class);
    target.sortSf1 = Utils.findRequiredViewAsType(source, R.id.sort_sf1, "field 'sortSf1'", NiceSpinner.class);
    target.sortYg1 = Utils.findRequiredViewAsType(source, R.id.sort_yg1, "field 'sortYg1'", NiceSpinner.class);
    target.sortZdj1 = Utils.findRequiredViewAsType(source, R.id.sort_zdj1, "field 'sortZdj1'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.sort_brand, "field 'sortBrand' and method 'onViewClicked'");
    target.sortBrand = Utils.castView(view, R.id.sort_brand, "field 'sortBrand'", TextView.class);
    viewSortBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivChange1 = Utils.findRequiredViewAsType(source, R.id.iv_change1, "field 'ivChange1'", ImageView.class);
    target.top_sort_layout = Utils.findRequiredViewAsType(source, R.id.top_sort_layout, "field 'top_sort_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change1, "field 'btnChange1' and method 'onViewClicked'");
    target.btnChange1 = Utils.castView(view, R.id.btn_change1, "field 'btnChange1'", RelativeLayout.class);
    viewBtnChange1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_brand1, "field 'sortBrand1' and method 'onViewClicked'");
    target.sortBrand1 = Utils.castView(view, R.id.sort_brand1, "field 'sortBrand1'", TextView.class);
    viewSortBrand1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thinkLikeListview = Utils.findRequiredViewAsType(source, R.id.think_like_listview, "field 'thinkLikeListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_huanyihuan, "field 'btnHuanyihuan' and method 'onViewClicked'");
    target.btnHuanyihuan = Utils.castView(view, R.id.btn_huanyihuan, "field 'btnHuanyihuan'", TextView.class);
    viewBtnHuanyihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_call_center, "field 'btnCallCenter' and method 'onViewClicked'");
    target.btnCallCenter = Utils.castView(view, R.id.btn_call_center, "field 'btnCallCenter'", ImageView.class);
    viewBtnCallCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutThinkLike = Utils.findRequiredViewAsType(source, R.id.layout_think_like, "field 'layoutThinkLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListActivity target = this.target;
    // A second unbind throws instead of repeating, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it first marks the binding as released before the field and listener cleanup below.
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree; activity code
    // that touches them afterwards gets null.
    target.ivChange = null;
    target.etSearch = null;
    target.carListview = null;
    target.myscroll = null;
    target.btnChange = null;
    target.sortSort = null;
    target.sortSf = null;
    target.sortYg = null;
    target.sortZdj = null;
    target.sortSort1 = null;
    target.sortSf1 = null;
    target.sortYg1 = null;
    target.sortZdj1 = null;
    target.sortBrand = null;
    target.ivChange1 = null;
    target.top_sort_layout = null;
    target.btnChange1 = null;
    target.sortBrand1 = null;
    target.thinkLikeListview = null;
    target.btnHuanyihuan = null;
    target.back = null;
    target.noData = null;
    target.btnCallCenter = null;
    target.layoutThinkLike = null;

    // Removing each listener breaks the view's link back to the activity, which the anonymous
    // listener captured as target.
    viewBtnChange.setOnClickListener(null);
    viewBtnChange = null;
    viewSortBrand.setOnClickListener(null);
    viewSortBrand = null;
    viewBtnChange1.setOnClickListener(null);
    viewBtnChange1 = null;
    viewSortBrand1.setOnClickListener(null);
    viewSortBrand1 = null;
    viewBtnHuanyihuan.setOnClickListener(null);
    viewBtnHuanyihuan = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnCallCenter.setOnClickListener(null);
    viewBtnCallCenter = null;
  }
}
