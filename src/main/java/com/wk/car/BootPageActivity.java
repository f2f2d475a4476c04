/*
 * Shows a swipeable row of plain colored pages, one per entry in colors. A tap on any page leaves
 * for the home screen if a user is logged in, or for the login screen if not.
 */
package com.wk.car;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;
import com.wk.car.view.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动引导页：点击进入登录页（未登录）或主页
 */
public class BootPageActivity extends AppCompatActivity {
    @BindView(R.id.in_viewpager)
    ViewPager mIn_vp;
    /**
     * These views are built once in onCreate and then reused by the pager adapter, which adds and
     * removes these same instances rather than creating new ones.
     */
    private List<View> pages = new ArrayList<>();
    /**
     * Each string yields one page, so there are three pages; every entry must be a format
     * Color.parseColor accepts, or onCreate throws.
     */
    private String[] colors = {"#2D7BF4", "#3A8CFF", "#5AA0FF"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot_page);
        ButterKnife.bind(this);
        for (String color : colors) {
            ImageView page = new ImageView(this);
            page.setBackgroundColor(Color.parseColor(color));
            // Every page sends its click to onClick, so tapping any page ends the guide.
            page.setOnClickListener(this::onClick);
            pages.add(page);
        }
        mIn_vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager removes pages that move out of range through destroyItem, so a view
                // added here is detached again before it can be added a second time.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @OnClick(R.id.in_viewpager)
    void onClick(View view) {
        if (UserInfoUtil.isLogin(this)) {
            HelpUtils.startActivityFinsh(this, HomeMainActivity.class);
        } else {
            HelpUtils.startActivityFinsh(this, LoginActivity.class);
        }
    }
}
