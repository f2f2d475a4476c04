/*
 * Lists the cars the user follows, page by page. Each load signs a request with a time and nonce,
 * asks for page pageIndex of 20 entries and, on the main thread, either replaces (page 1) or
 * extends the list the adapter shares, switching the empty-state image on or off. Pull to refresh
 * and resuming the screen reload from page 1, loading more advances the page, and a failed load
 * moves the page back; tapping an entry opens its details with the car id.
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
import com.wk.car.adapter.FollowCarAdapter;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.MyCarFavorite_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：关注车辆
 */
public class FollowCarActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.no_data)
    ImageView noData;
    FollowCarAdapter followCarAdapter;
    /**
     * The same list object is handed to the adapter, so loads change it in place and then notify
     * the adapter.
     */
    List<MyCarFavorite_1.DataBean> listData = new ArrayList<>();
    //页码
    int pageIndex = 1;
    //条数
    int pageSize = 20;
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Reloads from page 1 on each resume, so returning from the details screen shows the current
     * follows; the null check skips the reload while the views are not set up yet.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (followCarAdapter != null) {
            pageIndex = 1;
            initData();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_follow_car);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();

    }

    private void initData() {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // The page is captured so the response is compared against the page it was requested for,
        // even if pageIndex has moved meanwhile.
        final int page = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance()
                .MyCarFavorite_1(HelpUtils.getSignature(time, nonce),
                        time,
                        nonce,
                        UserInfoUtil.getUid(this),
                        pageIndex,
                        pageSize
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<MyCarFavorite_1>() {
            @Override
            public void onNext(MyCarFavorite_1 value) {
                if (value.getState() == 0) {
                    if (1 == page) {
                        listData.clear();
                    }
                    // The empty image is shown only for an empty first page; an empty later page
                    // leaves it as it was.
                    if (value.getData().size() == 0 && 1 == page) {
                        noData.setVisibility(View.VISIBLE);
                    } else if (value.getData().size() > 0) {
                        noData.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < value.getData().size(); i++) {
                        listData.add(value.getData().get(i));
                    }
                    followCarAdapter.notifyDataSetChanged();


                } else {
                    Toast.makeText(FollowCarActivity.this, value.getMessage(), Toast.LENGTH_SHORT).show();
                    // The page is moved back only if no other change happened meanwhile: loadMore
                    // raises 1 to 2, page 2 fails, pageIndex drops back to 1 so the next loadMore
                    // asks for 2 again; if a refresh already reset pageIndex to 1, nothing
                    // changes.
                    if (page == pageIndex && page > 1) {
                        pageIndex--;
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(FollowCarActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (page == pageIndex && page > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        followCarAdapter = new FollowCarAdapter(this, listData);
        listview.setAdapter(followCarAdapter);

        followCarAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(FollowCarActivity.this, CarDetailsActivity.class);
            // The details screen reads the car id from the "id" extra.
            intent.putExtra("id", listData.get(position).getCarID());
            startActivity(intent);
        });




        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay the list restarts at page 1, and the refresh indicator is
                // closed at once, without waiting for the response.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request, and the load-more indicator closes
                // after one second whether or not the response has arrived.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> pullToRefreshLayout.finishLoadMore(), 1000);
            }
        });
    }


    private void initTitle() {
        setTitle("关注车辆");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels requests still in flight, so their callbacks do not touch views after
        // the screen is destroyed.
        disposables.dispose();
    }

}
