/*
 * Tests WXPayEntryActivity as the pay page that the order list opens. fromList finds an order's
 * row in OrderActivity, clicks one of its buttons and returns the intent that the list started.
 * choose then opens the pay dialog, picks WeChat or Alipay and presses pay. WeChat's answers are
 * built with the WeChat SDK's own MMessageActV2 channel and delivered to the same activity through
 * the controller's newIntent: error code -1 must show "支付失败" and -2 must show "支付已取消". A second
 * test checks that an order not due for payment is refused with a toast while the dialog stays
 * open.
 */
package com.wk.car.wxapi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wk.car.AppTest;
import com.wk.car.R;
import com.wk.car.service.AppConfig;
import com.wk.car.view.OrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: the payment page pays the order the list gives it; no pay completes here. */
public class PayPageTest extends AppTest {

    @Test
    public void paysTheGivenOrderAndShowsWeChatsAnswer() {
        login("1", "13800138000");
        // The controller is kept so that newIntent can later deliver WeChat's answers to this same
        // activity instance.
        ActivityController<WXPayEntryActivity> c = Robolectric.buildActivity(WXPayEntryActivity.class, fromList("DJ20191110150001", R.id.paysf)).setup();
        WXPayEntryActivity p = c.get();
        assertTrue(shows(p, "订单编号：DJ20191110150001") && shows(p, "支付金额：92500"));
        Dialog pay = choose(p, R.id.cb_wx);
        waitFor(() -> !pay.isShowing()); // GetWeixinShoufuStr answered: the request goes to WeChat
        // Idles for 300 ms after the dialog closes so that any late toast or result would show up
        // before the null and empty checks.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", result(p)); // not Alipay's answer
        c.newIntent(weChatAnswers(-1));
        idle();
        assertEquals("支付失败", result(p));
        c.newIntent(weChatAnswers(-2));
        idle();
        assertEquals("支付已取消", result(p));

        WXPayEntryActivity dep = start(WXPayEntryActivity.class, fromList("DJ20191120093001", R.id.pay)); // deposit, Alipay
        choose(dep, R.id.cb_zfb);
        // Waits for any result text first, because the Alipay outcome arrives asynchronously.
        waitFor(() -> result(dep).length() > 0);
        assertEquals("支付失败", result(dep));
    }

    @Test
    public void anOrderNotDueForPayIsRefused() {
        login("1", "13800138000");
        WXPayEntryActivity p = start(WXPayEntryActivity.class, fromList("DJ20191105110001", R.id.paysf)); // state 4: paid
        Dialog pay = choose(p, R.id.cb_wx);
        waitFor(() -> "订单当前不能支付".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the dialog is still open and its pay button is enabled again.
        assertTrue(pay.isShowing());
        assertTrue(pay.findViewById(R.id.tv_btnPay).isEnabled());
        assertEquals("", result(p));
    }

    /** The pay page intent that the order list's button starts for this order. */
    private Intent fromList(String orderNo, int button) {
        OrderActivity a = start(OrderActivity.class, new Intent());
        RecyclerView lv = a.findViewById(R.id.order_listview);
        // Exactly nine orders must be loaded before the rows are searched.
        waitFor(() -> lv.getAdapter().getItemCount() == 9);
        // Measures and lays out the list 1000 wide and up to 20000 tall, so that every order gets
        // a child view and the wanted row is among getChildAt's results.
        lv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        lv.layout(0, 0, 1000, lv.getMeasuredHeight());
        for (int i = 0; i < lv.getChildCount(); i++) {
            // Uses contains, so extra text around the number in the row does not matter.
            if (((TextView) lv.getChildAt(i).findViewById(R.id.no)).getText().toString().contains(orderNo)) {
                lv.getChildAt(i).findViewById(button).performClick();
            }
        }
        return next(a);
    }

    private static Dialog choose(WXPayEntryActivity p, int payWay) {
        p.findViewById(R.id.btn_pay).performClick();
        idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(payWay).performClick();
        pay.findViewById(R.id.tv_btnPay).performClick();
        return pay;
    }

    /** The intent WeChat sends back to WXPayEntryActivity after a PayReq, built with the SDK's own channel. */
    private static Intent weChatAnswers(int errCode) {
        PayResp r = new PayResp();
        r.errCode = errCode;
        Bundle b = new Bundle();
        // toBundle writes the PayResp fields, including errCode, into the bundle that the SDK
        // sends.
        r.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.wk.car";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + AppConfig.APP_KEY;
        args.bundle = b;
        // send must succeed. getNextStartedActivity then takes the intent that send started, which
        // is the one newIntent passes to the activity.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String result(WXPayEntryActivity p) {
        return ((TextView) p.findViewById(R.id.tv_result)).getText().toString();
    }
}
