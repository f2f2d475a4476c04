/*
 * Logs a user in with a phone number and a code requested from the server. The get-code tap checks
 * that the phone is not empty, starts a 60-second countdown that locks the button, and sends the
 * code request. The next tap checks phone format, a non-empty code and the agreement checkbox,
 * then calls login. On success, login stores the profile under "userinfo" and moves to
 * HomeMainActivity. Two text links open web pages in WebClientActivity. The countdown is kept in a
 * field so onDestroy can cancel it.
 */
package com.wk.car.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wk.car.BaseActivity;
import com.wk.car.HomeMainActivity;
import com.wk.car.R;
import com.wk.car.WebClientActivity;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.T;
import com.wk.car.service.pojo.Login_1;
import com.wk.car.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.username)
    TextInputLayout username;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.var_code)
    TextInputLayout varCode;
    @BindView(R.id.btn_get_num)
    TextView btnGetNum;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.yinsi)
    TextView yinsi;
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * Holds the most recent countdown so onDestroy can cancel it. Each get-code tap replaces it
     * with a new one.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_login);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("登录");
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to btnGetNum after the activity has been destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @OnClick({R.id.btn_get_num, R.id.next, R.id.user, R.id.yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_num:
                String phone = username.getEditText().getText().toString().trim();
                // Only emptiness is checked here; the phone format is checked only on login. For
                // example, "123" still triggers a code request.
                if ("".equals(phone)) {
                    sna(btnGetNum, "请输入手机号");
                    return;
                }
                getNum(phone);

                break;
            case R.id.next:
                hideSoftKeyboard(this);
                phone = username.getEditText().getText().toString().trim();

                // The format rule lives in HelpUtils.isMobileNO. A failure shows a message and
                // stops before the code is read.
                if (!HelpUtils.isMobileNO(phone)) {
                    Snackbar.make(next, "请输入正确的手机号", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Unlike the phone number, the code is not trimmed, so leading or trailing spaces
                // are sent as typed.
                String yanzhengma = varCode.getEditText().getText().toString();
                if ("".equals(yanzhengma)) {
                    Snackbar.make(next, "请输入验证码", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // The checks run in order: phone, then code, then checkbox. The first one that
                // fails shows its message and returns, so login is called only when all three
                // pass.
                if (!cb.isChecked()) {
                    Snackbar.make(next, "请先同意隐私政策与用户协议", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                login(phone, yanzhengma);

                break;
            case R.id.user:
                Intent intent = new Intent(LoginActivity.this, WebClientActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", T.USER);
                startActivity(intent);
                break;
            case R.id.yinsi:
                intent = new Intent(LoginActivity.this, WebClientActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", T.YINSI);
                startActivity(intent);
                break;
        }


    }

    /***
     * 登录
     * @param phone
     * @param yanzhengma
     */
    private void login(String phone, String yanzhengma) {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // The request is signed with a fresh timestamp and nonce, the same way as the other calls
        // in this screen.
        HttpServiceClientJava.getInstance().Login_1(HelpUtils.getSignature(timestamp, nonce), timestamp, nonce, phone.trim(), yanzhengma)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Login_1>() {
                    @Override
                    public void onNext(Login_1 r) {
                        // State 0 means success. Eight values are saved under "userinfo"; numbers
                        // become strings by appending "", so ID 7 is stored as "7". Then
                        // startActivityFinsh moves to HomeMainActivity.
                        if (r.getState() == 0) {
                            HelpUtils.setValue("userinfo", "islogin", "1", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "nickname", r.getData().getUNickName(), LoginActivity.this);
                            HelpUtils.setValue("userinfo", "id", r.getData().getID() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "username", r.getData().getUAccount(), LoginActivity.this);
                            HelpUtils.setValue("userinfo", "head", r.getData().getHeadSculpture(), LoginActivity.this);
                            HelpUtils.setValue("userinfo", "followcar", r.getData().getFavoriteCarNum() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "follownew", r.getData().getFavoriteNewsNum() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "erweima", r.getData().getErweima(), LoginActivity.this);
                            HelpUtils.startActivityFinsh(LoginActivity.this, HomeMainActivity.class);
                        } else {
                            sna(next, r.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        sna(next, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /***
     * 获取验证码
     * @param phone
     */
    private void getNum(String phone) {
        // The countdown starts before the request is sent, so the button stays locked for the full
        // 60 seconds even if the request fails. It ticks once per second, 60000 ms in total.
        timer = new GetNumberTimer(60 * 1000, 1000).start();
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);

        HttpServiceClientJava.getInstance().SendMsg_1(HelpUtils.getSignature(timestamp, nonce), timestamp, nonce, phone.trim(), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.wk.car.service.pojo.R>() {
                    @Override
                    public void onNext(com.wk.car.service.pojo.R r) {
                        // A successful send shows nothing; only a non-zero state shows the server
                        // message.
                        if (r.getState() != 0) {
                            sna(btnGetNum, r.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        sna(btnGetNum, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 倒数计时
     */
    private class GetNumberTimer extends CountDownTimer {
        /**
         * Both durations are in milliseconds; getNum passes 60000 and 1000.
         */
        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is locked again on every tick. Integer division drops the fraction, so
            // 45300 ms left shows "45s".
            btnGetNum.setClickable(false);
            btnGetNum.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the label is restored and the button can request a new
            // code.
            btnGetNum.setText("获取验证码");
            btnGetNum.setClickable(true);

        }
    }
}
