/*
 * Shows the signed-in user's coupons as a list, loaded from the backend and reloaded by
 * pull-to-refresh, in the same request pattern as CarNewsActivity but without item clicks.
 * onCreate publishes the instance in the static getInstance, sets up the views, then sends the
 * request. The response refills listData in place, which is the list the adapter shares. onDestroy
 * cancels pending requests and clears getInstance only if it still points to this instance.
 */
package com.wk.car.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.adapter.CouponAdapter;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.MyYouhui;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponActivity extends BaseActivity {
    /**
     * Set in onCreate; if two instances overlap, it holds the newest until that one is destroyed.
     */
    public static CouponActivity getInstance;
    RecyclerView listview;
    ImageView noData;
    CouponAdapter couponAdapter;
    /**
     * Shared with couponAdapter and refilled in place by initData; it must not be reassigned.
     */
    List<MyYouhui.DataBean> listData = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_coupon);
        // Published before any request is sent, so it is already set while the first answer is
        // pending.
        getInstance = this;
        initTitle();
        // Must run before initData, because the response callback uses noData and couponAdapter.
        initView();
        initData();
    }

    private void initData() {
        String time = HelpUtils.getTime();
        // A fresh timestamp and 10-character nonce for each request, both signed by getSignature
        // and also sent as they are.
        String nonce = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance().MyYouhui(HelpUtils.getSignature(time, nonce), time, nonce, UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MyYouhui>() {
                    @Override
                    public void onNext(MyYouhui myYouhui) {
                        // Any state other than 0 leaves the old coupons on screen and shows the
                        // backend's message instead.
                        if (myYouhui.getState() == 0) {
                            listData.clear();
                            listData.addAll(myYouhui.getData());
                            // For example, an empty coupon list makes the empty-state image
                            // VISIBLE, and 2 coupons make it GONE.
                            noData.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
                            couponAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(CouponActivity.this, myYouhui.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the error text; listData is left unchanged.
                        Toast.makeText(CouponActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        listview = findViewById(R.id.listview);
        noData = findViewById(R.id.no_data);
        listview.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponAdapter(this, listData);
        listview.setAdapter(couponAdapter);

        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 300 ms it reloads, and it ends the refresh indicator right after sending
                // the request rather than when the answer arrives.
                new Handler().postDelayed(() -> {
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Coupons are not paged, so load-more finishes immediately.
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initTitle() {
        setTitle("我的优惠券");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // The check keeps an older instance being destroyed from clearing a newer instance that is
        // already registered.
        if (getInstance == this) getInstance = null;
    }
}
