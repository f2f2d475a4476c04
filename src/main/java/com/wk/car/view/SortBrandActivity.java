/*
 * Shows the brand list as an alphabetised, letter-indexed picker and returns the chosen brand name
 * to the caller. onCreate sets up the title, the list with its section-title decoration and the
 * letter side bar, then requests the brands once. When the reply arrives, each brand is wrapped
 * with an initial letter taken from its pinyin. The list is sorted by that letter, an entry named
 * 全部 is put first, and a fresh adapter is installed. Tapping a side-bar letter scrolls to that
 * letter's first item, and tapping an item sets RESULT_OK with the extra "brandName" and finishes.
 */
package com.wk.car.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.adapter.ItemAdapter;
import com.wk.car.custom.azlist.AZItemEntity;
import com.wk.car.custom.azlist.AZTitleDecoration;
import com.wk.car.custom.azlist.AZWaveSideBarView;
import com.wk.car.custom.azlist.LettersComparator;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.BrandList_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.PinyinUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 品牌选择
 */
public class SortBrandActivity extends BaseActivity {

    private RecyclerView mRecyclerView;

    private AZWaveSideBarView mBarList;
    private ItemAdapter mAdapter;
    private Context mContext;
    /**
     * Receives the brands from the reply; it is only appended to, and since initData runs once per
     * onCreate it is filled once.
     */
    private List<BrandList_1.DataBean> listData = new ArrayList<>();
    /**
     * Holds the brand-list subscription so that onDestroy can cancel it and no callback touches
     * the views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_sort_brand);
        mContext = this;
        ButterKnife.bind(this);
        initTitle();
        // initView must run before initEvent and initData, because both use the RecyclerView and
        // the side bar that it looks up.
        initView();
        initEvent();
        initData();
    }

    private void initTitle() {
        setTitle("品牌选择");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener((View v) -> {
            finish();
        });
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
        mBarList = findViewById(R.id.bar_list);
    }

    private void initEvent() {
        mBarList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                try {
                    // Until the reply has arrived mAdapter is null, so a touch on the side bar
                    // throws here and the catch below only prints it. A result of -1 means no item
                    // has that letter, and nothing scrolls.
                    int position = mAdapter.getSortLettersFirstPosition(letter);
                    if (position != -1) {
                        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager mLayoutManager =
                                    (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            // An offset of 0 puts the letter's first item at the very top; for
                            // example, tapping C aligns the first C brand with the top edge of the
                            // list.
                            mLayoutManager.scrollToPositionWithOffset(position, 0);
                        } else {
                            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                            // This fallback only brings the item into view; it does not guarantee
                            // that the item sits at the top.
                            layoutManager.scrollToPosition(position);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void initData() {
        // The timestamp and random string are taken once and used both for the signature and as
        // request parameters.
        String timestamp = HelpUtils.getTime();
        String RandomStr = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance().BrandList_1(HelpUtils.getSignature(timestamp, RandomStr), timestamp, RandomStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BrandList_1>() {
                    @Override
                    public void onNext(BrandList_1 brandList_1) {
                        // A non-zero state means the server refused; its message is shown and the
                        // list is left empty.
                        if (brandList_1.getState() == 0) {
                            try {
                                for (int i = 0; i < brandList_1.getData().size(); i++) {
                                    listData.add(brandList_1.getData().get(i));
                                }
                                // Wrapping and sorting work on the whole accumulated listData, not
                                // only on this reply's items.
                                List<AZItemEntity<BrandList_1.DataBean>> datas = fillData(listData);
                                // 将数据按照首字母排序
                                Collections.sort(datas, new LettersComparator());
                                // The entry is built after sorting and inserted at index 0, so it
                                // stays first whatever the comparator would make of it. Its value
                                // has an empty ID and the name 全部, and that name is what a tap on
                                // it returns.
                                AZItemEntity azItemEntity = new AZItemEntity<>();
                                BrandList_1.DataBean all = new BrandList_1.DataBean();
                                all.setBrandName("全部");
                                all.setID("");
                                azItemEntity.setSortLetters("全部");
                                azItemEntity.setValue(all);
                                datas.add(0, azItemEntity);
                                // Replaces the layout manager set in initView with a new one
                                // before the adapter is attached.
                                mRecyclerView.setLayoutManager(new LinearLayoutManager(SortBrandActivity.this));
                                mAdapter = new ItemAdapter(SortBrandActivity.this, datas);
                                mRecyclerView.setAdapter(mAdapter);
                                // The lambda reads from the same datas list given to the adapter,
                                // so position matches the adapter row, counting the extra entry at
                                // index 0.
                                mAdapter.setOnItemClickListener((view, position) -> {
                                    Intent intent = new Intent();
                                    intent.putExtra("brandName", datas.get(position).getValue().getBrandName());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                });
                            } catch (Exception e) {
                                // Any failure while building the list, such as a null data list,
                                // is only printed, and the screen is left without an adapter.
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(SortBrandActivity.this, brandList_1.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show only the throwable's message; mAdapter stays null and the
                        // side bar does nothing useful.
                        Toast.makeText(SortBrandActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));


    }

    /**
     * Wraps each brand with its sort letter: the first character of its pinyin, upper-cased, or #
     * when that character is not A to Z. For example, a pinyin that begins with b gives B, and one
     * that begins with a digit gives #.
     */
    private List<AZItemEntity<BrandList_1.DataBean>> fillData(List<BrandList_1.DataBean> data) {
        List<AZItemEntity<BrandList_1.DataBean>> mSortList = new ArrayList<>();
        for (BrandList_1.DataBean datas : data) {
            AZItemEntity<BrandList_1.DataBean> item = new AZItemEntity<>();
            item.setValue(datas);
            String pinyin = null;
            // These two names are converted as the single character 陈 instead, so both get that
            // character's initial (C in pinyin) rather than one taken from their own first
            // character.
            if ("长安".equals(datas.getBrandName()) || "长城".equals(datas.getBrandName())) {
                pinyin = PinyinUtils.getPingYin("陈");
            } else {
                pinyin = PinyinUtils.getPingYin(datas.getBrandName());
            }
            // Needs a non-empty pinyin; an empty one makes substring throw, which stops the whole
            // loop and is caught in onNext.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                item.setSortLetters(sortString.toUpperCase());
            } else {
                item.setSortLetters("#");
            }
            mSortList.add(item);
        }

        return mSortList;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
