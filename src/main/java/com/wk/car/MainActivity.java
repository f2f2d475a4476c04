/*
 * Home tab screen: it requests the index data once on creation and fills two lists from it, a
 * horizontal strip and a vertical list, each opening the car detail screen when an item is tapped.
 * The adapters are built over this activity's own lists, so initData replaces the list contents in
 * place and then notifies the adapters. initView must run before initData so that the adapters
 * exist when the response arrives. Finishing this screen also finishes the tab group that hosts
 * it.
 */
package com.wk.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.wk.car.adapter.HomeAdAdapter;
import com.wk.car.adapter.HomeHriAdapter;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.IndexList_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;
import com.wk.car.view.CarDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {
    /**
     * Set in onCreate so that other code can reach the current home screen.
     */
    public static MainActivity getInstance;
    /**
     * This is the backing list of homeAdAdapter, which holds the same instance, so only clear and
     * addAll keep the two in step; carsModel1BeanList plays the same role for homeHriAdapter.
     */
    List<IndexList_1.DataBean.HotCarModel> hotCarModelList = new ArrayList<>();
    List<IndexList_1.DataBean.CarsModel1Bean> carsModel1BeanList = new ArrayList<>();
    HomeAdAdapter homeAdAdapter;
    HomeHriAdapter homeHriAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_main);
        getInstance = this;
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // The time and a 10-character random nonce are sent together with a signature built from
        // both, so the same pair must go to getSignature and to the request.
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // The request runs on the io scheduler, and results arrive on the main thread, where the
        // lists and adapters may be touched.
        HttpServiceClientJava.getInstance().IndexList_1(HelpUtils.getSignature(time, nonce), time, nonce, UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<IndexList_1>() {
                    @Override
                    public void onNext(IndexList_1 indexList) {
                        // State 0 is treated as success; any other state shows the server message
                        // and leaves both lists unchanged.
                        if (indexList.getState() == 0) {
                            hotCarModelList.clear();
                            hotCarModelList.addAll(indexList.getData().getHotCarModel());
                            homeAdAdapter.notifyDataSetChanged();
                            carsModel1BeanList.clear();
                            carsModel1BeanList.addAll(indexList.getData().getCarsModel1());
                            homeHriAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MainActivity.this, indexList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only show a toast; the lists keep their
                        // previous content.
                        Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        RecyclerView hriListview = findViewById(R.id.hri_listview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hriListview.setLayoutManager(linearLayoutManager);
        homeHriAdapter = new HomeHriAdapter(this, carsModel1BeanList);
        hriListview.setAdapter(homeHriAdapter);
        homeHriAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(MainActivity.this, CarDetailsActivity.class);
            intent.putExtra("id", "" + carsModel1BeanList.get(position).getID());
            startActivity(intent);
        });

        RecyclerView hotListview = findViewById(R.id.hot_listview);
        hotListview.setLayoutManager(new LinearLayoutManager(this));
        hotListview.setNestedScrollingEnabled(false);
        homeAdAdapter = new HomeAdAdapter(this, hotCarModelList);
        hotListview.setAdapter(homeAdAdapter);
        homeAdAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(MainActivity.this, CarDetailsActivity.class);
            intent.putExtra("id", hotCarModelList.get(position).getID());
            startActivity(intent);
        });
    }

    //首页是 HomeMainActivity 的标签页：结束首页（退出登录）即结束主页
    @Override
    public void finish() {
        // super.finish runs first, then the group is finished too; the null check covers a group
        // that was never created.
        super.finish();
        if (HomeMainActivity.getInstence != null) {
            HomeMainActivity.getInstence.finish();
        }
    }

    private void initTitle() {
        setTitle("首页");
        // The home tab shows no left menu control.
        getLeftMenu().setVisibility(View.GONE);
        setContent_color(Color.parseColor("#ffffff"));
    }
}
