/*
 * Lists financing schemes parsed from a JSON string passed in the intent. A tap returns the chosen
 * scheme's down payment, monthly payment, period count, id and a label to the caller through
 * setResult, then closes the screen.
 */
package com.wk.car.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.adapter.FinAdapter;
import com.wk.car.service.pojo.CarInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多分期方案
 *
 */
public class MoreFenQiActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    FinAdapter finAdapter;
    List<CarInfo.DataBean.FinancialSchemesBean> listData = new ArrayList<>();
    String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_more_fen_qi);
        ButterKnife.bind(this);
        initTitle();
        json = getIntent().getStringExtra("json");
        initView();
    }

    private void initView() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the generic list type that Gson needs to build
        // list elements.
        Type type = new TypeToken<List<CarInfo.DataBean.FinancialSchemesBean>>() {
        }.getType();
        // listData is replaced before the adapter exists, so the adapter and the click handler
        // both use the parsed list.
        listData = gson.fromJson(json, type);
        listview.setLayoutManager(new LinearLayoutManager(this));
        finAdapter = new FinAdapter(this, listData);
        listview.setAdapter(finAdapter);
        finAdapter.setOnItemClickListener((View view, int position) -> {
            Intent intent = new Intent();
            // Drops the last character of the down payment text, e.g. "30%" becomes "30"; Math.max
            // turns an empty string into substring(0, 0) instead of a negative end index.
            intent.putExtra("sf", listData.get(position).getStrDownPayments().substring(0, Math.max(0, listData.get(position).getStrDownPayments().length() - 1)));
            intent.putExtra("yg", listData.get(position).getMonthlySupply());
            intent.putExtra("qs", listData.get(position).getPeriodsNumber());
            intent.putExtra("id", listData.get(position).getID());
            // The label comes from the position, not from the scheme: position 0 gives "10%首付" and
            // position 2 gives "30%首付".
            intent.putExtra("tv", (position + 1) + "0%首付");
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("更多金融方案");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener((View view) -> {
            finish();
        });
    }
}
