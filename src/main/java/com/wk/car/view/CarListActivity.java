/*
 * Shows a paged, filterable list of cars, plus a grid of hot cars above it, and reloads the list
 * from the server whenever a filter, search, brand pick, refresh or load-more changes the query.
 * onCreate reads the intent extras, then initView and initSrot wire up the adapters and listeners,
 * and initData(true) fetches page 1. Every reload goes through initData, which fills
 * carListModel1BeanList. Both list adapters share that list. The sort and brand controls exist in
 * two copies that are kept showing the same text. onScrollChange shows top_sort_layout once the
 * scroll passes mHight, which the handler measures after the first load.
 */
package com.wk.car.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.wk.car.R;
import com.wk.car.adapter.CarAdapter;
import com.wk.car.adapter.CarAdapter2;
import com.wk.car.adapter.ThinkYouLikeAdapter;
import com.wk.car.custom.MyScrollview;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.CarList_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Description： 车辆列表
 **/
@TargetApi(Build.VERSION_CODES.M)
@RequiresApi(api = Build.VERSION_CODES.M)
public class CarListActivity extends AppCompatActivity implements View.OnScrollChangeListener{
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.car_listview)
    RecyclerView carListview;
    @BindView(R.id.myscroll)
    MyScrollview myscroll;
    @BindView(R.id.btn_change)
    RelativeLayout btnChange;
    @BindView(R.id.sort_sort)
    NiceSpinner sortSort;
    @BindView(R.id.sort_sf)
    NiceSpinner sortSf;
    @BindView(R.id.sort_yg)
    NiceSpinner sortYg;
    @BindView(R.id.sort_zdj)
    NiceSpinner sortZdj;
    @BindView(R.id.sort_sort1)
    NiceSpinner sortSort1;
    @BindView(R.id.sort_sf1)
    NiceSpinner sortSf1;
    @BindView(R.id.sort_yg1)
    NiceSpinner sortYg1;
    @BindView(R.id.sort_zdj1)
    NiceSpinner sortZdj1;
    @BindView(R.id.sort_brand)
    TextView sortBrand;
    @BindView(R.id.iv_change1)
    ImageView ivChange1;
    @BindView(R.id.top_sort_layout)
    LinearLayout top_sort_layout;
    @BindView(R.id.btn_change1)
    RelativeLayout btnChange1;
    @BindView(R.id.sort_brand1)
    TextView sortBrand1;
    @BindView(R.id.think_like_listview)
    RecyclerView thinkLikeListview;
    @BindView(R.id.btn_huanyihuan)
    TextView btnHuanyihuan;

    /**
     * carAdapter serves single-column mode (changeState 2). carAdapter2 is created only on the
     * first switch to two columns. Both wrap carListModel1BeanList.
     */
    private CarAdapter carAdapter;
    private ThinkYouLikeAdapter thinkYouLikeAdapter;
    CarAdapter2 carAdapter2;
    int changeState=2;//2 单列  1    两列
    /**
     * Filter flags are sent as-is in the CarList_1 request: 0 for the default order, 1 for lowest.
     * An empty tempBrandName means no brand filter.
     */
    private int tempSortPrice=0;
    private int tempDownPayments=0;
    private int tempMonthlySupply=0;
    private int tempPreferentialService=0;
    private String tempBrandName="";
    /**
     * pageIndex is 1-based and is the page the next initData call asks for. loadMore raises it
     * before requesting, and a failed request lowers it again.
     */
    private int pageIndex=1;
    private int pageSize=20;
    /**
     * The adapters are given these list objects, so the lists are only cleared and refilled in
     * place. Assigning a new list here would leave the adapters showing the old one.
     */
    private List<CarList_1.DataBean.CarListModel1Bean> carListModel1BeanList=new ArrayList<>();
    private List<CarList_1.DataBean.HotCarsModelBean> hotCarsModelBeanList=new ArrayList<>();
    /**
     * keyWord holds the trimmed search text. state comes from the intent, and "1" hides the
     * hot-car layout and changes the scroll rule.
     */
    String keyWord="";
    String state="";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.btn_call_center)
    ImageView btnCallCenter;
    @BindView(R.id.layout_think_like)
    LinearLayout layoutThinkLike;
    /**
     * Each spinner's item position equals the index in these lists, and the listeners switch on 0
     * or 1 to match.
     */
    List<String> dataset2 = new LinkedList<>(Arrays.asList("综合排序", "价格最低"));
    List<String> dataset3 = new LinkedList<>(Arrays.asList("默认首付", "首付最低"));
    List<String> dataset4 = new LinkedList<>(Arrays.asList("默认月供", "月供最低"));
    /**
     * mHight stays 0 until the handler measures it. With 0, any scrollY meets scrollY >= mHight,
     * so the top bar shows from the start.
     */
    private int mHight;    //猜你喜欢布局的高度
    int showState=0;
    /**
     * Only the value 1 shows the back button, and the default -1 hides it.
     */
    int showBackstate=-1;
    /**
     * Every request subscription is added here. onDestroy disposes them so no late response
     * touches views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The order matters. Views must be bound before they are used, and initView must create
     * carAdapter and thinkYouLikeAdapter before initData, because onNext calls
     * notifyDataSetChanged on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        ButterKnife.bind(this);
        //设置statusbar颜色
        StatusBarCompat.setStatusBarColor(CarListActivity.this,ContextCompat.getColor(CarListActivity.this,R.color.white));
        // getStringExtra returns null when the extra is absent. The "1".equals(state) checks
        // handle that without throwing.
        state=getIntent().getStringExtra("state");
        showBackstate=getIntent().getIntExtra("showBackstate",-1);

        if (1==showBackstate){
            back.setVisibility(View.VISIBLE);
        }else {
            back.setVisibility(View.GONE);
        }
        if ("1".equals(state)){
            layoutThinkLike.setVisibility(View.GONE);

        }
        initView();
        initSrot();
        initData(true);
    }

    /**
     * Each of the six listeners sets the text on both spinners of its pair, stores 0 or 1 in the
     * matching flag, and reloads from page 1 with isNew false, so the hot-car grid is left
     * unchanged.
     */
    private void initSrot() {
        sortSort.attachDataSource(dataset2);
        sortSf.attachDataSource(dataset3);
        sortYg.attachDataSource(dataset4);
        sortSort1.attachDataSource(dataset2);
        sortSf1.attachDataSource(dataset3);
        sortYg1.attachDataSource(dataset4);
        sortSort1.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            switch (position){
                case 0:
                    sortSort.setText("综合排序");
                    sortSort1.setText("综合排序");
                    tempSortPrice=0;
                    break;
                case 1:
                    sortSort.setText("价格最低");
                    sortSort1.setText("价格最低");
                    tempSortPrice=1;
                    break;
            }
            // Resetting to page 1 makes onNext clear the old rows before adding the new filtered
            // ones, instead of appending them.
            pageIndex=1;
            initData(false);
        });
        sortSort.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            switch (position){
                case 0:
                    sortSort1.setText("综合排序");
                    sortSort.setText("综合排序");
                    tempSortPrice=0;
                    break;
                case 1:
                    sortSort1.setText("价格最低");
                    sortSort.setText("价格最低");
                    tempSortPrice=1;
                    break;
            }
            pageIndex=1;
            initData(false);

        });
        sortSf1.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            switch (position){
                case 0:
                    sortSf.setText("默认首付");
                    sortSf1.setText("默认首付");
                    tempDownPayments=0;
                    break;
                case 1:
                    sortSf.setText("首付最低");
                    sortSf1.setText("首付最低");
                    tempDownPayments=1;
                    break;
            }
            pageIndex=1;
            initData(false);

        });
        sortSf.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            switch (position){
                case 0:
                    sortSf.setText("默认首付");
                    sortSf1.setText("默认首付");
                    tempDownPayments=0;
                    break;
                case 1:
                    sortSf.setText("首付最低");
                    sortSf1.setText("首付最低");
                    tempDownPayments=1;
                    break;
            }
            pageIndex=1;
            initData(false);
        });
        sortYg.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            switch (position){
                case 0:
                    sortYg.setText("默认月供");
                    sortYg1.setText("默认月供");
                    tempMonthlySupply=0;
                    break;
                case 1:
                    sortYg.setText("月供最低");
                    sortYg1.setText("月供最低");
                    tempMonthlySupply=1;
                    break;
            }
            pageIndex=1;
            initData(false);
        });

        sortYg1.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            switch (position){
                case 0:
                    sortYg.setText("默认月供");
                    sortYg1.setText("默认月供");
                    tempMonthlySupply=0;
                    break;
                case 1:
                    sortYg.setText("月供最低");
                    sortYg1.setText("月供最低");
                    tempMonthlySupply=1;
                    break;
            }
            pageIndex=1;
            initData(false);
        });

        // When UserInfoUtil.shenHe returns true, the down-payment and monthly-payment spinners are
        // hidden on both bars. INVISIBLE keeps their space, so the remaining controls do not
        // shift.
        if (UserInfoUtil.shenHe(CarListActivity.this)){
           sortYg.setVisibility(View.INVISIBLE);
           sortSf.setVisibility(View.INVISIBLE);
           sortYg1.setVisibility(View.INVISIBLE);
           sortSf1.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Builds a signed request from a fresh timestamp and a 10-character nonce. It runs the request
     * on the io scheduler and handles the result on the main thread. With isNew true it also
     * replaces the hot cars and schedules the height measurement.
     */
    private void initData(boolean isNew) {
        String timestamp= HelpUtils.getTime();
        String nonce= HelpUtils.getRandomString(10);
        // page captures the page this request asked for. The callbacks compare it with the current
        // pageIndex, so a failure rolls the page back only if nothing has changed it since.
        // Example: loadMore moves 1 to 2 and the request fails; page and pageIndex are both 2, so
        // pageIndex returns to 1. If a filter change had already reset pageIndex to 1, then page 2
        // differs from 1 and pageIndex is left alone.
        int page=pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().CarList_1(1,keyWord,tempSortPrice,tempDownPayments,tempMonthlySupply,
                tempBrandName,"",tempPreferentialService,pageIndex,pageSize,UserInfoUtil.getUid(CarListActivity.this),
                HelpUtils.getSignature(timestamp,nonce),timestamp,nonce)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<CarList_1>() {
            @Override
            public void onNext(CarList_1 carList) {
                // A state of 0 is treated as success. Any other value shows the server message as
                // a toast and adds nothing.
                if (carList.getState()==0){
                    if (1==page){
                        carListModel1BeanList.clear();
                    }
                    // The no-data image appears only for an empty first page. An empty later page
                    // leaves its visibility unchanged and appends nothing.
                    if (carList.getData().getCarListModel1().size()==0&&1==page){
                        noData.setVisibility(View.VISIBLE);
                    }else if (carList.getData().getCarListModel1().size()>0){
                        noData.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < carList.getData().getCarListModel1().size(); i++) {
                        carListModel1BeanList.add(carList.getData().getCarListModel1().get(i));
                    }
                    // Only the adapter for the current mode is notified. carAdapter2 is still null
                    // until two-column mode has been chosen once.
                    if (1==changeState){
                        carAdapter2.notifyDataSetChanged();
                    }else {
                        carAdapter.notifyDataSetChanged();
                    }
                    if (isNew){
                        hotCarsModelBeanList.clear();
                        for (int i = 0; i < carList.getData().getHotCarsModel().size(); i++) {
                            hotCarsModelBeanList.add(carList.getData().getHotCarsModel().get(i));
                        }
                        thinkYouLikeAdapter.notifyDataSetChanged();
                        // The one-second delay gives the hot-car grid time to lay out its new
                        // items before the handler reads layoutThinkLike's height.
                        handler.sendEmptyMessageDelayed(1,1000);

                    }

                }else {
                    if (page>1&&page==pageIndex){
                        pageIndex--;
                    }
                    Toast.makeText(CarListActivity.this, carList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (page>1&&page==pageIndex){
                    pageIndex--;
                }
                Toast.makeText(CarListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }));
    }
    /**
     * This Handler is created while the activity is constructed on the main thread, so it runs
     * messages there. Message 1 stores the current height of layoutThinkLike in mHight for
     * onScrollChange.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                try {
                    mHight= layoutThinkLike.getHeight();
                    Log.e("CarListActivity","mHight:"+mHight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Hot cars show in a 3-column grid. The main list starts as a single column, matching the
     * initial changeState of 2. Each item click opens CarDetailsActivity with that item's ID under
     * the key "id".
     */
    private void initView() {
        thinkLikeListview.setLayoutManager(new GridLayoutManager(CarListActivity.this,3));
        thinkYouLikeAdapter=new ThinkYouLikeAdapter(CarListActivity.this,hotCarsModelBeanList);
        thinkLikeListview.setAdapter(thinkYouLikeAdapter);
        thinkYouLikeAdapter.setOnItemClickListener((view, position) -> {
            Intent intent=new Intent(CarListActivity.this, CarDetailsActivity.class);
            intent.putExtra("id",hotCarsModelBeanList.get(position).getID());
            startActivity(intent);
        });

        carListview.setLayoutManager(new LinearLayoutManager(CarListActivity.this));
        carAdapter=new CarAdapter(CarListActivity.this,carListModel1BeanList);
        carListview.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener(new CarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(CarListActivity.this, CarDetailsActivity.class);
                intent.putExtra("id",carListModel1BeanList.get(position).getID());
                startActivity(intent);
            }
        });

        // Pull-to-refresh waits 300 ms, reloads page 1 and calls finishRefresh right after
        // starting the request. The indicator therefore stops without waiting for the response.
        final PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //下拉刷新，重新加载第一页
                new Handler().postDelayed(() -> {
                    pageIndex=1;
                    initData(false);
                    refreshLayout.finishRefresh();
                }, 300);

            }

            @Override
            public void loadMore() {
                //加载下一页
                pageIndex++;
                // The page was already incremented above, and initData rolls it back if the
                // request fails. finishLoadMore runs after a fixed second, whether or not the data
                // has arrived.
                initData(false);
                new Handler().postDelayed(() -> refreshLayout.finishLoadMore(), 1000);
            }
        });

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        // The search key stores the trimmed text and reloads from page 1. Returning false leaves
        // the action to the default handling as well.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord=etSearch.getText().toString().trim();
                pageIndex=1;
                initData(false);
            }
            return false;
        });
        myscroll.setOnScrollChangeListener(this);
    }

    /**
     * Each pair of duplicate controls shares one case, so both copies behave the same.
     */
    @OnClick({R.id.sort_brand, R.id.sort_brand1, R.id.back, R.id.btn_huanyihuan, R.id.btn_call_center, R.id.btn_change, R.id.btn_change1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change:
            case R.id.btn_change1:
                // Toggling swaps in a new layout manager and a new adapter over the same list.
                // Example: with 40 rows loaded in single-column mode, a tap shows the same 40 rows
                // in a 2-column grid with no new request.
                if (1==changeState){
                    //2单列
                    changeState=2;
                    Glide.with(CarListActivity.this).load(R.drawable.onelist).into(ivChange);
                    Glide.with(CarListActivity.this).load(R.drawable.onelist).into(ivChange1);
                    carListview.setLayoutManager(new LinearLayoutManager(CarListActivity.this));
                    carAdapter=new CarAdapter(CarListActivity.this,carListModel1BeanList);
                    carListview.setAdapter(carAdapter);
                    carAdapter.setOnItemClickListener((view1, position) -> {
                        Intent intent=new Intent(CarListActivity.this, CarDetailsActivity.class);
                        intent.putExtra("id",carListModel1BeanList.get(position).getID());
                        startActivity(intent);
                    });
                }else {
                    //双列
                    changeState=1;
                    Glide.with(CarListActivity.this).load(R.drawable.twolist).into(ivChange);
                    Glide.with(CarListActivity.this).load(R.drawable.twolist).into(ivChange1);
                    carListview.setLayoutManager(new GridLayoutManager(CarListActivity.this,2));
                    carAdapter2=new CarAdapter2(CarListActivity.this,carListModel1BeanList);
                    carListview.setAdapter(carAdapter2);
                    carAdapter2.setOnItemClickListener((view1, position) -> {
                        Intent intent=new Intent(CarListActivity.this, CarDetailsActivity.class);
                        intent.putExtra("id",carListModel1BeanList.get(position).getID());
                        startActivity(intent);
                    });
                }
                break;
            case R.id.sort_brand:
            case R.id.sort_brand1:
                // Request code 1000 is the one onActivityResult checks for the brand result.
                startActivityForResult(new Intent(CarListActivity.this, SortBrandActivity.class), 1000);
                break;
            case R.id.btn_huanyihuan:
                // Reloads page 1 with isNew true, so both the car list and the hot-car grid are
                // replaced, and mHight is measured again.
                pageIndex=1;
                initData(true);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_call_center:
                HelpUtils.callCenter(CarListActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A returned "全部" clears the brand filter. Both labels still show the returned text, and
        // the list reloads from page 1.
        if (1000 == requestCode) {
            if (resultCode == RESULT_OK) {
                String temp=data.getStringExtra("brandName");
                if ("全部".equals(temp)){
                    tempBrandName="";
                }else {
                    tempBrandName=temp;
                }
                sortBrand.setText(data.getStringExtra("brandName"));
                sortBrand1.setText(data.getStringExtra("brandName"));
                pageIndex=1;
                initData(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still running, so its callbacks never reach the destroyed
        // views.
        disposables.dispose();
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if ("1".equals(state)){
            if (scrollY > 0) {
                top_sort_layout.setVisibility(View.VISIBLE);
            } else if (scrollY <= 0) {
                top_sort_layout.setVisibility(View.INVISIBLE);
            }
        }else {
            try {
                // 滑动距离超过猜你喜欢布局的高度时显示顶部排序栏
                if(scrollY >= mHight){
                    top_sort_layout.setVisibility(View.VISIBLE);
                }else if(scrollY < mHight){
                    top_sort_layout.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
