/*
 * Shows one car purchase order, loaded by the id in the starting Intent, and offers whichever next
 * step the order's state allows: paying the deposit or the first/remaining amount through Alipay
 * or WeChat Pay, opening the contract, uploading documents, tracking logistics, or confirming
 * receipt. initData sends a signed request and, on the main thread, fills the views and picks by
 * state one action button and how many of the seven detail sections show. It also stores the order
 * numbers, price and state that the click handlers read later. A pay button opens a bottom dialog
 * whose choice in payType selects getAliPaySign or getWxPaySign; each gets a signed order from the
 * server and hands it to the matching payment SDK. All requests are held in one
 * CompositeDisposable disposed in onDestroy, and the order is reloaded on every resume and after a
 * confirmed receipt.
 */
package com.wk.car.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.service.AppConfig;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.GetWeixinDingjinStr;
import com.wk.car.service.pojo.ODetail_1;
import com.wk.car.service.pojo.PayResult;
import com.wk.car.service.pojo.ZhifubaoOrderStr;
import com.wk.car.utils.HelpUtils;
import com.wk.car.wxapi.WXPayEntryActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements IWXAPIEventHandler so the WeChat API can pass intents delivered to this screen back
 * through handleIntent; both callbacks are empty, so such intents cause no action here.
 */
