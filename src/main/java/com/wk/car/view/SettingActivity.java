/*
 * Shows the settings screen: the app version, a cache-clear action, logout, two web pages and
 * account cancellation, all dispatched from one click handler by view id. onCreate sets the layout
 * before binding, so the annotated fields exist when initTitle and the version text use them.
 * Logout and a successful cancellation both blank the same eight userinfo keys, finish
 * MainActivity through its static getInstance, and move to LoginActivity. Cancellation first sends
 * a signed request and only clears local state when the server answers with state 0.
 */
package com.wk.car.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wk.car.BaseActivity;
import com.wk.car.MainActivity;
import com.wk.car.R;
import com.wk.car.app.MyApplication;
import com.wk.car.WebClientActivity;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.T;
import com.wk.car.utils.AppUtils;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate. Each id must exist in activity_setting, or binding
     * throws.
     */
    @BindView(R.id.btn_xieyi1)
    LinearLayout btnXieyi1;
    @BindView(R.id.btn_xieyi2)
    LinearLayout btnXieyi2;
    @BindView(R.id.btn_about_us)
    LinearLayout btnAboutUs;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.btn_zhuxiao)
    LinearLayout btnZhuxiao;
    @BindView(R.id.btn_clear)
    LinearLayout btnClear;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up every annotated id
        // and fails on any that is not yet in the view tree.
        setContentLayout(R.layout.activity_setting);
        ButterKnife.bind(this);
        initTitle();
        // Prefixes the version name, so a version name of 2.1 shows as v 2.1.
        tvVersion.setText("v " + AppUtils.getVersionName(this));
    }

    private void initTitle() {
        setTitle("设置");
        setContent_color(Color.parseColor("#ffffff"));
        // The left menu only closes this screen; nothing is cleared or saved on the way out.
        getLeftMenu().setOnClickListener((View view) -> {
            this.finish();
        });
    }

    /**
     * Every id listed here routes to this method, so a new clickable row needs both its id here
     * and a case below. An id with no case is accepted and ignored.
     */
    @OnClick({R.id.btn_clear,R.id.btn_exit,R.id.btn_xieyi1, R.id.btn_xieyi2, R.id.btn_zhuxiao, R.id.btn_about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                AlertDialog.Builder customizeDialog =
                        new AlertDialog.Builder(this);
                customizeDialog.setTitle("提示");
                customizeDialog.setMessage("是否清楚缓存？");
                customizeDialog.setPositiveButton("确定",
                        (dialog, which) -> {
                            // When the button runs on the main thread, the disk clear goes to a
                            // new thread and the toast below appears without waiting for it. The
                            // memory cache is always cleared on the calling thread.
                            try {
                                // 清除磁盘缓存，清除缓存需要在子线程中执行
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    new Thread(() -> Glide.get(MyApplication.getAppContext()).clearDiskCache()).start();
                                } else {
                                    Glide.get(MyApplication.getAppContext()).clearDiskCache();
                                }
                                // 清除内存缓存
                                ImageLoader.getInstance().clearMemoryCache();
                                Toast.makeText(SettingActivity.this,"清除成功",Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The dialog is dismissed whether or not clearing threw.
                            dialog.dismiss();
                        });
                customizeDialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                customizeDialog.create().show();
                break;
            case R.id.btn_exit:
                // Logout blanks each stored user value rather than removing it. The same eight
                // keys are cleared in cancelAccount's success path, so adding a key means changing
                // both lists.
                HelpUtils.setValue("userinfo", "islogin", "", this);
                HelpUtils.setValue("userinfo", "nickname", "", this);
                HelpUtils.setValue("userinfo", "id", "", this);
                HelpUtils.setValue("userinfo", "username", "", this);
                HelpUtils.setValue("userinfo", "head", "", this);
                HelpUtils.setValue("userinfo", "followcar", "", this);
                HelpUtils.setValue("userinfo", "follownew", "", this);
                HelpUtils.setValue("userinfo", "erweima", "", this);
                // MainActivity is closed through its static instance before LoginActivity is
                // opened, so the old main screen is not left beneath the login screen.
                MainActivity.getInstance.finish();
                HelpUtils.startActivityFinsh(this, LoginActivity.class);
                break;
            case R.id.btn_xieyi1:
                // Both agreement rows open WebClientActivity, passing the page title and an
                // address constant from T as extras named title and url.
                Intent userIntent = new Intent(this, WebClientActivity.class);
                userIntent.putExtra("title", "用户协议");
                userIntent.putExtra("url", T.USER);
                startActivity(userIntent);
                break;
            case R.id.btn_xieyi2:
                Intent privacyIntent = new Intent(this, WebClientActivity.class);
                privacyIntent.putExtra("title", "隐私政策");
                privacyIntent.putExtra("url", T.YINSI);
                startActivity(privacyIntent);
                break;

            case R.id.btn_zhuxiao:
                // Cancellation is only sent after the user confirms this warning; the negative
                // button just closes the dialog.
                AlertDialog.Builder customizeDialog1 =
                        new AlertDialog.Builder(this);
                customizeDialog1.setTitle("提示");
                customizeDialog1.setMessage("注销后不可恢复，请慎重操作！");
                customizeDialog1.setPositiveButton("确定",
                        (dialog, which) -> {
                            cancelAccount();
                            dialog.dismiss();
                        });
                customizeDialog1.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                customizeDialog1.create().show();
                break;
        }
    }


    private void cancelAccount() {
        // Each request gets a fresh timestamp and a 10-character random nonce, and the signature
        // is computed from both. The three values must therefore be sent together exactly as built
        // here.
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String signature = HelpUtils.getSignature(timestamp, nonce);
        Observable<com.wk.car.service.pojo.R> call = HttpServiceClientJava.getInstance().AccountZhuxiao(signature, timestamp, nonce, UserInfoUtil.getUserName(this));
        // The request runs on the io scheduler and results arrive on the main thread. The observer
        // needs the main thread because it touches views, shows toasts and starts activities.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.wk.car.service.pojo.R>() {

                    @Override
                    public void onNext(com.wk.car.service.pojo.R data) {
                        // A state of 0 counts as success. Any other state leaves the stored user
                        // values untouched and shows the server's message against btnZhuxiao.
                        if (data.getState() == 0) {
                            HelpUtils.setValue("userinfo", "islogin", "", SettingActivity.this);
                            HelpUtils.setValue("userinfo", "nickname", "", SettingActivity.this);
                            HelpUtils.setValue("userinfo", "id", "", SettingActivity.this);
                            HelpUtils.setValue("userinfo", "username", "", SettingActivity.this);
                            HelpUtils.setValue("userinfo", "head", "", SettingActivity.this);
                            HelpUtils.setValue("userinfo", "followcar", "", SettingActivity.this);
                            HelpUtils.setValue("userinfo", "follownew", "", SettingActivity.this);
                            HelpUtils.setValue("userinfo", "erweima", "", SettingActivity.this);
                            MainActivity.getInstance.finish();
                            HelpUtils.startActivityFinsh(SettingActivity.this, LoginActivity.class);
                            Toast.makeText(SettingActivity.this,"操作成功",Toast.LENGTH_SHORT).show();
                        } else {
                            sna(btnZhuxiao,data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are reported the same way, using the
                        // throwable's message, which may be null.
                        sna(btnZhuxiao,e.getMessage());
                    }

                    // Nothing happens on completion, since all handling is done in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }


}
