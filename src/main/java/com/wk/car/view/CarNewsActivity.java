/*
 * Shows the signed-in user's car news as a vertical list and opens a tapped item in
 * TextDetailsActivity. onCreate sets up the title, then the views, then sends the first request.
 * initData asks the backend for the list on an io thread and, back on the main thread, replaces
 * the contents of listData in place. The adapter, the empty-state image and the click handler all
 * read that one shared list. Pull-to-refresh runs initData again, and every request is cancelled
 * in onDestroy.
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

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.TextDetailsActivity;
import com.wk.car.adapter.CarNewsAdapter;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.SearchCarNews_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车资讯
 */
public class CarNewsActivity extends BaseActivity {
    RecyclerView listview;
    ImageView noData;
    CarNewsAdapter carNewsAdapter;
    /**
     * The adapter is built on this exact list object, and initData only clears and refills it, so
     * reassigning the field would leave the adapter and click handler on a stale list.
     */
    List<SearchCarNews_1.DataBean> listData = new ArrayList<>();
    /**
     * Gets one subscription per request, including each refresh, so that onDestroy can cancel
     * whatever is still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_car_news);
        // initView must come before initData: the response callback uses noData and
        // carNewsAdapter, which are only set in initView.
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // Each request gets a new timestamp and a 10-character random nonce; getSignature is
        // computed from both, and the same two values are also sent as separate arguments.
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance().SearchCarNews_1(HelpUtils.getSignature(time, nonce), time, nonce, UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SearchCarNews_1>() {
                    @Override
                    public void onNext(SearchCarNews_1 news) {
                        // Only state 0 replaces the list; any other state shows the backend's
                        // message and keeps the current items.
                        if (news.getState() == 0) {
                            listData.clear();
                            listData.addAll(news.getData());
                            // The empty-state image is shown only for an empty result: 0 items
                            // gives VISIBLE, 3 items gives GONE.
                            noData.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
                            carNewsAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(CarNewsActivity.this, news.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the list stays as it was, and only the error text is
                        // shown.
                        Toast.makeText(CarNewsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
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
        carNewsAdapter = new CarNewsAdapter(this, listData);
        listview.setAdapter(carNewsAdapter);
        carNewsAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(CarNewsActivity.this, TextDetailsActivity.class);
            intent.putExtra("isfollow", listData.get(position).getIsFavorite());
            intent.putExtra("title", "详情");
            // The id goes in as a String built by concatenation, and the article URL is the
            // backend root plus the same id; for example, ID 12 gives "…carhome/article?id=12".
            intent.putExtra("id", "" + listData.get(position).getID());
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "carhome/article?id=" + listData.get(position).getID());
            startActivity(intent);
        });

        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        // Called before the listener is set, so the layout starts in its finished state.
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reloads after 300 ms, but finishRefresh runs as soon as initData returns, which
                // is when the request has only been sent and not yet answered.
                new Handler().postDelayed(() -> {
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // There is no paging: the whole list comes from one request, so load-more ends at
                // once.
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initTitle() {
        setTitle("汽车资讯");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so that no callback runs against this destroyed screen.
        disposables.dispose();
    }
}