public class OrderDetailsActivity extends BaseActivity implements IWXAPIEventHandler {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.color)
    TextView color;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.btn_pay_dj)
    TextView btnPayDj;
    @BindView(R.id.btn_ed)
    TextView btnEd;
    @BindView(R.id.btn_hetong)
    TextView btnHetong;
    @BindView(R.id.btn_info_up)
    TextView btnInfoUp;
    @BindView(R.id.btn_info_var)
    TextView btnInfoVar;
    @BindView(R.id.btn_pay_sf)
    TextView btnPaySf;
    @BindView(R.id.btn_logist)
    TextView btnLogist;

    /**
     * Holds the prefixed display text ("颜色：" plus the colour), not the raw colour, and is
     * forwarded in that form to LogistActivity.
     */
    String colorStr;
    @BindView(R.id.tv_dj_price)
    TextView tvDjPrice;
    @BindView(R.id.tv_dj_pay_type)
    TextView tvDjPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_sf_price)
    TextView tvSfPrice;
    @BindView(R.id.tv_sf_pay_type)
    TextView tvSfPayType;
    @BindView(R.id.tv_sf_pay_time)
    TextView tvSfPayTime;
    @BindView(R.id.tv_shenqingshijian)
    TextView tvShenqingshijian;

    /**
     * Payment time from the last detail reply, shown in tvShenqingshijian.
     */
    public String payTime;

    /**
     * Order id read from the starting Intent in onCreate; every request and every Intent started
     * from this screen carries it. The empty-string default is replaced by the extra, which is
     * null when the caller sent none.
     */
    String id = "";
    @BindView(R.id.tv_shenqingriqi)
    TextView tv_shenqingriqi;
    @BindView(R.id.sf_type)
    TextView sfType;

    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.layout6)
    LinearLayout layout6;
    @BindView(R.id.layout7)
    LinearLayout layout7;
    @BindView(R.id.btn_getok)
    TextView btnGetok;
    @BindView(R.id.nama11)
    TextView nama11;
    @BindView(R.id.nama22)
    TextView nama22;
    @BindView(R.id.iv_state)
    ImageView ivState;

    /**
     * Order number with the "订单编号：" label in front, exactly as shown in orderNo and as sent to
     * LogistActivity under "no".
     */
    public String orderNoStrs;
    /**
     * Order number used for payment while the order is in state "-1", the deposit step.
     */
    String orderNoStr = "";
    /**
     * Amount the pay dialog sends to the server. initData sets it only in states "-2", "-1" (the
     * deposit) and "3" (getCPrice), so in other states it keeps the last value set, starting from
     * an empty string.
     */
    public String payPrice = "";
    /**
     * Raw state string of the last loaded order; both pay buttons and getWxPaySign compare it with
     * "-1" to take the deposit path.
     */
    String state = "";
    /**
     * True when the buy type is anything but "分期"; it selects the labels for the second payment
     * and which image set, oo* or o*, shows the progress.
     */
    boolean isquankuan = false;
    String carname;
    String masterGraph;
    /**
     * Car order number from getCarOrderNoS, used for payment in every state other than "-1".
     */
    private String orderNoStrsf;
    /**
     * Payment method chosen in the pay dialog: 1 sends the pay button to Alipay, 2 to WeChat Pay.
     * Being a field, the choice survives between dialog openings and starts at 1.
     */
    public int payType = 1;
    /**
     * Static handle to the current instance, set in onCreate and cleared in onDestroy.
     */
    public static OrderDetailsActivity getInstance;
    /**
     * Bare order number without the label, set alongside orderNoStrs.
     */
    public String No;

    /**
     * Pay button of the latest dialog; showPay replaces it each time, and the sign-request
     * callbacks re-enable whichever button it refers to when their reply arrives.
     */
    Button tvBtnPay;
    /**
     * Collects every request subscription so onDestroy can cancel them together, after which no
     * reply reaches the views of the destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume so the state reflects steps done in the screens started from
        // here, such as contract, upload or payment. orderNo is non-null once ButterKnife has
        // bound the views in onCreate; on first launch this issues a second request right after
        // the one from onCreate.
        if (orderNo != null)
            initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order_details);

        getInstance = this;

        // Binding has to come before initData, whose reply callback writes into the bound views.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");

        initTitle();
        initData();

        // The WeChat API object is used by handleIntent just below and later by the WeChat sign
        // callbacks, which need a user tap first, so creating it after initData starts is in time.
        api = WXAPIFactory.createWXAPI(this, AppConfig.APP_KEY);
        // Hands the launching Intent to the WeChat API, which calls onReq or onResp on this
        // handler when the Intent carries a WeChat message.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // Clears the static handle only if it still points here, so a newer instance created
        // before this one is destroyed keeps its reference.
        if (getInstance == this) getInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new Intent, which is then passed to the
        // WeChat API as in onCreate; the id read in onCreate is not re-read.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Fetches the order detail and redraws the screen from it. The request runs on the io
     * scheduler and its reply is handled on the main thread. A reply state other than 0 shows the
     * server message as a toast and leaves the screen unchanged; a network error shows the
     * exception message.
     */
    private void initData() {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // Every request in this class is signed the same way: a timestamp and a fresh 10-character
        // random nonce are sent together with the signature HelpUtils derives from both.
        disposables.add(HttpServiceClientJava.getInstance().ODetail_1(HelpUtils.getSignature(time, nonce), time, nonce, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ODetail_1>() {
                    @Override
                    public void onNext(ODetail_1 detail) {
                        if (detail.getState() == 0) {

                            tv_shenqingriqi.setText(detail.getData().getOrderTime());
                            // The buy type is trimmed before comparing, so " 分期 " still counts as
                            // installments; any other value, including an empty string, is treated
                            // as full payment and relabels the second payment as the remaining
                            // amount.
                            if ("分期".equals(detail.getData().getBuyType().trim())) {
                                isquankuan = false;
                                sfType.setText("首付金额");
                                btnPaySf.setText("支付首付");
                                nama11.setText("首付支付方式");
                                nama22.setText("首付支付时间");
                            } else {
                                isquankuan = true;
                                sfType.setText("剩余金额");
                                btnPaySf.setText("余款支付");
                                nama11.setText("剩余金额支付方式");
                                nama22.setText("剩余金额支付时间");
                            }

                            // The two order numbers are kept apart: orderNoStr pays the deposit
                            // and orderNoStrsf pays later amounts, as chosen in onViewClicked.
                            orderNoStr = detail.getData().getOrderNo();
                            orderNoStrsf = detail.getData().getCarOrderNoS();
                            state = detail.getData().getState();
                            masterGraph = detail.getData().getMasterGraph();
                            // The main car image is loaded from the URL in the reply; the same URL
                            // is passed on to LogistActivity.
                            Glide.with(OrderDetailsActivity.this).load(masterGraph).into(img);
                            carname = detail.getData().getCarName();
                            name.setText(carname);
                            colorStr = "颜色：" + detail.getData().getCarColor();
                            color.setText(colorStr);
                            No = detail.getData().getOrderNo();
                            orderNoStrs = "订单编号：" + detail.getData().getOrderNo();
                            orderNo.setText(orderNoStrs);
                            tvDjPrice.setText(detail.getData().getDeposit() + "元");
                            // A pay type of "0" shows 支付宝 (Alipay); any other value, null
                            // included, shows 微信 (WeChat). The same rule applies to the second
                            // payment's type below.
                            tvDjPayType.setText("0".equals(detail.getData().getPayType()) ? "支付宝" : "微信");
                            tvPayType.setText(detail.getData().getBuyType());
                            tvSfPrice.setText(detail.getData().getCPrice() + "元");
                            tvSfPayType.setText("0".equals(detail.getData().getCPayType()) ? "支付宝" : "微信");
                            tvSfPayTime.setText(detail.getData().getCPayTime());
                            payTime = detail.getData().getPayTime();
                            tvShenqingshijian.setText(payTime);

                            // Each listed state shows at most one action button via setMenu and
                            // reveals layout1 to layout7 from the top down, so later states show
                            // more sections: "-2" shows none, "-1" one, "1" three, "4" to "6" all
                            // seven. A state not listed matches no case, so buttons, sections and
                            // payPrice keep what the previous load set.
                            switch (detail.getData().getState()) {
                                // State "-2": no buttons and no sections; the deposit is still
                                // stored as payPrice.
                                case "-2":
                                    btnGetok.setVisibility(View.GONE);
                                    payPrice = detail.getData().getDeposit();
                                    setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo1).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o1).into(ivState);
                                    }

                                    layout1.setVisibility(View.GONE);
                                    layout2.setVisibility(View.GONE);
                                    layout3.setVisibility(View.GONE);
                                    layout4.setVisibility(View.GONE);
                                    layout5.setVisibility(View.GONE);
                                    layout6.setVisibility(View.GONE);
                                    layout7.setVisibility(View.GONE);
                                    break;
                                // State "-1": only the deposit button; payPrice becomes the
                                // deposit, and the click handler pays it against orderNoStr.
                                case "-1":
                                    btnGetok.setVisibility(View.GONE);
                                    setMenu(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo2).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o2).into(ivState);
                                    }

                                    payPrice = detail.getData().getDeposit();
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.GONE);
                                    layout3.setVisibility(View.GONE);
                                    layout4.setVisibility(View.GONE);
                                    layout5.setVisibility(View.GONE);
                                    layout6.setVisibility(View.GONE);
                                    layout7.setVisibility(View.GONE);
                                    break;
                                // State "1": only the upload button, which opens UploadActivity
                                // with the order id.
                                case "1":
                                    btnGetok.setVisibility(View.GONE);
                                    setMenu(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo3).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o3).into(ivState);
                                    }

                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.VISIBLE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.GONE);
                                    layout5.setVisibility(View.GONE);
                                    layout6.setVisibility(View.GONE);
                                    layout7.setVisibility(View.GONE);
                                    break;
                                // State "2": only btnInfoVar shows; it is not in the @OnClick
                                // list, so here it serves as a status label.
                                case "2":
                                    btnGetok.setVisibility(View.GONE);
                                    setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo4).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o4).into(ivState);
                                    }
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.VISIBLE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.GONE);
                                    layout5.setVisibility(View.GONE);
                                    layout6.setVisibility(View.GONE);
                                    layout7.setVisibility(View.GONE);
                                    break;
                                case "3": {
                                    btnGetok.setVisibility(View.GONE);
                                    // The second-payment button and layout5 appear only when
                                    // getCPrice holds a value: null, an empty string and the
                                    // literal text "null" all count as absent. For example a reply
                                    // with getCPrice "null" shows four sections and no button.
                                    if (detail.getData().getCPrice() == null || "".equals(detail.getData().getCPrice())||"null".equals(detail.getData().getCPrice())) {
                                        setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                                        layout5.setVisibility(View.GONE);
                                    } else {
                                        layout5.setVisibility(View.VISIBLE);
                                        setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                                    }

                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo5).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o5).into(ivState);
                                    }

                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.VISIBLE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.VISIBLE);

                                    layout6.setVisibility(View.GONE);
                                    layout7.setVisibility(View.GONE);
                                    // payPrice takes getCPrice in both branches, since the
                                    // second-payment button reads it.
                                    payPrice=detail.getData().getCPrice();
                                    break;
                                }
                                case "4":
                                    btnGetok.setVisibility(View.GONE);
                                    // State "4": the contract button shows unless getIsAgree is
                                    // "1", in which case no button shows.
                                    if ("1".equals(detail.getData().getIsAgree())) {
                                        setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                                    } else
                                        setMenu(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);

                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo6).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o6).into(ivState);
                                    }

                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.VISIBLE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.VISIBLE);
                                    layout5.setVisibility(View.VISIBLE);
                                    layout6.setVisibility(View.VISIBLE);
                                    layout7.setVisibility(View.VISIBLE);
                                    break;
                                // Same button, image and sections as state "2", but btnInfoVar's
                                // text is overwritten; no other case sets that text back, so it
                                // stays changed for later loads on this screen instance.
                                case "33"://审核不通过
                                    btnGetok.setVisibility(View.GONE);
                                    setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo4).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o4).into(ivState);
                                    }

                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.VISIBLE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.GONE);
                                    layout5.setVisibility(View.GONE);
                                    layout6.setVisibility(View.GONE);
                                    layout7.setVisibility(View.GONE);
                                    btnInfoVar.setText("审核不通过");
                                    break;
                                // State "5": the logistics button plus the confirm-receipt button,
                                // which is shown in this state and hidden in every other listed
                                // one.
                                case "5":
                                    btnGetok.setVisibility(View.VISIBLE);
                                    setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);

                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo7).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o7).into(ivState);
                                    }
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.VISIBLE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.VISIBLE);
                                    layout5.setVisibility(View.VISIBLE);
                                    layout6.setVisibility(View.VISIBLE);
                                    layout7.setVisibility(View.VISIBLE);
                                    break;
                                // State "6": only btnEd, which has no handler in the @OnClick
                                // list.
                                case "6":
                                    btnGetok.setVisibility(View.GONE);
                                    setMenu(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);

                                    if (isquankuan) {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.oo8).into(ivState);
                                    } else {
                                        Glide.with(OrderDetailsActivity.this).load(R.drawable.o8).into(ivState);
                                    }
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.VISIBLE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.VISIBLE);
                                    layout5.setVisibility(View.VISIBLE);
                                    layout6.setVisibility(View.VISIBLE);
                                    layout7.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            // A non-zero state leaves every view and stored value from the
                            // previous load in place.
                            Toast.makeText(OrderDetailsActivity.this, detail.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(OrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Sets the seven action buttons' visibility in a fixed order: deposit, btnEd, contract,
     * upload, btnInfoVar, second payment, logistics. Callers pass View.GONE or View.VISIBLE per
     * button, so swapping two arguments shows the wrong action.
     */
    private void setMenu(int btnPayDjVisibility, int btnEdVisibility, int btnHetongVisibility, int btnInfoUpVisibility, int btnInfoVarVisibility, int btnPaySfVisibility, int btnLogistVisibility) {
        btnPayDj.setVisibility(btnPayDjVisibility);
        btnEd.setVisibility(btnEdVisibility);
        btnHetong.setVisibility(btnHetongVisibility);
        btnInfoUp.setVisibility(btnInfoUpVisibility);
        btnInfoVar.setVisibility(btnInfoVarVisibility);
        btnPaySf.setVisibility(btnPaySfVisibility);
        btnLogist.setVisibility(btnLogistVisibility);
    }

    private void initTitle() {
        setTitle("申请详情");
        super.setContent_color(Color.parseColor("#ffffff"));
        // The left title-bar item closes this screen.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * btn_ed and btn_info_var are not listed here, so taps on them never reach this method.
     */
    @OnClick({R.id.btn_pay_dj, R.id.btn_hetong, R.id.btn_info_up, R.id.btn_pay_sf, R.id.btn_logist, R.id.btn_getok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_dj:
                // Both pay buttons follow one rule: in state "-1" the payment goes against
                // orderNoStr, otherwise against orderNoStrsf; the amount is payPrice from the last
                // load.
                if ("-1".equals(state))
                {
                    showPay(orderNoStr, payPrice, state);
                } else showPay(orderNoStrsf, payPrice, state);
                break;
            case R.id.btn_hetong:
                Intent intent = new Intent(OrderDetailsActivity.this, HETONG.class);
                // The contract page URL is the service root plus "phone/hetong?ht=" and the order
                // id; HETONG also receives the id and a fixed title.
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "phone/hetong?ht=" + id);
                intent.putExtra("id", id);
                intent.putExtra("title", "合同详情");
                startActivity(intent);
                break;
            case R.id.btn_info_up:
                Intent intent1 = new Intent(OrderDetailsActivity.this, UploadActivity.class);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
            case R.id.btn_pay_sf:
                if ("-1".equals(state)) {
                    showPay(orderNoStr, payPrice, state);
                } else showPay(orderNoStrsf, payPrice, state);
                break;
            case R.id.btn_logist:
                Intent intent2 = new Intent(OrderDetailsActivity.this, LogistActivity.class);
                // Passes the already formatted display strings, the prefixed colour and order
                // number, together with the image URL, car name and id.
                intent2.putExtra("img", masterGraph);
                intent2.putExtra("color", colorStr);
                intent2.putExtra("name", carname);
                intent2.putExtra("no", orderNoStrs);
                intent2.putExtra("id", id);
                startActivity(intent2);
                break;
            // Receipt is confirmed only through the positive button of this AlertDialog; the
            // negative button just closes it.
            case R.id.btn_getok:
                AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailsActivity.this);
                builder.setTitle("提示");
                builder.setMessage("是否确认车辆已验收？");
                builder.setPositiveButton("确定", (dialog2, which) -> {
                    confirmReceipt();
                    dialog2.dismiss();
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the signed confirm request for this order id; on state 0 the detail is reloaded so the
     * screen shows the next state, otherwise the server message appears as a toast.
     */
    private void confirmReceipt() {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance().ConfirmCarOrder_1(id, HelpUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.wk.car.service.pojo.R>() {
                    @Override
                    public void onNext(com.wk.car.service.pojo.R r) {
                        if (r.getState() == 0) {
                            // Reloading is what hides the confirm button, since the new state
                            // decides the visible buttons.
                            initData();
                        } else {
                            Toast.makeText(OrderDetailsActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(OrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Latest pay dialog; each showPay call replaces it, and the payment callbacks dismiss
     * whichever dialog it holds at that moment.
     */
    Dialog mPayDialog;

    //显示支付
    private void showPay(String orderNoStr, String payPrice, String state) {
        // Builds a new bottom sheet on each call with two method options and a pay button. The
        // order number, price and state are captured as parameters when it opens, so a reload
        // while it is open does not change what it pays. The checkbox images change only when
        // tapped.
        mPayDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.dialog_pay, null);
        tvBtnPay = root.findViewById(R.id.tv_btnPay);

        ImageView cbZfb = root.findViewById(R.id.cb_zfb);
        ImageView cbWx = root.findViewById(R.id.cb_wx);

        tvBtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps cannot start several sign requests; each reply
                // and error callback of the sign requests turns it back on.
                tvBtnPay.setEnabled(false);
                // payType is read at tap time, so the last checkbox tapped decides the method;
                // with no tap it is still 1 and Alipay is used.
                if (1 == payType) {
                    //去支付宝支付
                    getAliPaySign(orderNoStr, payPrice, state);
                } else if (2 == payType) {
                    //去微信支付
                    getWxPaySign(orderNoStr, payPrice, state);
                }
            }
        });
        // Choosing Alipay sets payType to 1 and swaps the two checkbox images so only this option
        // shows as selected.
        cbZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                Glide.with(OrderDetailsActivity.this)
                        .load(R.drawable.cb_sel)
                        .into(cbZfb);
                Glide.with(OrderDetailsActivity.this)
                        .load(R.drawable.cb_nol)
                        .into(cbWx);
            }
        });
        // Mirror of the Alipay option: payType 2 and the selected image moves to the WeChat
        // checkbox.
        cbWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                Glide.with(OrderDetailsActivity.this)
                        .load(R.drawable.cb_nol)
                        .into(cbZfb);
                Glide.with(OrderDetailsActivity.this)
                        .load(R.drawable.cb_sel)
                        .into(cbWx);
            }
        });
        mPayDialog.setContentView(root);

        // Pins the window to the bottom edge and makes it as wide as the display.
        Window dialogWindow = mPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, because mode and size bits of 0 are both zero,
        // so root reports its natural height, which becomes the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mPayDialog.show();
    }

    /**
     * Gets a signed WeChat Pay order from the server and opens WeChat with it. State "-1" uses the
     * deposit endpoint and any other state the first/remaining payment endpoint; both reply with
     * the GetWeixinDingjinStr shape and both receive the device's local IP address with the order
     * number and price.
     */
    private void getWxPaySign(String orderNo, String price, String state) {
        if ("-1".equals(state))/*支付订金*/ {
            String time = HelpUtils.getTime();
            String nonce = HelpUtils.getRandomString(10);
            disposables.add(HttpServiceClientJava.getInstance().GetWeixinDingjinStr(HelpUtils.getSignature(time, nonce), time, nonce,
                    orderNo, HelpUtils.getLocalIpAddress(OrderDetailsActivity.this), price, "0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<GetWeixinDingjinStr>() {
                        @Override
                        public void onNext(GetWeixinDingjinStr getWeixinDingjinStr) {
                            // Logs state and message of every sign reply before it is checked.
                            Log.e("OrderDetailsActivity", "state=" + getWeixinDingjinStr.getState() + "msg=" + getWeixinDingjinStr.getMessage());
                            if (getWeixinDingjinStr.getState() == 0) {
                                tvBtnPay.setEnabled(true);
                                // dismiss is wrapped so that an exception there still lets the
                                // payment request go out.
                                try {
                                    mPayDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                GetWeixinDingjinStr.DataBean dataBean = getWeixinDingjinStr.getData();

                                // The PayReq is filled field by field from the server's reply;
                                // WeChat checks the sign against these values, so they are copied
                                // unchanged.
                                PayReq request = new PayReq();
                                request.appId = getWeixinDingjinStr.getData().getAppid();
                                request.partnerId = dataBean.getPartnerid();
                                request.prepayId = dataBean.getPrepay_id();
                                request.nonceStr = dataBean.getNonce_str();
                                request.timeStamp = dataBean.getTime_stamp();
                                // "Sign=WXPay" is the fixed package value WeChat Pay uses for app
                                // payments.
                                request.packageValue = "Sign=WXPay";
                                request.sign = dataBean.getSign();
                                // The app is registered with its key before sendReq hands the
                                // request to WeChat; onResp on this screen does nothing with the
                                // outcome.
                                api.registerApp(AppConfig.APP_KEY);
                                api.sendReq(request);
                            } else {
                                tvBtnPay.setEnabled(true);
                                // On a non-zero state the toast shows the state number and message
                                // joined by "..".
                                Toast.makeText(OrderDetailsActivity.this, getWeixinDingjinStr.getState() + ".." + getWeixinDingjinStr.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            tvBtnPay.setEnabled(true);
                            Toasty.warning(OrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        } else /*支付首付*/ {
            String time = HelpUtils.getTime();
            String nonce = HelpUtils.getRandomString(10);
            disposables.add(HttpServiceClientJava.getInstance().GetWeixinShoufuStr(HelpUtils.getSignature(time, nonce), time, nonce,
                    orderNo, HelpUtils.getLocalIpAddress(OrderDetailsActivity.this), price, "0").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<GetWeixinDingjinStr>() {
                        @Override
                        public void onNext(GetWeixinDingjinStr getWeixinShoufuStr) {
                            // This path re-enables the button before checking the state, while the
                            // deposit path does it inside each branch; both leave the button
                            // enabled after the reply.
                            tvBtnPay.setEnabled(true);
                            if (getWeixinShoufuStr.getState() == 0) {
                                try {
                                    mPayDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                GetWeixinDingjinStr.DataBean dataBean = getWeixinShoufuStr.getData();

                                PayReq request = new PayReq();
                                request.appId = dataBean.getAppid();
                                request.partnerId = dataBean.getPartnerid();
                                request.prepayId = dataBean.getPrepay_id();
                                request.nonceStr = dataBean.getNonce_str();
                                request.timeStamp = dataBean.getTime_stamp();
                                request.packageValue = "Sign=WXPay";
                                request.sign = dataBean.getSign();
                                api.registerApp(AppConfig.APP_KEY);
                                api.sendReq(request);
                            } else {
                                Toasty.warning(OrderDetailsActivity.this, getWeixinShoufuStr.getMessage(), Toast.LENGTH_SHORT, true).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            tvBtnPay.setEnabled(true);
                            Toasty.warning(OrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }
    }

    /**
     * Gets a signed Alipay order string and passes it to setAlipay. One endpoint serves every
     * state here, and its arguments take the price before the order number, the reverse of the
     * WeChat calls.
     */
    private void getAliPaySign(String orderNo, String price, String state) {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance().ZhifubaoOrderStr(HelpUtils.getSignature(time, nonce), time, nonce,
                price, orderNo, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ZhifubaoOrderStr>() {
                    @Override
                    public void onNext(ZhifubaoOrderStr code) {
                        // Re-enabled as soon as any reply arrives, so a failed request lets the
                        // user tap again.
                        tvBtnPay.setEnabled(true);
                        if (code.getState() == 0) {
                            try {
                                mPayDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //调起阿里支付宝支付
                            setAlipay(code.getData());
                        } else {
                            Toasty.warning(OrderDetailsActivity.this, code.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvBtnPay.setEnabled(true);
                        Toasty.warning(OrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Empty: WeChat requests delivered through handleIntent cause no action on this screen.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Empty: WeChat responses delivered through handleIntent cause no action on this screen.
     */
    @Override
    public void onResp(BaseResp baseResp) {
    }

    /**
     * Created in onCreate; used by handleIntent and by both WeChat sign callbacks.
     */
    private IWXAPI api;
    /**
     * Tag put on Alipay result messages; handleMessage ignores messages with any other what.
     */
    private static final int SDK_PAY_FLAG = 8738;

    /**
     * Built while the Activity is constructed, which happens on the main thread, so results posted
     * from the pay thread are handled where views and dialogs may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("deprecation")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string returned by PayTask.pay; only its status and
                    // result text are read here.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    Log.e("resultStatus+支付结果及加签", resultStatus);
                    Log.e("resultStatus+支付结果及加签", payResult.getResult());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Status "9000" hands WXPayEntryActivity to HelpUtils.startActivityNoFinsh
                        // and then closes the pay dialog.
                        HelpUtils.startActivityNoFinsh(OrderDetailsActivity.this, WXPayEntryActivity.class);
                        try {
                            mPayDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // "8000" yields "正在处理中" (processing) and any other status "支付失败" (payment
                        // failed); that text goes to sna together with the orderNo view.
                        String aliMSG = TextUtils.equals(resultStatus, "8000") ? "正在处理中" : "支付失败";
                        sna(orderNo, aliMSG);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread, and its result
     * reaches the main thread as a Message tagged SDK_PAY_FLAG through mHandler.
     */
    private void setAlipay(final String payInfo) {
        try {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderDetailsActivity.this);
                    // Returns the raw result string once the user finishes or leaves the Alipay
                    // flow.
                    String result = alipay.pay(payInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中调起支付，结果经 mHandler 回到主线程
            Thread payThread = new Thread(payRunnable);
            // One new thread per payment; the surrounding catch covers only creating and starting
            // it, not failures inside run.
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
