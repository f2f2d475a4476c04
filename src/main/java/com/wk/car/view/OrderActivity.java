/*
 * Paged list of the user's applications. initData sends a signed request for pageIndex and
 * pageSize; onNext clears the list on page 1, otherwise appends, and toggles the empty-state
 * image. Pull-to-refresh resets pageIndex to 1, load-more increments it, and a failed page steps
 * it back. onResume also reloads page 1. The static getInstance field exposes the live screen and
 * is cleared on destroy.
 */
package com.wk.car.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.adapter.OrderAdapter;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.MyCarOrder_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请
 *
 */
public class OrderActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy, but only while it still points at the screen being
     * destroyed.
     */
    public static OrderActivity getInstance;
    @BindView(R.id.order_listview)
    RecyclerView orderListview;
    List<MyCarOrder_1.DataBean> listData = new ArrayList<>();
    OrderAdapter orderAdapter;
    /**
     * Page numbers start at 1. The request, its callbacks and the refresh listener all read and
     * change this shared value.
     */
    public int pageIndex = 1;
    int pageSize = 10;
    @BindView(R.id.no_data)
    ImageView noData;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so a first open calls initData twice. Each page-1
        // response clears the list before appending, so the later response replaces the earlier
        // one.
        pageIndex = 1;
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order);
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        initView();
        initData();
    }

    //预约车单 列表
    public void initData() {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String signature = HelpUtils.getSignature(timestamp, nonce);
        disposables.add(HttpServiceClientJava.getInstance().MyCarOrder_1(signature, timestamp, nonce,
                UserInfoUtil.getUid(this), 0, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MyCarOrder_1>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Example: load-more moves the page from 2 to 3 and the request fails, so
                        // it goes back to 2 and the next load-more asks for 3 again.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(OrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MyCarOrder_1 order) {
                        if (order.getState() == 0) {
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            // The empty-state image appears only for an empty first page; an empty
                            // later page leaves it as it was.
                            if ((order.getData().size() == 0) && (1 == pageIndex)) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (order.getData().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            List<MyCarOrder_1.DataBean> data = order.getData();
                            for (int i = 0; i < data.size(); i++) {
                                listData.add(data.get(i));
                            }
                            // Appended pages follow earlier ones in arrival order: page 2's items
                            // go after page 1's.
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            if (pageIndex > 1) pageIndex--;
                            Toast.makeText(OrderActivity.this, order.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    private void initView() {
        orderListview.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderAdapter(this, listData);
        orderListview.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((View view, int position) -> {
            // Items with state -2 ignore taps and open no detail screen.
            if (-2 == listData.get(position).getState()) {
                return;
            }
            Intent intent = new Intent(OrderActivity.this, OrderDetailsActivity.class);
            intent.putExtra("id", listData.get(position).getID());
            startActivity(intent);
        });
        PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        // Ends any refresh indicator before the listener is attached.
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay the request is sent, and finishRefresh runs right after
                // sending, not when the response arrives.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    refreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // The page moves forward before the request; the load-more indicator closes after
                // 1000 ms whether or not the response has arrived.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> {
                    refreshLayout.finishLoadMore();
                }, 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // The check keeps a newer instance's reference if this older one is destroyed later.
        if (getInstance == this) getInstance = null;
    }

    private void initTitle() {
        setTitle("我的申请");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener((View view) -> {
            finish();
        });
    }

}
