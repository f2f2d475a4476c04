/*
 * Hosts three tabs, each an embedded activity whose window is placed into one frame. Checking a
 * radio button starts that tab's activity and swaps its view into the frame.
 */
package com.wk.car;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.wk.car.view.CarListActivity;
import com.wk.car.view.MineActivity;

/**
 * 主页：底部标签 首页 / 车辆 / 我的，各标签页是嵌入本页的 Activity
 * （子页 finish() 时经 finishFromChild 结束本页）
 */
public class HomeMainActivity extends ActivityGroup {
    /**
     * Set in onCreate so that other screens can reach this group, for example to call showB or
     * finish it.
     */
    public static HomeMainActivity getInstence;
    public RadioGroup rgMain;
    private FrameLayout flContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);
        getInstence = this;
        flContent = findViewById(R.id.fl_content);
        rgMain = findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_a:
                    showTab("a", MainActivity.class);
                    break;
                case R.id.rb_b:
                    showTab("b", CarListActivity.class);
                    break;
                case R.id.rb_c:
                    showTab("c", MineActivity.class);
                    break;
            }
        });
        // Checking the first button fires the listener, so the home tab is shown at start-up.
        rgMain.check(R.id.rb_a);
    }

    //显示车辆列表
    public void showB() {
        rgMain.check(R.id.rb_b);
    }

    private void showTab(String id, Class<?> cls) {
        // Only one tab view sits in the frame at a time; the local activity manager keys the tab
        // activities by id, so returning to a tab can reuse the activity started under that id.
        flContent.removeAllViews();
        flContent.addView(getLocalActivityManager().startActivity(id, new Intent(this, cls)).getDecorView(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
