/*
 * Reaches the coupons the way a user does. HomeMainActivity's radio group is switched to the Mine
 * tab, the embedded MineActivity is read from the LocalActivityManager, and the intent from its
 * coupon button is run as CouponActivity. The second test checks that an unknown user's refusal
 * and a stopped server each end in a toast.
 */
package com.wk.car.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wk.car.AppTest;
import com.wk.car.HomeMainActivity;
import com.wk.car.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Job 13: the coupons, reached from the Mine tab; "use" shows the car-list tab. */
public class CouponTest extends AppTest {

    @Test
    public void couponsFromMineAndUseOneGoesToTheCarList() {
        login("1", "13800138000");
        HomeMainActivity h = start(HomeMainActivity.class, new Intent());
        // Checking the radio button is what starts the tab's activity, so the current
        // LocalActivityManager activity is then MineActivity.
        h.rgMain.check(R.id.rb_c);
        idle();
        MineActivity mine = (MineActivity) h.getLocalActivityManager().getCurrentActivity();
        mine.findViewById(R.id.btn_coupon).performClick();
        idle();
        Intent i = next(h);
        assertEquals(CouponActivity.class.getName(), i.getComponent().getClassName());
        CouponActivity c = start(CouponActivity.class, i);
        RecyclerView lv = c.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getItemCount() == 3);
        FollowTest.lay(lv);
        assertTrue(shows(lv, "购车立减1000元"));
        assertTrue(shows(lv, "2030-12-31过期"));
        assertTrue(shows(lv, "加油卡500元"));
        assertTrue(shows(lv, "2030-06-30过期"));
        assertEquals(View.GONE, c.findViewById(R.id.no_data).getVisibility());

        lv.getChildAt(2).findViewById(R.id.use_gz).performClick(); // the rule opens in a dialog
        idle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认收车后发放，不可兑换现金。"));
        ShadowDialog.getLatestDialog().dismiss();

        // Using the first coupon closes the coupon screen and switches h to the car-list tab. This
        // changes the other activity; no new intent is started.
        lv.getChildAt(0).findViewById(R.id.btn_use).performClick();
        idle();
        assertTrue(c.isFinishing());
        assertEquals(R.id.rb_b, h.rgMain.getCheckedRadioButtonId());
        assertTrue(h.getLocalActivityManager().getCurrentActivity() instanceof CarListActivity);
    }

    @Test
    public void serverRefusalAndNoConnectionAreShown() {
        login("99", "13900000000"); // no such user
        CouponActivity c = start(CouponActivity.class, new Intent());
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) c.findViewById(R.id.listview)).getAdapter().getItemCount());

        login("1", "13800138000");
        // Any toast will do here. The reset comes first so that the earlier refusal toast doesn't
        // count.
        server.stop();
        ShadowToast.reset();
        start(CouponActivity.class, new Intent());
        waitFor(() -> ShadowToast.shownToastCount() > 0);
    }
}
