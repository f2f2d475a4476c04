/*
 * Shows one car's detail page: onCreate reads the car id from the launching intent and builds
 * three lists. It then requests the car record through a signed RxJava call and, on the main
 * thread, fills the banner, spec texts, color chips, finance plan, store card and related-car
 * lists. Click handlers reuse values stored by that response (id, colorStr, finId, storeTel,
 * address, jsonStr, shareId), so they carry loaded data only after the request has succeeded. A
 * Handler loop shows and hides a rotating order-message strip, alternating every ten seconds;
 * onDestroy stops the loop and disposes pending requests. The finance-plan chooser returns its
 * pick through onActivityResult, which replaces finId and the finance texts.
 */
package com.wk.car.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wk.car.CallWebActivity;
import com.wk.car.R;
import com.wk.car.TextDetailsActivity;
import com.wk.car.WebClientActivity;
import com.wk.car.adapter.ColorAdapter;
import com.wk.car.adapter.RecommendAdapter;
import com.wk.car.adapter.SameAdapter;
import com.wk.car.custom.BottomMenuFragment;
import com.wk.car.custom.DefaultDialog;
import com.wk.car.custom.MenuItem;
import com.wk.car.custom.MenuItemOnClickListener;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.T;
import com.wk.car.service.pojo.CarInfo;
import com.wk.car.service.pojo.MyColor;
import com.wk.car.utils.AndroidWorkaround;
import com.wk.car.utils.AppUtils;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class CarDetailsActivity extends AppCompatActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.select_color)
    TextView selectColor;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.store_km)
    TextView storeKm;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.color_listview)
    RecyclerView colorListview;
    @BindView(R.id.btn_shenqing)
    TextView btnShenqing;
    @BindView(R.id.zdj)
    TextView zdj;
    @BindView(R.id.yikoujia)
    TextView yikoujia;
    @BindView(R.id.changkuanggao)
    TextView changkuanggao;
    @BindView(R.id.jibie)
    TextView jibie;
    @BindView(R.id.biansuxiang)
    TextView biansuxiang;
    @BindView(R.id.fadongji)
    TextView fadongji;
    @BindView(R.id.huanbaobiaozhun)
    TextView huanbaobiaozhun;
    @BindView(R.id.zongheyouhao)
    TextView zongheyouhao;
    @BindView(R.id.like_car_listview)
    RecyclerView likeCarListview;
    @BindView(R.id.btn_all_pz)
    ImageView btnAllPz;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.btn_sc)
    LinearLayout btnSc;
    @BindView(R.id.btn_share)
    LinearLayout btnShare;
    @BindView(R.id.banner_layout)
    RelativeLayout banner_layout;
    @BindView(R.id.shenhe_layout)
    LinearLayout shenheLayout;
    @BindView(R.id.tv_zdj)
    TextView tv_zdj;
    @BindView(R.id.btn_shenqing2)
    TextView btn_shenqing2;
    @BindView(R.id.tv_sf)
    TextView tvSf;
    @BindView(R.id.tv_yg)
    TextView tvYg;
    @BindView(R.id.tv_qs)
    TextView tvQs;
    @BindView(R.id.tv_tv)
    TextView tvTv;
    @BindView(R.id.btn_more_fenqi)
    TextView btnMoreFenqi;
    @BindView(R.id.store_img)
    ImageView storeImg;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_btn_call)
    LinearLayout storeBtnCall;
    @BindView(R.id.store_btn_tomap)
    LinearLayout storeBtnTomap;
    @BindView(R.id.btn_dispose)
    LinearLayout btnDispose;
    @BindView(R.id.tv_yikoujia)
    TextView tvYikoujia;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tongxi_listview)
    RecyclerView tongxiListview;
    @BindView(R.id.btn_more_zixun)
    TextView btnMoreZixun;
    @BindView(R.id.liuchengtu)
    ImageView liuchengtu;
    @BindView(R.id.btn_call_center)
    RelativeLayout btn_call_center;
    @BindView(R.id.show_tag1)
    LinearLayout showTag1;
    @BindView(R.id.tv_banner_num)
    TextView tv_banner_num;
    @BindView(R.id.tv_canshu1)
    TextView tvCanshu1;
    @BindView(R.id.tv_canshu2)
    TextView tvCanshu2;
    @BindView(R.id.tv_canshu3)
    TextView tvCanshu3;
    @BindView(R.id.tv_canshu4)
    TextView tvCanshu4;
    @BindView(R.id.tv_str)
    TextView tvStr;

    /**
     * Share title, built in the response as brand name plus a space plus the second type name; it
     * is also shown in name1.
     */
    String shareName;
    String shareDesc;
    private String shareImg;
    /**
     * Favorite flag as sent by the server. Only "1" counts as favorited; null, "0" or any other
     * value is treated as not favorited, both when rendering and when toggling.
     */
    String isFavorite;
    /**
     * ID of the chosen finance plan. It starts as the first plan in the response and is replaced
     * by onActivityResult; submitCarApplication sends it only for type "1".
     */
    private String finId;

    /**
     * Car id used by every request and by the config page URL. onCreate overwrites the empty
     * default with the "id" extra, which is null when the launcher did not supply it.
     */
    private String id = "";
    /**
     * Name of the selected color, sent with applications. It stays null until colors load, is
     * preset to the first color, and changes on each chip tap.
     */
    private String colorStr;
    private String address;
    /**
     * Raw comma-separated color entries, each expected as name, a bar, then a color value.
     */
    private String[] colorListString;
    private String storeTel;

    /**
     * Picture URLs fed to the banner, one page per entry.
     */
    private ArrayList<String> bannerList = new ArrayList<>();
    private List<MyColor> colorListData = new ArrayList<>();
    /**
     * This list object is handed to RecommendAdapter in initView, then filled later in the
     * response before the adapter is notified. The list must therefore be filled in place and
     * never reassigned.
     */
    List<CarInfo.DataBean.CarsModel5Bean> recommendListData = new ArrayList<>();
    List<CarInfo.DataBean.CarsModel5Bean> CarSameBrand = new ArrayList<>();
    /**
     * Order messages that visi cycles through in the strip.
     */
    List<CarInfo.DataBean.CarOrderStrs> carOrderStrs = new ArrayList<>();
    /**
     * Finance schemes serialized with Gson and handed to MoreFenQiActivity as the "json" extra.
     */
    private String jsonStr;
    /**
     * Every request subscription is added here so onDestroy can dispose them together, and no
     * callback touches views after destruction.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    ColorAdapter colorAdapter;
    RecommendAdapter recommendAdapter;
    SameAdapter sameAdapter;
    /**
     * Index of the next order message to show. visi wraps it back to 0 after the last entry.
     */
    int tagIndex = 0;
    /**
     * A no-argument Handler created during activity construction, so it runs on the main thread.
     * Message 1 shows the strip and message 2 hides it; each handler schedules the other, so one
     * visi call starts a loop that runs until onDestroy clears the queue.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    visi();
                    break;
                case 2:
                    hidd();
                    break;
            }
        }
    };

    /**
     * Hides the strip and queues message 1, so the next message appears ten seconds later.
     */
    private void hidd() {
        try {
            showTag1.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(1, 10000);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Shows carOrderStrs[tagIndex], then advances the index. With three messages, the shown
     * indices run 0, 1, 2, 0 and so on. With an empty list, get throws before anything is queued,
     * the catch prints it, and the loop never starts.
     */
    private void visi() {
        try {
            tvStr.setText(carOrderStrs.get(tagIndex).getOrderstr());
            if (tagIndex < carOrderStrs.size() - 1) {
                tagIndex++;
            } else {
                tagIndex = 0;
            }
            // The animation is attached before the strip becomes visible, so it plays as the strip
            // appears.
            showTag1.setAnimation(AnimationUtils.loadAnimation(CarDetailsActivity.this, R.anim.pop_show));
            showTag1.setVisibility(View.VISIBLE);
            // Queues message 2, so the strip hides after ten seconds and hidd restarts the cycle.
            handler.sendEmptyMessageDelayed(2, 10000);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, the translucent flags are cleared. The layout is allowed to
            // extend under the status and navigation bars, and the status bar is drawn
            // transparent; this happens before super.onCreate.
            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Only when the device reports a navigation bar is the content view passed to
            // AndroidWorkaround.assistActivity.
            if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
                View contentView = findViewById(android.R.id.content);
                AndroidWorkaround.assistActivity(contentView);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);
        // Binding must follow setContentView so every @BindView field finds its view; all later
        // code depends on these fields.
        ButterKnife.bind(this);
        // The id must be read before initData, which sends it in the request.
        id = getIntent().getStringExtra("id");
        HelpUtils.threeTwo(this, banner_layout);
        // initView creates the three adapters that the response callback later notifies, so it
        // runs before the request is started.
        initView();
        initData();
        Glide.with(this).load(R.drawable.goucheliucheng).into(liuchengtu);
        // When UserInfoUtil.shenHe returns true, the shenheLayout section is removed from layout;
        // otherwise it is shown.
        if (UserInfoUtil.shenHe(this)) {
            shenheLayout.setVisibility(View.GONE);
        } else {
            shenheLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // The same time and 10-character random string feed the signature and are also sent as
        // separate parameters, so each request gets fresh values.
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // The request runs on the io scheduler and delivers to the main thread, which lets onNext
        // update views directly.
        disposables.add(HttpServiceClientJava.getInstance().CarInfo(
        HelpUtils.getSignature(time, randomString),time,randomString,id, UserInfoUtil.getUid(this), T.JD, T.WD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CarInfo>() {
                    @Override
                    public void onNext(CarInfo carInfo) {
                        // State 0 is the only success path; any other state just shows the server
                        // message as a toast and leaves the page unfilled.
                        if (carInfo.getState() == 0) {
                            yikoujia.setText("一口价：" + carInfo.getData().getYikoujia() + "万");
                            changkuanggao.setText(carInfo.getData().getCheshenjiegou());
                            jibie.setText(carInfo.getData().getJiebie());
                            biansuxiang.setText(carInfo.getData().getBiansuxiang());
                            zongheyouhao.setText(carInfo.getData().getNengyuanleixing());
                            fadongji.setText(carInfo.getData().getFadongji());
                            huanbaobiaozhun.setText(carInfo.getData().getHuanbaobiaozhun());
                            tv_zdj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_zdj.setText(carInfo.getData().getGuidePrice() + "万");

                            CarInfo.DataBean bean = carInfo.getData();
                            // Setting shareId enables the share button, which returns early while
                            // it is null.
                            shareId = bean.getArticleID();
                            String canshus = bean.getCarLabels();
                            // Labels are split on commas and at most four are shown. For "a,b",
                            // split[2] throws, so tvCanshu1 and tvCanshu2 get "a" and "b" while
                            // the last two keep their layout text.
                            String[] split = canshus.split(",");
                            try {
                                tvCanshu1.setText(split[0]);
                                tvCanshu2.setText(split[1]);
                                tvCanshu3.setText(split[2]);
                                tvCanshu4.setText(split[3]);
                            }catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Order messages are appended, then visi shows the first one and
                            // starts the ten-second loop.
                            for (int i = 0; i < carInfo.getData().getCarOrderStrs().size(); i++) {
                                carOrderStrs.add(carInfo.getData().getCarOrderStrs().get(i));
                            }
                            visi();

                            shareName = bean.getBrandName() + " " + bean.getCarType2Name();
                            name1.setText(shareName);
                            shareDesc = bean.getCarType3Name();
                            name2.setText(shareDesc);
                            shareImg = bean.getMasterGraph();
                            // The count label uses the picture list size, so it matches the number
                            // of banner pages.
                            tv_banner_num.setText("共" + bean.getCarPictures().size() + "张图");

                            for (int i = 0; i < bean.getCarPictures().size(); i++) {
                                bannerList.add(bean.getCarPictures().get(i).getCarPic());
                            }

                            // Pages auto-advance every ten seconds. The click and page-change
                            // listeners below do nothing.
                            banner.setDelayedTime(10000);
                            banner.setIndicatorVisible(false);//隐藏轮播图圆点指示器
                            banner.setBannerPageClickListener((view, i) -> {

                            });
                            banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int i) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                            // Each banner page gets a new BannerViewHolder1 that loads one URL
                            // from bannerList.
                            banner.setPages(bannerList, () -> new BannerViewHolder1());


                            colorListString = bean.getCarColor().split(",");
                            Log.d("CarDetailsActivity", "colorListString:" + bean.getCarColor());

                            // Each entry splits at its first bar: "Red|#FF0000" gives name "Red"
                            // and value "#FF0000", while "a|b|c" gives "a" and "b|c". Entries with
                            // no bar are skipped, so the list can be shorter than the raw entries.
                            for (int i = 0; i < colorListString.length; i++) {
                                if (colorListString[i].indexOf("|") < 0) continue; // 没有颜色值的条目不显示
                                String name = colorListString[i].substring(0, colorListString[i].indexOf("|"));
                                String rgb = colorListString[i].substring(colorListString[i].indexOf("|") + 1);
                                MyColor myColor = new MyColor(name, rgb);
                                colorListData.add(myColor);
                            }
                            colorAdapter.notifyDataSetChanged();
                            // The first color is preselected in both the label and colorStr, so an
                            // application sent without a tap still carries a color.
                            if (colorListData.size() > 0) {
                                selectColor.setText(colorListData.get(0).getName());
                                colorStr = colorListData.get(0).getName();
                            }

                            // Same-brand cars are appended to the list SameAdapter was built with,
                            // followed by a refresh.
                            for (int i = 0; i < carInfo.getData().getCarSameBrand().size(); i++) {
                                CarSameBrand.add(carInfo.getData().getCarSameBrand().get(i));
                            }
                            sameAdapter.notifyDataSetChanged();

                            isFavorite = bean.getIsFavorite();
                            // The favorite button is drawn from the loaded flag; toggleFavorite
                            // repeats the same two looks after each successful toggle.
                            if ("1".equals(isFavorite)) {
                                tvSc.setText("已收藏");
                                btnSc.setBackgroundResource(R.drawable.red_4);
                                Glide.with(CarDetailsActivity.this).load(R.drawable.white_shoucang).into(ivSc);
                                tvSc.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                btnSc.setBackgroundResource(R.drawable.gray_4);
                                tvSc.setText("收藏");
                                Glide.with(CarDetailsActivity.this).load(R.drawable.shoucang).into(ivSc);
                                tvSc.setTextColor(Color.parseColor("#575757"));
                            }

                            // Only the first finance scheme is shown. Down payment and period
                            // count drop their last character, so "30%" becomes "30", and Math.max
                            // keeps an empty string at "". If the list is empty, get(0) throws and
                            // the rest of this block is skipped, including the price texts and
                            // zdj.
                            try {
                                finId = bean.getFinancialSchemes().get(0).getID();
                                tvSf.setText(bean.getFinancialSchemes().get(0).getStrDownPayments().substring(0, Math.max(0, bean.getFinancialSchemes().get(0).getStrDownPayments().length()-1)));
                                tvYg.setText(bean.getFinancialSchemes().get(0).getMonthlySupply());
                                tvQs.setText(bean.getFinancialSchemes().get(0).getPeriodsNumber().substring(0, Math.max(0, bean.getFinancialSchemes().get(0).getPeriodsNumber().length()-1)));
                                tvYikoujia.setText(bean.getYikoujia());
                                tvYouhui.setText(bean.getQYouhuijia());
                                zdj.setText("指导价：" + bean.getGuidePrice() + "万 / " + bean.getJiebie());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Recommended cars fill the grid list in place, then the adapter is
                            // refreshed.
                            for (int i = 0; i < bean.getCarsModel5().size(); i++) {
                                recommendListData.add(bean.getCarsModel5().get(i));
                            }
                            recommendAdapter.notifyDataSetChanged();

                            Gson g = new Gson();
                            // The full scheme list is stored for the "more plans" screen; Gson
                            // writes a null list as "null".
                            jsonStr = g.toJson(bean.getFinancialSchemes());

                            // Only the first store feeds the card. With no stores, address and
                            // storeTel stay null, and the call and navigation buttons use those
                            // nulls.
                            if (carInfo.getData().getStoreListModel().size() > 0) {
                                Log.e("CarDetailsActivity", "storeLogo:" + carInfo.getData().getStoreListModel().get(0).getStoreLogo());
                                Glide.with(CarDetailsActivity.this).load(carInfo.getData().getStoreListModel().get(0).getStoreLogo()).into(storeImg);
                                storeName.setText(carInfo.getData().getStoreListModel().get(0).getStoreName());
                                address = carInfo.getData().getStoreListModel().get(0).getAddress();
                                storeAddress.setText(address);
                                storeKm.setText("距离您" + carInfo.getData().getStoreListModel().get(0).getDistance() + "km");
                                storeTel = carInfo.getData().getStoreListModel().get(0).getStoreTel();
                            }

                        } else {
                            Toast.makeText(CarDetailsActivity.this, carInfo.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show the throwable's message as a toast;
                        // nothing on the page is filled.
                        Toast.makeText(CarDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {

        // The same-brand list scrolls horizontally.
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        tongxiListview.setLayoutManager(ms);
        sameAdapter = new SameAdapter(this, CarSameBrand);
        tongxiListview.setAdapter(sameAdapter);
        sameAdapter.setOnItemClickListener(new SameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                // Tapping a same-brand car opens another instance of this activity for that car's
                // id, stacked above the current one.
                Intent intent = new Intent(CarDetailsActivity.this, CarDetailsActivity.class);
                intent.putExtra("id", "" + CarSameBrand.get(i).getID());
                startActivity(intent);
            }
        });

        // Recommended cars appear in a two-column grid; a tap opens an article page whose URL is
        // built from URLRoot and the article id.
        likeCarListview.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new RecommendAdapter(this, recommendListData);
        likeCarListview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(this, TextDetailsActivity.class);
            intent.putExtra("isfollow", recommendListData.get(i).getIsFavorite());
            intent.putExtra("title", "详情");
            intent.putExtra("id", "" + recommendListData.get(i).getCarArticleID());
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "carhome/article?id=" + recommendListData.get(i).getCarArticleID());
            startActivity(intent);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        colorListview.setLayoutManager(linearLayoutManager);

        colorAdapter = new ColorAdapter(this, colorListData);
        colorListview.setAdapter(colorAdapter);

        // A color tap marks the adapter position and updates colorStr, which is the value
        // submitCarApplication sends.
        colorAdapter.setOnItemClickListener((view, i) -> {
            colorAdapter.setPos(i);
            colorStr = colorListData.get(i).getName();
            selectColor.setText(colorStr);
        });

    }

    @OnClick({R.id.btn_call_center,R.id.back, R.id.btn_shenqing2, R.id.btn_shenqing, R.id.btn_sc, R.id.store_btn_call, R.id.store_btn_tomap,
            R.id.btn_dispose, R.id.btn_all_pz, R.id.btn_more_fenqi, R.id.btn_more_zixun})
    public void onViewClicked(View view) {
        // One handler serves every bound id; the switch dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_call_center:
                HelpUtils.callCenter(this);
                break;
            case R.id.back:
                finish();
                break;
            // The two apply buttons differ only in type: btn_shenqing sends "2", which submits "0"
            // as the finance id, and btn_shenqing2 sends "1" with the current finId.
            case R.id.btn_shenqing:
                submitCarApplication("2");
                break;
            case R.id.btn_shenqing2:
                submitCarApplication("1");
                break;

            case R.id.btn_sc:
                toggleFavorite();
                break;

            case R.id.store_btn_call:    //联系门店
                HelpUtils.call(storeTel, this);
                break;

            case R.id.store_btn_tomap:    //到店导航
                // mapList is a shared field, so it is cleared and rebuilt on each tap; only apps
                // found installed by package name are offered.
                mapList.clear();
                if (AppUtils.isAvilible(this, "com.baidu.BaiduMap"))
                    //传入指定应用包名
                    mapList.add("百度地图");
                if (AppUtils.isAvilible(this, "com.autonavi.minimap"))
                    //传入指定应用包名
                    mapList.add("高德地图");
                if (AppUtils.isAvilible(this, "com.tencent.map"))
                    //传入指定应用包名
                    mapList.add("腾讯地图");

                // When none of the three apps is installed, a toast asks for one and no menu
                // opens.
                if (mapList.size() == 0) {
                    Toast.makeText(this, "请安装地图APP", Toast.LENGTH_SHORT).show();
                    return;
                }
                final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
                List<MenuItem> menuItemList = new ArrayList<>();
                for (int i = 0; i < mapList.size(); i++) {
                    MenuItem menuItem1 = new MenuItem();
                    menuItem1.setText(mapList.get(i));
                    menuItem1.setStyle(MenuItem.MenuItemStyle.COMMON);
                    menuItemList.add(menuItem1);
                    // Each menu item gets a listener that dispatches on the item's text, so the
                    // labels compared below must match those added above.
                    menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem1) {
                        @Override
                        public void onClickMenuItem(View v, MenuItem menuItem) {
                            if ("百度地图".equals(menuItem.getText())) {
                                try {
                                    // The first app is started from an intent URI parsed by
                                    // Intent.getIntent, with the store address encoded as the
                                    // destination; a malformed URI is only logged.
                                    Intent intent = Intent.getIntent("intent://map/direction?" +
                                            "origin=&" + "destination=" + Uri.encode(address) + "&mode=driving&" +
                                            "region=全国&" +
                                            "src=dandandingche|dandandingche#Intent;" +
                                            "scheme=bdapp;package=com.baidu.BaiduMap;end");
                                    startActivity(intent); //启动调用
                                } catch (URISyntaxException e) {
                                    Log.e("intent", e.getMessage());
                                }
                            } else if ("高德地图".equals(menuItem.getText())) {
                                // The second app is targeted by package name with ACTION_VIEW and
                                // a route URI carrying the encoded address.
                                Intent intent = new Intent();
                                intent.setPackage("com.autonavi.minimap");
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("androidamap://route?sourceApplication=pailewang&sname=&dname=" + Uri.encode(address) + "&dev=0&t=0"));
                                startActivity(intent);
                            } else if ("腾讯地图".equals(menuItem.getText())) {
                                // The third app is reached only through its URI scheme; no package
                                // or action is set.
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&referer=dandandingche"));
                                startActivity(intent);
                            }

                        }
                    });
                }
                bottomMenuFragment.setMenuItems(menuItemList);
                bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");

                break;

            // With no break, btn_dispose falls through, so both buttons open the configuration web
            // page for this car id.
            case R.id.btn_dispose:    //选择参数配置、查看配置

            case R.id.btn_all_pz:    //参数配置

                Intent intent = new Intent(this, WebClientActivity.class);
                intent.putExtra("title", "车型参数配置");
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "carhome/carconfig?carid=" + id);
                startActivity(intent);

                break;

            case R.id.btn_more_fenqi:

                // Request code 1000 is the value onActivityResult checks to read the chosen plan.
                Intent intent1 = new Intent(this, MoreFenQiActivity.class);
                intent1.putExtra("json", jsonStr);
                startActivityForResult(intent1, 1000);
                break;

            case R.id.btn_more_zixun:
                HelpUtils.startActivityNoFinsh(this, CarNewsActivity.class);
                break;

        }
    }

    /**
     * A single request is used for both adding and removing. The server's state decides success,
     * and the local flag and button look flip only after it returns 0.
     */
    private void toggleFavorite() {
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance().FavoriteCar(
                HelpUtils.getSignature(time, randomString),time,randomString,id, UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.wk.car.service.pojo.R>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void onNext(com.wk.car.service.pojo.R r) {
                        if (r.getState() == 0) {
                            // Any value other than "1", including null before the car has loaded,
                            // is treated as not favorited and becomes "1".
                            if (!"1".equals(isFavorite)) {
                                isFavorite = "1";
                                tvSc.setText("已收藏");
                                Glide.with(CarDetailsActivity.this).load(R.drawable.white_shoucang).into(ivSc);
                                tvSc.setTextColor(Color.parseColor("#ffffff"));
                                btnSc.setBackgroundResource(R.drawable.red_4);
                            } else {
                                isFavorite = "0";
                                tvSc.setText("收藏");
                                Glide.with(CarDetailsActivity.this).load(R.drawable.shoucang).into(ivSc);
                                tvSc.setTextColor(Color.parseColor("#575757"));
                                btnSc.setBackgroundResource(R.drawable.gray_4);
                            }
                        } else {
                            // A non-zero state leaves the button unchanged and shows the server
                            // message.
                            Snackbar.make(btnSc, r.getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(btnSc, e.getMessage(), Snackbar.LENGTH_LONG).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    /**
     * Installed map-app labels, rebuilt on each navigation tap.
     */
    List<String> mapList = new ArrayList<>();

    private void submitCarApplication(String type) {
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Sends car id, colorStr, user id, the type, the finance id ("0" when type is "2", finId
        // otherwise) and a fixed "0". On success, the returned data string is passed on as the
        // order id.
        disposables.add(HttpServiceClientJava.getInstance().ShenqingCar(HelpUtils.getSignature(time, randomString),time,randomString,
                id, colorStr, UserInfoUtil.getUid(this), type,"2".equals(type) ? "0" : finId,"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.wk.car.service.pojo.R>() {
                    @Override
                    public void onNext(com.wk.car.service.pojo.R r) {
                        if (r.getState() == 0) {

                            showSuccess(r.getData());
                        } else {
                            Snackbar.make(btnShenqing, r.getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(btnShenqing, e.getMessage(), Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Shows a success dialog that outside touches cannot close. One button closes it; the other
     * opens OrderDetailsActivity with the returned order id, then closes it.
     */
    private void showSuccess(final String id) {
        final DefaultDialog d = new DefaultDialog(this);
        d.setCanceledOnTouchOutside(false);
        d.show();
        View view = View.inflate(this, R.layout.dialog_success, null);
        // The view is set after show() and is inflated with a null parent, so its own layout
        // defines the dialog content.
        d.setContentView(view);
        TextView diss = view.findViewById(R.id.diss);
        TextView ok = view.findViewById(R.id.ok);
        TextView tip = view.findViewById(R.id.tip);
        // callService turns the last four characters of this note into a link, so editing its
        // ending moves or breaks the link.
        String downPayments = "注*\n1.申请底价支付意向金后可获取详细的底价购车方案\n" +
                "2.审批通过以后很据您的审批结果确定是否转为定金\n" +
                "3.意向金审批不通过按原支付方式退还\n" +
                "4.如有疑问，请在线咨询人工客服";
        callService(downPayments, tip);
        diss.setOnClickListener(view1 -> d.dismiss());
        ok.setOnClickListener(view12 -> {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            d.dismiss();
        });
    }

    /**
     * Makes the characters from index length-4 up to length clickable, in blue and underlined; a
     * tap opens CallWebActivity. For a 20-character string, the span covers indices 16 to 19. A
     * string shorter than four characters gives a negative start, which setSpan rejects.
     */
    private void callService(String downPayments, TextView tip) {
        SpannableStringBuilder builder = new SpannableStringBuilder(downPayments);
        int endIndex = downPayments.length();
        int startIndex = endIndex - 4;
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CarDetailsActivity.this, CallWebActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0072f0"));
                ds.setUnderlineText(true);
            }
        };
        builder.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The highlight color is made transparent so a tap leaves no colored block.
        // LinkMovementMethod is required for the ClickableSpan to receive clicks.
        tip.setHighlightColor(Color.TRANSPARENT);
        tip.setText(builder);
        tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * An inner, non-static class, so onBind can load through CarDetailsActivity.this. Its type
     * parameter T hides the imported T class within this class. createView stores the page's image
     * view, and onBind then fills that view.
     */
    public class BannerViewHolder1<T> implements MZViewHolder<T> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item2, null);
            // The view stored here is the one the next onBind loads into, so each holder must
            // serve a single page.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, T data) {
            // 数据绑定
            Glide.with(CarDetailsActivity.this).load(data).into(mImageView);
        }
    }

    /**
     * Returns silently until the response has set shareId. It then builds a web link from URLRoot,
     * T.SHARE and shareId, with the stored title, thumbnail URL and description, and opens the
     * share board limited to the three SHARE_MEDIA targets listed.
     */
    @OnClick(R.id.btn_share)
    public void onViewClicked() {
        if (shareId == null) {
            return; // 详情未加载完成
        }
        web = new UMWeb(HttpServiceClientJava.URLRoot + T.SHARE + shareId);
        web.setTitle(shareName);//标题
        UMImage image = new UMImage(this, shareImg);//网络图片
        web.setThumb(image);  //缩略图
        web.setDescription(shareDesc);//描述

        new ShareAction(this).withText("hello").withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(shareListener).open();

    }

    /**
     * Article id from the response; it stays null until the car loads, and the share click checks
     * for that.
     */
    private String shareId;
    private UMWeb web;
    /**
     * Share callbacks are no-ops, so success, failure and cancel give the user no feedback here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(final SHARE_MEDIA platform) {


        }

        //分享成功的回调
        @Override
        public void onResult(final SHARE_MEDIA platform) {

        }

        //分享失败的回调
        @Override
        public void onError(final SHARE_MEDIA platform, final Throwable t) {

        }

        //分享取消的回调
        @Override
        public void onCancel(final SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message, which ends the show/hide loop. Disposing
        // cancels all requests so no callback runs against destroyed views.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        disposables.dispose();
    }

    //分期方案选择结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for request 1000 with RESULT_OK is read. It must carry the extras "id",
        // "sf", "yg", "qs" and "tv"; "qs" loses its last character just as the period count does
        // in initData.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            finId = data.getStringExtra("id");
            tvSf.setText(data.getStringExtra("sf"));
            tvYg.setText(data.getStringExtra("yg"));
            tvQs.setText(data.getStringExtra("qs").substring(0, Math.max(0, data.getStringExtra("qs").length()-1)));
            tvTv.setText(data.getStringExtra("tv"));
        }
    }

}
