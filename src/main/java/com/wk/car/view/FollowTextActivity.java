/*
 * Fetches a list of news items for the current user id and shows them in a vertical RecyclerView,
 * opening a detail screen when a row is tapped. onCreate sets up the title bar, then initView
 * attaches an adapter to the shared listData list, then initData fetches. onResume fetches again
 * once the adapter exists. Each fetch runs on the IO scheduler and, back on the main thread,
 * refills listData in place and notifies the adapter. Every subscription is added to one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.wk.car.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.TextDetailsActivity;
import com.wk.car.adapter.TextAdapter;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.MyFavoriteNews;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注文章
 */
public class FollowTextActivity extends BaseActivity {


    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * This is the same list object handed to the adapter, so it must be changed in place with
     * clear and add. Reassigning it would leave the adapter showing the old list.
     */
    List<MyFavoriteNews.DataBean> listData = new ArrayList<>();
    TextAdapter textAdapter;
    /**
     * Holds every fetch subscription so onDestroy can cancel any still running. This stops
     * callbacks from touching views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list each time the screen comes back to the foreground, for example after
        // a detail page closes. The null check makes sure initView has already created the adapter
        // that onNext notifies.
        if (textAdapter != null) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife.bind can find views. initView
        // must run before initData so textAdapter exists when a response arrives.
        setContentLayout(R.layout.activity_follow_text);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // A new timestamp and a 10-character nonce are made for each request. They are sent both
        // as they are and inside getSignature, so all three values belong together.
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance().MyFavoriteNews(HelpUtils.getSignature(timestamp, nonce), timestamp, nonce, UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MyFavoriteNews>() {
                    @Override
                    public void onNext(MyFavoriteNews myFavoriteNews) {
                        // A state of 0 counts as success. Any other state shows the server message
                        // as a toast and leaves the current list as it is.
                        if (myFavoriteNews.getState() == 0) {
                            listData.clear();
                            // An empty result shows the no_data image and a non-empty one hides
                            // it. For example, 3 items set the image to GONE and rebuild the list
                            // with those 3 rows.
                            if (myFavoriteNews.getData().size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (myFavoriteNews.getData().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < myFavoriteNews.getData().size(); i++) {
                                listData.add(myFavoriteNews.getData().get(i));
                            }
                            // A full-data notification is used because the whole list was
                            // replaced, not just a few rows.
                            textAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(FollowTextActivity.this, myFavoriteNews.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows the exception message and keeps the
                        // rows already displayed.
                        Toast.makeText(FollowTextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }


    private void initView() {

        listview.setLayoutManager(new LinearLayoutManager(this));

        textAdapter = new TextAdapter(this, listData);
        listview.setAdapter(textAdapter);

        // The clicked position indexes listData directly, so adapter rows must stay in the same
        // order as the list.
        textAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(FollowTextActivity.this, TextDetailsActivity.class);
            intent.putExtra("isfollow", listData.get(position).getIsFavorite());
            intent.putExtra("title", "详情");
            intent.putExtra("id", "" + listData.get(position).getID());
            // The detail URL is the service root plus the article path and the item ID. ID 42
            // gives URLRoot + "carhome/article?id=42". The same ID is also sent as a string extra.
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "carhome/article?id=" + listData.get(position).getID());
            startActivity(intent);
        });
    }

    private void initTitle() {
        setTitle("关注文章");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here cancels fetches still in flight, so onNext cannot touch views after
        // destroy.
        disposables.dispose();
    }

}
