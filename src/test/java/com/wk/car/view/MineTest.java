/*
 * Logs in, seeds the follow counts into the "userinfo" values, opens the home screen and switches
 * to the Mine tab with rb_c. That tab is an embedded activity, reached through the
 * LocalActivityManager. The test checks the shown profile, then clicks seven rows in turn and
 * checks which screen each one starts.
 */
package com.wk.car.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.wk.car.AppTest;
import com.wk.car.CallWebActivity;
import com.wk.car.HomeMainActivity;
import com.wk.car.R;
import com.wk.car.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** Job 10: the Mine tab shows the saved profile and each row opens its screen. */
public class MineTest extends AppTest {

    @Test
    public void mineShowsTheProfileAndOpensEachRow() {
        login("1", "13800138000");
        HelpUtils.setValue("userinfo", "followcar", "3", RuntimeEnvironment.getApplication());
        HelpUtils.setValue("userinfo", "follownew", "2", RuntimeEnvironment.getApplication());
        HomeMainActivity h = start(HomeMainActivity.class, new Intent());
        h.findViewById(R.id.rb_c).performClick();
        idle();
        Activity mine = h.getLocalActivityManager().getCurrentActivity();
        assertTrue(mine instanceof MineActivity);
        assertEquals("测试用户", text(mine, R.id.nick));
        // The phone is shown masked, with its middle four digits replaced by stars.
        assertEquals("138****8000", text(mine, R.id.phone));
        assertEquals("3", text(mine, R.id.car_num));
        assertEquals("2", text(mine, R.id.new_num));

        // rows and screens are paired by index, so a row added to one array needs its screen at
        // the same position in the other.
        int[] rows = {R.id.btn_follow, R.id.btn_text, R.id.btn_my_apply, R.id.btn_coupon, R.id.btn_setting, R.id.btn_feedback, R.id.btn_call};
        Class<?>[] screens = {FollowCarActivity.class, FollowTextActivity.class, OrderActivity.class, CouponActivity.class,
                SettingActivity.class, FeedBackActivity.class, CallWebActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            idle();
            // Rows live in the embedded tab activity, but the started Intent is read from the host
            // h.
            assertEquals(screens[i].getName(), next(h).getComponent().getClassName());
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
