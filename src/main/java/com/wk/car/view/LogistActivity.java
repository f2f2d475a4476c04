/*
 * Shows shipment tracking for one order. The launching intent supplies an id and the image, color,
 * name and number text, which are displayed at once; then one signed request fetches the tracking
 * entries for that id. On the main thread the entries are reversed. The first one becomes the
 * address line and the rest fill the RecyclerView through listData, which the adapter shares. The
 * request is kept in disposables so onDestroy can cancel it.
 */
package com.wk.car.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.adapter.LogistAdapter;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.Wuliu_1;
import com.wk.car.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 物流信息
 *
 */
public class LogistActivity extends BaseActivity {
    String id, imgStr, colorStr, nameStr, noStr;
    /**
     * The adapter is built on this same list object, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    List<Wuliu_1.DataBean> listData = new ArrayList<>();
    LogistAdapter logistAdapter;
    /**
     * Holds the follow name of the entry that ends up first after the list is reversed.
     */
    String address = "";
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.color)
    TextView color;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.address_layout)
    LinearLayout address_layout;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_logist);
        // Binding must follow setContentLayout and come before any bound view is used below.
        ButterKnife.bind(this);
        initTitle();
        id = getIntent().getStringExtra("id");
        imgStr = getIntent().getStringExtra("img");
        colorStr = getIntent().getStringExtra("color");
        nameStr = getIntent().getStringExtra("name");
        noStr = getIntent().getStringExtra("no");
        Glide.with(this).load(imgStr).into(img);
        color.setText(colorStr);
        orderNo.setText(noStr);
        name.setText(nameStr);
        // initView has to run before initData, because onNext calls notifyDataSetChanged on
        // logistAdapter, which initView creates.
        initView();
        initData();

    }

    //物流
    private void initData() {
        // A new timestamp, nonce and signature are made for every request.
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String signature = HelpUtils.getSignature(timestamp, nonce);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so they
        // can update views directly.
        disposables.add(HttpServiceClientJava.getInstance().Wuliu_1(signature, timestamp, nonce, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Wuliu_1>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(LogistActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Wuliu_1 wuliu) {
                        // State 0 is handled as success; any other state only shows the server's
                        // message.
                        if (wuliu.getState() == 0) {
                            try {
                                listData.clear();
                                if (wuliu.getData().size() > 0) {
                                    for (int i = 0; i < wuliu.getData().size(); i++) {
                                        listData.add(wuliu.getData().get(i));
                                    }
                                    // Example: entries [A, B, C] become [C, B, A]; C's follow name
                                    // goes into the address text and is removed, so the list shows
                                    // B then A.
                                    Collections.reverse(listData);
                                    address = listData.get(0).getFollowName();
                                    listData.remove(0);
                                    content.setText(address);
                                    logistAdapter.notifyDataSetChanged();
                                } else {
                                    // With no entries the address block is hidden, and listData
                                    // stays empty after the clear above.
                                    address_layout.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(LogistActivity.this, wuliu.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        logistAdapter = new LogistAdapter(this, listData);
        listview.setAdapter(logistAdapter);
    }

    private void initTitle() {
        setTitle("物流信息");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener((View view) -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending request so its callbacks never run against a destroyed screen.
        disposables.dispose();
    }

}
