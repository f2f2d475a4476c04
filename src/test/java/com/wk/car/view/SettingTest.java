/*
 * Drives the settings screen reached from the Mine tab and checks the version label, the
 * clear-cache dialog, logging out and cancelling the account. open() sets the tabs field that
 * assertLoggedOut reads, so any logout check needs open() first. The account test relies on server
 * state kept between its two open() calls: the second cancel comes after the first one removed the
 * account.
 */
package com.wk.car.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.wk.car.AppTest;
import com.wk.car.HomeMainActivity;
import com.wk.car.R;
import com.wk.car.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Job 21: settings reached from the Mine tab: version, clear cache, log out, cancel the account. */
public class SettingTest extends AppTest {
    /**
     * Tab host from the last open(); assertLoggedOut checks that it finishes too, not only the
     * settings screen.
     */
    private HomeMainActivity tabs;

    private SettingActivity open() {
        login("1", "13800138000");
        tabs = start(HomeMainActivity.class, new Intent());
        // idle() lets the Mine tab's activity become current, because btn_setting is looked up in
        // that embedded activity and not in the tab host.
        tabs.findViewById(R.id.rb_c).performClick();
        idle();
        tabs.getLocalActivityManager().getCurrentActivity().findViewById(R.id.btn_setting).performClick();
        idle();
        // SettingActivity is started from the intent next(tabs) returns after the click, not from
        // a new Intent, so the screen is reached the way the button reaches it.
        return start(SettingActivity.class, next(tabs));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Answers the dialog on screen, which must ask the question. */
    private static void answer(String question, int button) {
        // The cast throws ClassCastException unless the latest dialog is the support AlertDialog.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(shows(d.getWindow().getDecorView(), question));
        d.getButton(button).performClick();
        idle();
        assertFalse(d.isShowing());
    }

    private void assertLoggedOut(SettingActivity s) {
        assertFalse(UserInfoUtil.isLogin(s));
        assertEquals("", UserInfoUtil.getUid(s));
        assertEquals("", UserInfoUtil.getUserName(s));
        assertEquals("", UserInfoUtil.getNickName(s));
        assertTrue(tabs.isFinishing());
        assertTrue(s.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(s).getComponent().getClassName());
    }

    @Test
    public void versionClearCacheAndLogOut() throws Exception {
        SettingActivity s = open();
        String version = s.getPackageManager().getPackageInfo(s.getPackageName(), 0).versionName;
        // The label is "v " plus versionName; for example, versionName 1.0 gives "v 1.0".
        assertEquals("v " + version, ((TextView) s.findViewById(R.id.tv_version)).getText().toString());

        click(s, R.id.btn_clear);
        answer("是否清楚缓存？", DialogInterface.BUTTON_POSITIVE);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        click(s, R.id.btn_exit);
        // Exit shows no dialog, so the logout checks follow the click directly.
        assertLoggedOut(s);
    }

    @Test
    public void cancelAccountThenARefusal() {
        SettingActivity s = open();
        click(s, R.id.btn_zhuxiao);
        answer("注销后不可恢复", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(UserInfoUtil.isLogin(s));

        click(s, R.id.btn_zhuxiao);
        answer("注销后不可恢复", DialogInterface.BUTTON_POSITIVE);
        // The screen finishes only some time after the positive answer, so the test polls
        // isFinishing before it reads the toast.
        waitFor(s::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertLoggedOut(s);

        // the account is gone: cancelling it again is refused with the server's message
        SettingActivity again = open();
        click(again, R.id.btn_zhuxiao);
        answer("注销后不可恢复", DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> shows(again, "账号不存在"));
        assertTrue(UserInfoUtil.isLogin(again));
        assertFalse(again.isFinishing());
    }
}
