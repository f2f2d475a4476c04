/*
 * Pays an order with Alipay or WeChat, and also receives WeChat payment replies. When started with
 * an order_no extra, it shows the order and price and opens a bottom dialog to choose the payment
 * method. Without that extra it hides the pay section and only shows a result. Tapping pay asks
 * the backend for a signed order string. For Alipay, PayTask runs on a worker thread and its
 * result reaches mHandler as a message. For WeChat, a PayReq goes to the api, and the reply comes
 * back through handleIntent into onResp, either in onCreate or in onNewIntent. In every case the
 * outcome is written to tvResult.
 */
package com.wk.car.wxapi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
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
import com.wk.car.service.pojo.PayResult;
import com.wk.car.service.pojo.ZhifubaoOrderStr;
import com.wk.car.utils.HelpUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付：订单 order_no / price / state 的支付宝或微信支付，及支付结果（微信回调 onResp）
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * The message 'what' that links the Alipay worker thread's result to mHandler; mHandler
     * ignores messages with any other tag.
     */
    private static final int SDK_PAY_FLAG = 8738;
    private IWXAPI api;
    String orderNo;
    String price;
    /**
     * In getWxPaySign, "-1" selects the deposit endpoint, and any other value, including null,
     * selects the down-payment endpoint.
     */
    String state;
    /**
     * 1 means Alipay and 2 means WeChat; it is read when the pay button is tapped, so paying
     * without choosing uses Alipay.
     */
    int payType = 1;
    TextView tvResult;
    Button tvBtnPay;
    /**
     * A new dialog is made on each showPay call; it is dismissed only when the backend answers
     * with state 0.
     */
    Dialog mPayDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wx_pay_entry);
        setTitle("支付");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
        tvResult = findViewById(R.id.tv_result);
        orderNo = getIntent().getStringExtra("order_no");
        price = getIntent().getStringExtra("price");
        state = getIntent().getStringExtra("state");
        // Must exist before handleIntent below and before any later onNewIntent.
        api = WXAPIFactory.createWXAPI(this, AppConfig.APP_KEY);
        // The order_no extra decides the mode: with it, the page is a pay screen; without it, only
        // the result view remains.
        if (orderNo != null) {
            ((TextView) findViewById(R.id.tv_order_no)).setText("订单编号：" + orderNo);
            ((TextView) findViewById(R.id.tv_price)).setText("支付金额：" + price);
            findViewById(R.id.btn_pay).setOnClickListener(v -> showPay());
        } else {
            findViewById(R.id.pay_layout).setVisibility(View.GONE);
        }
        // The intent goes to the WeChat API first; the text here is set only when the API does not
        // take it and there is no order.
        if (!api.handleIntent(getIntent(), this) && orderNo == null) {
            //支付宝支付成功后进入本页（无 extras）
            tvResult.setText("支付成功");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent, and handleIntent sends a
        // WeChat reply for this existing instance to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay replies change the text, with three outcomes: success, user cancel, or any
        // other error code shown as failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                tvResult.setText("支付成功");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                tvResult.setText("支付已取消");
            } else {
                tvResult.setText("支付失败");
            }
        }
    }

    //显示支付方式，同 OrderDetailsActivity
    private void showPay() {
        mPayDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        tvBtnPay = root.findViewById(R.id.tv_btnPay);
        ImageView cbZfb = root.findViewById(R.id.cb_zfb);
        ImageView cbWx = root.findViewById(R.id.cb_wx);
        tvBtnPay.setOnClickListener(v -> {
            // Disabled so that repeated taps cannot send duplicate requests; both onNext and
            // onError of either request enable it again.
            tvBtnPay.setEnabled(false);
            if (1 == payType) {
                getAliPaySign();
            } else {
                getWxPaySign();
            }
        });
        cbZfb.setOnClickListener(v -> {
            payType = 1;
            Glide.with(WXPayEntryActivity.this).load(R.drawable.cb_sel).into(cbZfb);
            Glide.with(WXPayEntryActivity.this).load(R.drawable.cb_nol).into(cbWx);
        });
        cbWx.setOnClickListener(v -> {
            payType = 2;
            Glide.with(WXPayEntryActivity.this).load(R.drawable.cb_nol).into(cbZfb);
            Glide.with(WXPayEntryActivity.this).load(R.drawable.cb_sel).into(cbWx);
        });
        mPayDialog.setContentView(root);
        Window dialogWindow = mPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) measures both dimensions as UNSPECIFIED, so the height is the content's
        // natural height; the width is set to the full screen width instead.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        dialogWindow.setAttributes(lp);
        mPayDialog.show();
    }

    //微信支付：-1 支付订金，否则支付首付
    private void getWxPaySign() {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String ip = HelpUtils.getLocalIpAddress(this);
        // Both endpoints take the same arguments, and both answers are parsed as
        // GetWeixinDingjinStr.
        Observable<GetWeixinDingjinStr> observable = "-1".equals(state)
                ? HttpServiceClientJava.getInstance().GetWeixinDingjinStr(HelpUtils.getSignature(time, nonce), time, nonce, orderNo, ip, price, "0")
                : HttpServiceClientJava.getInstance().GetWeixinShoufuStr(HelpUtils.getSignature(time, nonce), time, nonce, orderNo, ip, price, "0");
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetWeixinDingjinStr>() {
                    @Override
                    public void onNext(GetWeixinDingjinStr weixinStr) {
                        // Enabled again before the state is checked, so that a refused request can
                        // be retried.
                        tvBtnPay.setEnabled(true);
                        if (weixinStr.getState() == 0) {
                            mPayDialog.dismiss();
                            GetWeixinDingjinStr.DataBean dataBean = weixinStr.getData();
                            PayReq request = new PayReq();
                            request.appId = dataBean.getAppid();
                            request.partnerId = dataBean.getPartnerid();
                            request.prepayId = dataBean.getPrepay_id();
                            request.nonceStr = dataBean.getNonce_str();
                            request.timeStamp = dataBean.getTime_stamp();
                            // A fixed package value; all other PayReq fields come from the
                            // backend's answer.
                            request.packageValue = "Sign=WXPay";
                            request.sign = dataBean.getSign();
                            // Registers with the same key that createWXAPI used before sending the
                            // request.
                            api.registerApp(AppConfig.APP_KEY);
                            api.sendReq(request);
                        } else {
                            Toast.makeText(WXPayEntryActivity.this, weixinStr.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvBtnPay.setEnabled(true);
                        Toasty.warning(WXPayEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void getAliPaySign() {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // Here price comes before orderNo, which is the reverse of the order used by the WeChat
        // calls.
        disposables.add(HttpServiceClientJava.getInstance().ZhifubaoOrderStr(HelpUtils.getSignature(time, nonce), time, nonce, price, orderNo, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ZhifubaoOrderStr>() {
                    @Override
                    public void onNext(ZhifubaoOrderStr code) {
                        tvBtnPay.setEnabled(true);
                        if (code.getState() == 0) {
                            mPayDialog.dismiss();
                            // The Alipay SDK is reached only after state 0, with the dialog
                            // already closed.
                            setAlipay(code.getData());
                        } else {
                            Toasty.warning(WXPayEntryActivity.this, code.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvBtnPay.setEnabled(true);
                        Toasty.warning(WXPayEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Built during field initialisation on the thread that creates the activity, so handleMessage
     * runs there and can set tvResult.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                String resultStatus = new PayResult((String) msg.obj).getResultStatus();
                // resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    tvResult.setText("支付成功");
                } else {
                    tvResult.setText(TextUtils.equals(resultStatus, "8000") ? "正在处理中" : "支付失败");
                }
            }
        }
    };

    private void setAlipay(final String payInfo) {
        new Thread(() -> {
            // PayTask.pay blocks until the payment finishes, which is why it runs on its own
            // thread.
            String result = new PayTask(WXPayEntryActivity.this).pay(payInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The result string goes back to the handler's thread, tagged with SDK_PAY_FLAG.
            mHandler.sendMessage(msg);
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the backend requests are held in disposables; an Alipay thread that has already
        // started still posts to mHandler.
        disposables.dispose();
    }
}
