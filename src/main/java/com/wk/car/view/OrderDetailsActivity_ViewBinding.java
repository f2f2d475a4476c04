/*
 * Looks up the order-details screen's views under a root view, stores them into
 * OrderDetailsActivity's fields, and routes clicks on six of them to the activity's single
 * onViewClicked method. unbind undoes all of this. The constructor must run after the layout is in
 * place, because every lookup is required and throws if its id is absent or the view has the wrong
 * type. Each clickable view is also kept in a private field here, so unbind can still reach it
 * after the activity's own fields have been nulled.
 */
package com.wk.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wk.car.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null here marks the binding as already released.
     */
    private OrderDetailsActivity target;

    /**
     * These hold the same objects as the six clickable activity fields. They are kept so unbind
     * can detach the listeners after it has nulled those fields.
     */
    private View btnPayDjClickView;
    private View btnInfoUpClickView;
    private View btnPaySfClickView;
    private View btnHetongClickView;
    private View btnLogistClickView;
    private View btnGetokClickView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing, and fails when the view is not an ImageView. A layout change therefore
        // surfaces at bind time rather than as a later null.
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        View view;
        // Clickable views take two steps. findRequiredView gets the plain View, which is kept for
        // the listener and for unbind, and castView then narrows it to TextView for the activity
        // field.
        view = Utils.findRequiredView(source, R.id.btn_pay_dj, "field 'btnPayDj' and method 'onViewClicked'");
        target.btnPayDj = Utils.castView(view, R.id.btn_pay_dj, "field 'btnPayDj'", TextView.class);
        btnPayDjClickView = view;
        // Every listener forwards to the same onViewClicked, which has to tell the buttons apart
        // by the clicked view's id. The debouncing base class drops a click that arrives before
        // clicks are re-enabled on the main thread, so a fast double tap does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The anonymous listener captures target, so the view keeps the activity reachable
                // until unbind clears the listener.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_info_up, "field 'btnInfoUp' and method 'onViewClicked'");
        target.btnInfoUp = Utils.castView(view, R.id.btn_info_up, "field 'btnInfoUp'", TextView.class);
        btnInfoUpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_sf, "field 'btnPaySf' and method 'onViewClicked'");
        target.btnPaySf = Utils.castView(view, R.id.btn_pay_sf, "field 'btnPaySf'", TextView.class);
        btnPaySfClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hetong, "field 'btnHetong' and method 'onViewClicked'");
        target.btnHetong = Utils.castView(view, R.id.btn_hetong, "field 'btnHetong'", TextView.class);
        btnHetongClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logist, "field 'btnLogist' and method 'onViewClicked'");
        target.btnLogist = Utils.castView(view, R.id.btn_logist, "field 'btnLogist'", TextView.class);
        btnLogistClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views are stored without a click listener, btnInfoVar and btnEd included, so they
        // never reach onViewClicked through this binding.
        target.tvDjPrice = Utils.findRequiredViewAsType(source, R.id.tv_dj_price, "field 'tvDjPrice'", TextView.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.tvDjPayType = Utils.findRequiredViewAsType(source, R.id.tv_dj_pay_type, "field 'tvDjPayType'", TextView.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.tvShenqingshijian = Utils.findRequiredViewAsType(source, R.id.tv_shenqingshijian, "field 'tvShenqingshijian'", TextView.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target.tvSfPrice = Utils.findRequiredViewAsType(source, R.id.tv_sf_price, "field 'tvSfPrice'", TextView.class);
        target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target.tvSfPayType = Utils.findRequiredViewAsType(source, R.id.tv_sf_pay_type, "field 'tvSfPayType'", TextView.class);
        target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'layout6'", LinearLayout.class);
        target.tvSfPayTime = Utils.findRequiredViewAsType(source, R.id.tv_sf_pay_time, "field 'tvSfPayTime'", TextView.class);
        target.layout7 = Utils.findRequiredViewAsType(source, R.id.layout7, "field 'layout7'", LinearLayout.class);
        target.btnInfoVar = Utils.findRequiredViewAsType(source, R.id.btn_info_var, "field 'btnInfoVar'", TextView.class);
        target.btnEd = Utils.findRequiredViewAsType(source, R.id.btn_ed, "field 'btnEd'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
        target.sfType = Utils.findRequiredViewAsType(source, R.id.sf_type, "field 'sfType'", TextView.class);
        target.nama11 = Utils.findRequiredViewAsType(source, R.id.nama11, "field 'nama11'", TextView.class);
        target.nama22 = Utils.findRequiredViewAsType(source, R.id.nama22, "field 'nama22'", TextView.class);
        // btnGetok is wired exactly like the other five clickable views. Each lookup is
        // independent of the others, so its position in the sequence does not change behaviour.
        view = Utils.findRequiredView(source, R.id.btn_getok, "field 'btnGetok' and method 'onViewClicked'");
        target.btnGetok = Utils.castView(view, R.id.btn_getok, "field 'btnGetok'", TextView.class);
        btnGetokClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_shenqingriqi = Utils.findRequiredViewAsType(source, R.id.tv_shenqingriqi, "field 'tv_shenqingriqi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local so the field can be cleared at once. A second unbind then
        // finds null and throws instead of touching a released activity again.
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the activity drop its view references. Any activity code
        // that reads these fields afterwards gets null.
        target.ivState = null;
        target.btnPayDj = null;
        target.btnInfoUp = null;
        target.btnPaySf = null;
        target.btnHetong = null;
        target.btnLogist = null;
        target.tvDjPrice = null;
        target.layout1 = null;
        target.tvDjPayType = null;
        target.layout2 = null;
        target.tvShenqingshijian = null;
        target.layout3 = null;
        target.tvPayType = null;
        target.layout4 = null;
        target.tvSfPrice = null;
        target.layout5 = null;
        target.tvSfPayType = null;
        target.layout6 = null;
        target.tvSfPayTime = null;
        target.layout7 = null;
        target.btnInfoVar = null;
        target.btnEd = null;
        target.img = null;
        target.name = null;
        target.color = null;
        target.orderNo = null;
        target.sfType = null;
        target.nama11 = null;
        target.nama22 = null;
        target.btnGetok = null;
        target.tv_shenqingriqi = null;

        // Listeners are removed through the private copies because the activity fields were just
        // nulled. Clearing each listener drops its captured reference to the activity, and clicks
        // after this point do nothing.
        btnPayDjClickView.setOnClickListener(null);
        btnPayDjClickView = null;
        btnInfoUpClickView.setOnClickListener(null);
        btnInfoUpClickView = null;
        btnPaySfClickView.setOnClickListener(null);
        btnPaySfClickView = null;
        btnHetongClickView.setOnClickListener(null);
        btnHetongClickView = null;
        btnLogistClickView.setOnClickListener(null);
        btnLogistClickView = null;
        btnGetokClickView.setOnClickListener(null);
        btnGetokClickView = null;
    }
}
