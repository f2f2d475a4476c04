/*
 * Connects CarDetailsActivity's view fields and click handling to its layout, and undoes that in
 * unbind. The constructor looks up each view by id under a root view, checks its type and stores
 * it on the activity. For the twelve clickable views it also keeps the view here and attaches a
 * debouncing listener that calls back into the activity. unbind may run only once. It clears every
 * field it set on the activity and removes each listener, so the activity's fields and the views'
 * listeners no longer point at each other.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wk.car.R;
import com.zhouwei.mzbanner.MZBannerView;

public class CarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private CarDetailsActivity target;

  /**
   * Each clickable view is held here as well as on the activity. That way unbind can still reach
   * it to remove the listener after the activity's fields are nulled.
   */
  private View viewBack;

  private View viewBtnShenqing;

  private View viewBtnAllPz;

  private View viewBtnSc;

  private View viewBtnShare;

  private View viewBtnShenqing2;

  private View viewBtnMoreFenqi;

  private View viewStoreBtnCall;

  private View viewStoreBtnTomap;

  private View viewBtnDispose;

  private View viewBtnMoreZixun;

  private View viewBtnCallCenter;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set. Otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException using the description
   * string, and a view of another class fails in the cast.
   */
  @UiThread
  public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message shows which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout. If the layout used another class
    // under this id, binding fails here with the field name in the message.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener shares one enable flag across all its instances. After a click, it
    // ignores clicks on any debounced view until a re-enable posted to the main thread runs, so a
    // double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, so the same onViewClicked method receives the clicks from
        // eleven of the twelve buttons.
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one call and are not kept in this class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.selectColor = Utils.findRequiredViewAsType(source, R.id.select_color, "field 'selectColor'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.storeKm = Utils.findRequiredViewAsType(source, R.id.store_km, "field 'storeKm'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    // The three RecyclerViews are only bound here; nothing in this class gives them an adapter or
    // a layout manager.
    target.colorListview = Utils.findRequiredViewAsType(source, R.id.color_listview, "field 'colorListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_shenqing, "field 'btnShenqing' and method 'onViewClicked'");
    target.btnShenqing = Utils.castView(view, R.id.btn_shenqing, "field 'btnShenqing'", TextView.class);
    viewBtnShenqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zdj = Utils.findRequiredViewAsType(source, R.id.zdj, "field 'zdj'", TextView.class);
    target.yikoujia = Utils.findRequiredViewAsType(source, R.id.yikoujia, "field 'yikoujia'", TextView.class);
    target.changkuanggao = Utils.findRequiredViewAsType(source, R.id.changkuanggao, "field 'changkuanggao'", TextView.class);
    target.jibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'jibie'", TextView.class);
    target.biansuxiang = Utils.findRequiredViewAsType(source, R.id.biansuxiang, "field 'biansuxiang'", TextView.class);
    target.fadongji = Utils.findRequiredViewAsType(source, R.id.fadongji, "field 'fadongji'", TextView.class);
    target.huanbaobiaozhun = Utils.findRequiredViewAsType(source, R.id.huanbaobiaozhun, "field 'huanbaobiaozhun'", TextView.class);
    target.zongheyouhao = Utils.findRequiredViewAsType(source, R.id.zongheyouhao, "field 'zongheyouhao'", TextView.class);
    target.likeCarListview = Utils.findRequiredViewAsType(source, R.id.like_car_listview, "field 'likeCarListview'", RecyclerView.class);
    // An ImageView can be a click target too; it gets the same debounced listener as the text and
    // layout buttons.
    view = Utils.findRequiredView(source, R.id.btn_all_pz, "field 'btnAllPz' and method 'onViewClicked'");
    target.btnAllPz = Utils.castView(view, R.id.btn_all_pz, "field 'btnAllPz'", ImageView.class);
    viewBtnAllPz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The collect icon and text are bound without listeners; of these three collect views, only
    // btn_sc gets one.
    target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sc, "field 'btnSc' and method 'onViewClicked'");
    target.btnSc = Utils.castView(view, R.id.btn_sc, "field 'btnSc'", LinearLayout.class);
    viewBtnSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The share button alone calls the no-argument onViewClicked, so its handler does not
        // receive the clicked view.
        target.onViewClicked();
      }
    });
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", RelativeLayout.class);
    target.shenheLayout = Utils.findRequiredViewAsType(source, R.id.shenhe_layout, "field 'shenheLayout'", LinearLayout.class);
    target.tv_zdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tv_zdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shenqing2, "field 'btn_shenqing2' and method 'onViewClicked'");
    target.btn_shenqing2 = Utils.castView(view, R.id.btn_shenqing2, "field 'btn_shenqing2'", TextView.class);
    viewBtnShenqing2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tvSf'", TextView.class);
    target.tvYg = Utils.findRequiredViewAsType(source, R.id.tv_yg, "field 'tvYg'", TextView.class);
    target.tvQs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tvQs'", TextView.class);
    target.tvTv = Utils.findRequiredViewAsType(source, R.id.tv_tv, "field 'tvTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_fenqi, "field 'btnMoreFenqi' and method 'onViewClicked'");
    target.btnMoreFenqi = Utils.castView(view, R.id.btn_more_fenqi, "field 'btnMoreFenqi'", TextView.class);
    viewBtnMoreFenqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_btn_call, "field 'storeBtnCall' and method 'onViewClicked'");
    target.storeBtnCall = Utils.castView(view, R.id.store_btn_call, "field 'storeBtnCall'", LinearLayout.class);
    viewStoreBtnCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_btn_tomap, "field 'storeBtnTomap' and method 'onViewClicked'");
    target.storeBtnTomap = Utils.castView(view, R.id.store_btn_tomap, "field 'storeBtnTomap'", LinearLayout.class);
    viewStoreBtnTomap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dispose, "field 'btnDispose' and method 'onViewClicked'");
    target.btnDispose = Utils.castView(view, R.id.btn_dispose, "field 'btnDispose'", LinearLayout.class);
    viewBtnDispose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYikoujia = Utils.findRequiredViewAsType(source, R.id.tv_yikoujia, "field 'tvYikoujia'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tongxiListview = Utils.findRequiredViewAsType(source, R.id.tongxi_listview, "field 'tongxiListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_zixun, "field 'btnMoreZixun' and method 'onViewClicked'");
    target.btnMoreZixun = Utils.castView(view, R.id.btn_more_zixun, "field 'btnMoreZixun'", TextView.class);
    viewBtnMoreZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liuchengtu = Utils.findRequiredViewAsType(source, R.id.liuchengtu, "field 'liuchengtu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_call_center, "field 'btn_call_center' and method 'onViewClicked'");
    target.btn_call_center = Utils.castView(view, R.id.btn_call_center, "field 'btn_call_center'", RelativeLayout.class);
    viewBtnCallCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.showTag1 = Utils.findRequiredViewAsType(source, R.id.show_tag1, "field 'showTag1'", LinearLayout.class);
    target.tv_banner_num = Utils.findRequiredViewAsType(source, R.id.tv_banner_num, "field 'tv_banner_num'", TextView.class);
    target.tvCanshu1 = Utils.findRequiredViewAsType(source, R.id.tv_canshu1, "field 'tvCanshu1'", TextView.class);
    target.tvCanshu2 = Utils.findRequiredViewAsType(source, R.id.tv_canshu2, "field 'tvCanshu2'", TextView.class);
    target.tvCanshu3 = Utils.findRequiredViewAsType(source, R.id.tv_canshu3, "field 'tvCanshu3'", TextView.class);
    target.tvCanshu4 = Utils.findRequiredViewAsType(source, R.id.tv_canshu4, "field 'tvCanshu4'", TextView.class);
    // This is the last lookup. If any earlier lookup threw, the fields already set stay on the
    // activity, and no Unbinder is returned.
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tvStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and nulls the field before clearing anything, so a second unbind fails at
    // the check instead of running again.
    CarDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields on the activity, for example in a delayed
    // callback, throws NullPointerException rather than touching views from an old layout.
    target.back = null;
    target.banner = null;
    target.selectColor = null;
    target.name1 = null;
    target.name2 = null;
    target.storeKm = null;
    target.storeAddress = null;
    target.colorListview = null;
    target.btnShenqing = null;
    target.zdj = null;
    target.yikoujia = null;
    target.changkuanggao = null;
    target.jibie = null;
    target.biansuxiang = null;
    target.fadongji = null;
    target.huanbaobiaozhun = null;
    target.zongheyouhao = null;
    target.likeCarListview = null;
    target.btnAllPz = null;
    target.ivSc = null;
    target.tvSc = null;
    target.btnSc = null;
    target.btnShare = null;
    target.banner_layout = null;
    target.shenheLayout = null;
    target.tv_zdj = null;
    target.btn_shenqing2 = null;
    target.tvSf = null;
    target.tvYg = null;
    target.tvQs = null;
    target.tvTv = null;
    target.btnMoreFenqi = null;
    target.storeImg = null;
    target.storeName = null;
    target.storeBtnCall = null;
    target.storeBtnTomap = null;
    target.btnDispose = null;
    target.tvYikoujia = null;
    target.tvYouhui = null;
    target.tongxiListview = null;
    target.btnMoreZixun = null;
    target.liuchengtu = null;
    target.btn_call_center = null;
    target.showTag1 = null;
    target.tv_banner_num = null;
    target.tvCanshu1 = null;
    target.tvCanshu2 = null;
    target.tvCanshu3 = null;
    target.tvCanshu4 = null;
    target.tvStr = null;

    // Each listener is an inner object that holds the activity, so removing it drops the view's
    // reference to the activity. The setter must run before the field is nulled.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnShenqing.setOnClickListener(null);
    viewBtnShenqing = null;
    viewBtnAllPz.setOnClickListener(null);
    viewBtnAllPz = null;
    viewBtnSc.setOnClickListener(null);
    viewBtnSc = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnShenqing2.setOnClickListener(null);
    viewBtnShenqing2 = null;
    viewBtnMoreFenqi.setOnClickListener(null);
    viewBtnMoreFenqi = null;
    viewStoreBtnCall.setOnClickListener(null);
    viewStoreBtnCall = null;
    viewStoreBtnTomap.setOnClickListener(null);
    viewStoreBtnTomap = null;
    viewBtnDispose.setOnClickListener(null);
    viewBtnDispose = null;
    viewBtnMoreZixun.setOnClickListener(null);
    viewBtnMoreZixun = null;
    viewBtnCallCenter.setOnClickListener(null);
    // Leaves this object with no references, so a second unbind is stopped at the target check.
    viewBtnCallCenter = null;
  }
}
