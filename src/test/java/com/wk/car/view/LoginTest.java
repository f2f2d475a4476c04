/*
 * Robolectric tests of LoginActivity against the test server, which keeps the last SMS code it
 * sent to each number. Helpers type into the inner EditText of a TextInputLayout and click, then
 * idle the looper. sendCode enters the phone number, asks for a code and waits until the server
 * holds one. The tests cover a login that finishes the screen and saves the profile, client-side
 * checks that stop before any request, a wrong code refused by the server, and the two agreement
 * links.
 */
package com.wk.car.view;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.CheckBox;

import com.wk.car.AppTest;
import com.wk.car.HomeMainActivity;
import com.wk.car.R;
import com.wk.car.WebClientActivity;
import com.wk.car.service.T;
import com.wk.car.utils.UserInfoUtil;

import org.junit.Test;

import static org.junit.Assert.*;

/** Job 2: log in with the server's SMS code; the checks before it and the server's refusals. */
public class LoginTest extends AppTest {
    /**
     * The number the server maps to user "1", with the nickname and counts asserted in
     * logInWithTheServersCode.
     */
    private static final String PHONE = "13800138000";

    private LoginActivity open() {
        return start(LoginActivity.class, new Intent());
    }

    /**
     * Each input is a TextInputLayout, so the text goes into its inner EditText; an id that names
     * another view type throws ClassCastException.
     */
    private static void type(LoginActivity a, int id, String text) {
        ((TextInputLayout) a.findViewById(id)).getEditText().setText(text);
    }

    private static void click(LoginActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private void sendCode(LoginActivity a) {
        type(a, R.id.username, PHONE);
        click(a, R.id.btn_get_num);
        // Continues only once the server has recorded a code for PHONE, so the test can read and
        // type the real code.
        waitFor(() -> server.lastCode(PHONE) != null);
    }

    @Test
    public void logInWithTheServersCode() {
        LoginActivity a = open();
        sendCode(a);
        type(a, R.id.var_code, server.lastCode(PHONE));
        ((CheckBox) a.findViewById(R.id.cb)).setChecked(true);
        click(a, R.id.next);
        // A successful login finishes the screen; the Intent it leaves behind must be for
        // HomeMainActivity.
        waitFor(a::isFinishing);
        assertEquals(HomeMainActivity.class.getName(), next(a).getComponent().getClassName());
        Context c = a.getApplicationContext();
        assertTrue(UserInfoUtil.isLogin(c));
        assertEquals("1", UserInfoUtil.getUid(c));
        assertEquals(PHONE, UserInfoUtil.getUserName(c));
        assertEquals("车友小王", UserInfoUtil.getNickName(c));
        assertTrue(UserInfoUtil.getHeader(c).endsWith("img/head1.png"));
        assertEquals("3", UserInfoUtil.getCar(c));
        assertEquals("2", UserInfoUtil.getNew(c));
    }

    @Test
    public void checksBeforeTheServer() {
        LoginActivity a = open();
        click(a, R.id.btn_get_num);
        assertTrue(shows(a, "请输入手机号"));
        // Each message is allowed to time out before the next step, so the next shows check cannot
        // match a snackbar still left from this step.
        snackbarTimesOut(a, "请输入手机号");
        // Ten digits, one short of a full number, so the format check refuses it.
        type(a, R.id.username, "1380013800");
        click(a, R.id.next);
        assertTrue(shows(a, "请输入正确的手机号"));
        snackbarTimesOut(a, "请输入正确的手机号");
        type(a, R.id.username, PHONE);
        click(a, R.id.next);
        assertTrue(shows(a, "请输入验证码"));
        snackbarTimesOut(a, "请输入验证码");
        // A code is typed but the agreement box stays unticked, leaving only the privacy check to
        // fail.
        type(a, R.id.var_code, "123456");
        click(a, R.id.next);
        assertTrue(shows(a, "请先同意隐私政策与用户协议"));
        // No code was requested and nothing was started, so all four refusals came from the client
        // side.
        assertNull(server.lastCode(PHONE));
        assertFalse(a.isFinishing());
        assertNull(next(a));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginActivity a = open();
        sendCode(a);
        String code = server.lastCode(PHONE);
        // Picks a code that must differ from the one sent: "111111" when the server sent "000000",
        // otherwise "000000".
        type(a, R.id.var_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) a.findViewById(R.id.cb)).setChecked(true);
        click(a, R.id.next);
        waitFor(() -> shows(a, "验证码错误或已过期"));
        assertFalse(UserInfoUtil.isLogin(a));
        assertNull(next(a));
    }

    @Test
    public void agreementLinksOpenTheBrowser() {
        LoginActivity a = open();
        click(a, R.id.user);
        Intent user = next(a);
        assertEquals(WebClientActivity.class.getName(), user.getComponent().getClassName());
        // The user-agreement and privacy links both open WebClientActivity, passing T.USER or
        // T.YINSI in the "url" extra.
        assertEquals(T.USER, user.getStringExtra("url"));
        click(a, R.id.yinsi);
        Intent yinsi = next(a);
        assertEquals(WebClientActivity.class.getName(), yinsi.getComponent().getClassName());
        assertEquals(T.YINSI, yinsi.getStringExtra("url"));
    }
}
