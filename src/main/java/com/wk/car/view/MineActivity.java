/*
 * Profile screen: onCreate fills the avatar, nickname, masked phone, car and new-count views from
 * stored user info. One click handler then routes seven tiles either to other screens or to a
 * call.
 */
package com.wk.car.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.custom.Round90ImageView;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;

/**
 * 个人中心
 *
 */
public class MineActivity extends BaseActivity {
    @BindView(R.id.title_view)
    RelativeLayout titleView;
    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.btn_follow)
    LinearLayout btnFollow;
    @BindView(R.id.new_num)
    TextView newNum;
    @BindView(R.id.btn_text)
    LinearLayout btnText;
    @BindView(R.id.btn_my_apply)
    LinearLayout btnMyApply;
    @BindView(R.id.btn_coupon)
    LinearLayout btnCoupon;
    @BindView(R.id.btn_call)
    LinearLayout btnCall;
    @BindView(R.id.btn_setting)
    LinearLayout btnSetting;
    @BindView(R.id.btn_feedback)
    LinearLayout btn_feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine);
        ButterKnife.bind(this);
        Glide.with(this).load(UserInfoUtil.getHeader(this)).into(img);
        nick.setText(UserInfoUtil.getNickName(this));
        // Keeps the first 3 and everything from index 7 on, e.g. "12345678901" becomes
        // "123****8901"; a user name shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        phone.setText(UserInfoUtil.getUserName(this).substring(0, 3) + "****" + UserInfoUtil.getUserName(this).substring(7));
        carNum.setText(UserInfoUtil.getCar(this));
        newNum.setText(UserInfoUtil.getNew(this));
        initTitle();
    }

    private void initTitle() {
        setTitle("个人中心");
        // The title's back control is hidden, so this screen offers no back button in its title.
        getLeftMenu().setVisibility(View.GONE);
        setContent_color(Color.parseColor("#ffffff"));
    }

    /**
     * All seven tile ids share this handler, and the switch chooses the action by the clicked
     * view's id.
     */
    @OnClick({R.id.btn_follow, R.id.btn_text, R.id.btn_my_apply, R.id.btn_coupon, R.id.btn_call, R.id.btn_setting, R.id.btn_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_follow:
                HelpUtils.startActivityNoFinsh(this, FollowCarActivity.class);
                break;
            case R.id.btn_text:
                HelpUtils.startActivityNoFinsh(this, FollowTextActivity.class);
                break;
            case R.id.btn_my_apply:
                HelpUtils.startActivityNoFinsh(this, OrderActivity.class);
                break;
            case R.id.btn_coupon:
                HelpUtils.startActivityNoFinsh(this, CouponActivity.class);
                break;
            case R.id.btn_call:
                // This tile places a call through HelpUtils instead of opening a screen.
                HelpUtils.callCenter(this);
                break;
            case R.id.btn_setting:
                HelpUtils.startActivityNoFinsh(this, SettingActivity.class);
                break;
            case R.id.btn_feedback:
                HelpUtils.startActivityNoFinsh(this, FeedBackActivity.class);
                break;
        }
    }
}
