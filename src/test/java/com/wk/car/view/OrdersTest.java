/*
 * Robolectric tests for the order screens: the paged order list, order details, the contract and
 * signature, document upload and logistics, all run as user 1. Most checks read results back from
 * the test server through the app's own signed calls (detail, apply), not only from the UI.
 * Helpers start a screen, then wait for its first load and settle through the second, because
 * these screens load in both onCreate and onResume. Gestures are built by touch from point lists,
 * and photo plays the camera, gallery and crop apps through ShadowActivity results.
 */
package com.wk.car.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;
import com.wk.car.AppTest;
import com.wk.car.R;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.ODetail_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.wxapi.WXPayEntryActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14, 15, 17, 18, 19: my orders, order details, contract and signature, documents, logistics. */
public class OrdersTest extends AppTest {

    @Before
    public void seedUser() {
        // Every test runs as user 1, whose seeded orders the tests below expect.
        login("1", "13800138000");
    }

    @Test
    public void myOrdersByPageDeleteAndOpen() {
        apply();
        apply(); // 11 orders: a second page
        // Nine seeded orders plus two new applications make eleven; the first page shows ten, so
        // the test waits for ten.
        OrderActivity a = orders(10);
        RecyclerView lv = a.findViewById(R.id.order_listview);
        View o2 = item(lv, "DJ20191120093001");
        assertEquals("奥迪 A4L 2019款 40 TFSI 时尚型", text(o2, R.id.name));
        assertTrue(text(o2, R.id.zdj_color).contains("颜色：冰川白"));
        assertEquals("申请时间：2019-11-20 09:30:00", text(o2, R.id.time));

        // The finger drags 300 pixels up, from y=400 to y=100, while the list is at its end, which
        // asks for the next page; the last two points are equal, so the lift happens where the
        // drag ended.
        touch(a.findViewById(R.id.activity_scrollview), new float[][]{{100, 400}, {100, 360}, {100, 100}, {100, 100}}); // up: load more
        waitFor(() -> lv.getAdapter().getItemCount() == 11);

        item(lv, "DJ20191120093001").findViewById(R.id.delete).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "是否删除？"));
        yes(ask);
        // The toast and the count are waited on together, because the toast can appear before the
        // reloaded list does.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && lv.getAdapter().getItemCount() == 10);
        assertNull(item(lv, "DJ20191120093001"));

        item(lv, "DJ20191101100001").performClick(); // state -2: closed
        idle();
        // A closed order opens nothing, so no Intent is left.
        assertNull(next(a));
        item(lv, "DJ20191110150001").performClick();
        idle();
        Intent d = next(a);
        // Class name and id are joined so that one assert reports both when either is wrong.
        assertEquals(OrderDetailsActivity.class.getName() + " 6", d.getComponent().getClassName() + " " + d.getStringExtra("id"));
    }

    /** The list's handlers act on the order they belong to; the server refuses to delete a paid one. */
    @Test
    public void listButtonsActOnTheirOrder() {
        OrderActivity a = orders(9);
        RecyclerView lv = a.findViewById(R.id.order_listview);
        item(lv, "DJ20191120093001").findViewById(R.id.pay).performClick();
        // pay joins class, order_no, price and state: the deposit is sent as 2000 with state "-1",
        // the down payment as 92500 with state "3".
        assertEquals(WXPayEntryActivity.class.getName() + " DJ20191120093001 2000 -1", pay(next(a)));
        item(lv, "DJ20191110150001").findViewById(R.id.paysf).performClick();
        assertEquals(WXPayEntryActivity.class.getName() + " DJ20191110150001 92500 3", pay(next(a)));
        item(lv, "DJ20191105110001").findViewById(R.id.hetong).performClick();
        Intent h = next(a);
        assertEquals(HETONG.class.getName() + " 7", h.getComponent().getClassName() + " " + h.getStringExtra("id"));
        item(lv, "DJ20191118140001").findViewById(R.id.info_update).performClick();
        Intent u = next(a);
        assertEquals(UploadActivity.class.getName() + " 3", u.getComponent().getClassName() + " " + u.getStringExtra("id"));

        item(lv, "DJ20191118140001").findViewById(R.id.delete).performClick();
        idle();
        yes(ShadowDialog.getLatestDialog());
        waitFor(() -> "该申请已支付定金，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the server still holds order 3 in state "1".
        assertEquals("1", detail("3").getState());
    }

    @Test
    public void detailsPayDialogCallsTheChosenPayAndNothingIsPaid() {
        OrderDetailsActivity d = details("2"); // deposit due, WeChat
        assertEquals("奥迪 A4L 2019款 40 TFSI 时尚型|颜色：冰川白|订单编号：DJ20191120093001|2000元",
                text(d, R.id.name) + "|" + text(d, R.id.color) + "|" + text(d, R.id.order_no) + "|" + text(d, R.id.tv_dj_price));
        assertEquals("btn_pay_dj", buttons(d));
        d.findViewById(R.id.btn_pay_dj).performClick();
        idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        // cb_wx picks one payment method; without this click the dialog's default method is used,
        // as in the order 6 case below.
        pay.findViewById(R.id.cb_wx).performClick();
        pay.findViewById(R.id.tv_btnPay).performClick();
        waitFor(() -> !pay.isShowing()); // GetWeixinDingjinStr answered; a wrong call is refused and keeps it open
        // Settling lets late replies arrive, so a stray toast or message would fail the checks
        // below.
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(shows(d, "支付失败")); // not Alipay's answer
        // The order stays in state "-1": paying is only requested, never completed.
        assertEquals("-1", detail("2").getState());

        OrderDetailsActivity d6 = details("6"); // down payment due, Alipay
        assertEquals("92500元", text(d6, R.id.tv_sf_price));
        assertEquals("btn_pay_sf", buttons(d6));
        d6.findViewById(R.id.btn_pay_sf).performClick();
        idle();
        Dialog pay6 = ShadowDialog.getLatestDialog();
        // No method is clicked, so the default path runs; its failure shows a message on the
        // details screen, closes the dialog and starts nothing.
        pay6.findViewById(R.id.tv_btnPay).performClick();
        waitFor(() -> shows(d6, "支付失败"));
        assertFalse(pay6.isShowing());
        assertNull(next(d6));
        assertEquals("3", detail("6").getState());
    }

    /** The server refuses the WeChat down payment (the order has moved on): its message shows and the dialog stays. */
    @Test
    public void detailsWechatDownPaymentRefusedShowsWhy() {
        OrderDetailsActivity d6 = details("6");
        // Reads the test server's private "orders" list by reflection and sets order 6 to state 4
        // after the screen has loaded, so the screen still offers the down payment while the
        // server now refuses it.
        for (JsonObject o : ReflectionHelpers.<List<JsonObject>>getField(server, "orders")) {
            if ("6".equals(o.get("ID").getAsString())) o.addProperty("State", 4);
        }
        d6.findViewById(R.id.btn_pay_sf).performClick();
        idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.cb_wx).performClick();
        pay.findViewById(R.id.tv_btnPay).performClick();
        waitFor(() -> "订单当前不能支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isShowing());
    }

    /** A failed load-more says why, and the next one asks for the same page again. */
    @Test
    public void myOrdersFailedLoadMoreShowsWhyAndKeepsThePage() {
        OrderActivity a = orders(9);
        // Once laid out, all nine rows fit in view, so the list counts as scrolled to its end and
        // the pull can load more.
        lay(a.findViewById(R.id.order_listview)); // all in view: at the bottom
        // With the server stopped, the page-2 request fails.
        server.stop();
        ShadowToast.reset();
        touch(a.findViewById(R.id.activity_scrollview), new float[][]{{100, 400}, {100, 360}, {100, 100}, {100, 100}}); // up: load more
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // pageIndex stays 1 after the failure, so the next load-more asks for page 2 again.
        assertEquals(1, a.pageIndex);
    }

    /** Buttons by state, and the full-payment labels. */
    @Test
    public void detailsButtonsFollowTheState() {
        // Each pair is an order id and the names of the buttons expected to be visible,
        // space-separated in the order that buttons checks them; order 1 shows none.
        String[][] cases = {{"1", ""}, {"3", "btn_info_up"}, {"4", "btn_info_var"}, {"5", "btn_info_var"},
                {"7", "btn_hetong"}, {"8", "btn_logist btn_getok"}, {"9", "btn_ed"}};
        for (String[] c : cases) {
            assertEquals("order " + c[0], c[1], buttons(details(c[0])));
        }
        OrderDetailsActivity full = details("4");
        assertEquals("余款支付 剩余金额", text(full, R.id.btn_pay_sf) + " " + text(full, R.id.sf_type));
        assertEquals("审核不通过", text(details("5"), R.id.btn_info_var));
    }

    @Test
    public void logisticsThenConfirmReceipt() {
        OrderDetailsActivity d = details("8");
        d.findViewById(R.id.btn_logist).performClick();
        idle();
        Intent i = next(d);
        // Robolectric records the Intent but does not start it, so the logistics screen is started
        // by hand with that Intent.
        LogistActivity l = start(LogistActivity.class, i);
        RecyclerView lv = l.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getItemCount() == 3);
        assertTrue(shows(l, "奥迪 Q5L") && shows(l, "颜色：传奇黑") && shows(l, "订单编号：DJ20191028100001"));
        assertTrue(i.getStringExtra("img").endsWith(".png"));
        assertEquals("提车地址：北京市朝阳区东三环北路27号 北京朝阳汽车直营店", text(l, R.id.content));
        lay(lv);
        // Steps are listed newest first: row 0 is the arrival at the shop, row 2 the departure
        // from the warehouse.
        assertTrue(shows(lv.getChildAt(0), "车辆已到达北京朝阳汽车直营店") && shows(lv.getChildAt(2), "车辆已从北京总仓出库"));

        d.findViewById(R.id.btn_getok).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "是否确认车辆已验收？"));
        yes(ask);
        idle();
        // After confirming, the details reload and show only btn_ed, and the server moves order 8
        // to state "6".
        waitFor(() -> "btn_ed".equals(buttons(d)));
        assertEquals("6", detail("8").getState());
    }

    @Test
    public void logisticsWithoutStepsHidesTheAddress() {
        Intent i = new Intent();
        i.putExtra("id", "3");
        LogistActivity l = start(LogistActivity.class, i);
        // For an order with no logistics steps, the address block ends up hidden and the list
        // stays empty.
        waitFor(() -> l.findViewById(R.id.address_layout).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) l.findViewById(R.id.listview)).getAdapter().getItemCount());
    }

    @Test
    public void contractShownThenSignedAndAgreed() throws Exception {
        OrderDetailsActivity d = details("7");
        d.findViewById(R.id.btn_hetong).performClick();
        idle();
        HETONG h = start(HETONG.class, next(d));
        String url = shadowOf((android.webkit.WebView) h.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(HttpServiceClientJava.URLRoot + "phone/hetong?ht=7", url);
        // The contract page is fetched with a plain HTTP client, because Robolectric's WebView
        // only records the URL and loads nothing.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertTrue(r.body().string().contains("合同编号：SF20191105110001"));
        }
        h.findViewById(R.id.sign).performClick();
        idle();
        Intent s = next(h);
        assertEquals("7", s.getStringExtra("orderID"));
        // Pressing sign passes the order id on as "orderID" and closes the contract screen.
        assertTrue(h.isFinishing());

        SignActivity sign = start(SignActivity.class, s);
        SignaturePad pad = sign.findViewById(R.id.signature_pad);
        draw(pad);
        // A stroke enables save; clearing empties the pad and disables save again.
        assertTrue(sign.findViewById(R.id.save_button).isEnabled());
        sign.findViewById(R.id.clear_button).performClick();
        assertTrue(pad.isEmpty());
        assertFalse(sign.findViewById(R.id.save_button).isEnabled());
        draw(pad);
        sign.findViewById(R.id.save_button).performClick();
        waitFor(sign::isFinishing);
        assertEquals("签署成功", ShadowToast.getTextOfLatestToast());
        // The server now records the contract as agreed.
        assertEquals("1", detail("7").getIsAgree());

        SignActivity again = start(SignActivity.class, s); // a signed contract is not signed twice
        draw(again.findViewById(R.id.signature_pad));
        again.findViewById(R.id.save_button).performClick();
        waitFor(() -> "合同已签署".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void documentsFiveSlotsThenReview() throws Exception {
        Intent i = new Intent();
        i.putExtra("id", "3");
        UploadActivity u = start(UploadActivity.class, i);
        u.findViewById(R.id.sfzz).performClick();
        idle();
        // The first slot click requests permissions, and camera is the second entry in that
        // request; granting it lets the later clicks go straight to the menu.
        assertEquals(Manifest.permission.CAMERA, shadowOf(u).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        int[] slots = {R.id.sfzz, R.id.sfzf, R.id.yhkz, R.id.yhkf, R.id.jsz};
        // Each round first presses upload with a slot still empty: it expects the incomplete
        // message with the button text unchanged, then fills slot k. After five rounds every slot
        // is filled.
        for (int k = 0; k < slots.length; k++) {
            u.findViewById(R.id.next).performClick();
            idle();
            assertTrue(shows(u, "上传信息不完整"));
            assertEquals("上传", text(u, R.id.next)); // not sent
            snackbarTimesOut(u, "上传信息不完整");
            u.findViewById(slots[k]).performClick();
            idle();
            photo(u, k == 0); // the first by camera, the rest from the gallery
        }
        u.findViewById(R.id.next).performClick();
        waitFor(u::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // A complete upload moves order 3 to state "2" on the server.
        assertEquals("2", detail("3").getState());
    }

    // ---------------------------------------------------------------- helpers

    private OrderActivity orders(int count) {
        // Waits for count rows, then settles, so the reply to the onResume load has also been
        // bound before rows are read or touched.
        OrderActivity a = start(OrderActivity.class, new Intent());
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.order_listview)).getAdapter().getItemCount() == count);
        settle();
        return a;
    }

    private static String pay(Intent i) {
        return i.getComponent().getClassName() + " " + i.getStringExtra("order_no") + " " + i.getStringExtra("price") + " " + i.getStringExtra("state");
    }

    private static void yes(Dialog d) {
        ((android.support.v7.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Picks "拍照" or "相册" in the bottom menu; as a camera app would, writes the picture through the provider's Uri
     * (attached from the manifest), or answers the gallery with one; then answers the crop step with its output.
     */
    private void photo(UploadActivity u, boolean camera) throws Exception {
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The menu dialog is laid out so its list rows exist; the camera item is at position 1 and
        // the gallery at 0.
        lay(menu);
        TextView item = ((ViewGroup) menu.findViewById(R.id.lv_menu)).getChildAt(camera ? 1 : 0).findViewById(R.id.menu_item);
        assertEquals(camera ? "拍照" : "相册", item.getText().toString());
        item.performClick();
        idle();
        ShadowActivity sa = shadowOf(u);
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        BufferedImage picture = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        Uri src;
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.intent.getAction());
            // For the camera, the app supplies the EXTRA_OUTPUT Uri; the image is written there
            // and the result carries no data, as with a real camera app.
            src = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream o = u.getContentResolver().openOutputStream(src)) {
                ImageIO.write(picture, "png", o);
            }
            sa.receiveResult(pick.intent, android.app.Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            // For the gallery, a 40x30 PNG is written to a temp file and returned as the result's
            // data Uri.
            File f = File.createTempFile("pick", ".png");
            ImageIO.write(picture, "png", f);
            src = Uri.fromFile(f);
            sa.receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(src));
        }
        idle();
        ShadowActivity.IntentForResult crop = sa.getNextStartedActivityForResult();
        // The crop request must take the picked Uri as its input; a 30x30 PNG is written to the
        // crop's output path and returned as its result.
        assertEquals(src, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "png", new File(out.getPath()));
        sa.receiveResult(crop.intent, android.app.Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        idle();
    }

    private static void draw(View pad) {
        lay(pad);
        // Four points make one stroke: down at (10,10), two moves, and the lift at (180,60).
        touch(pad, new float[][]{{10, 10}, {60, 50}, {120, 70}, {180, 60}});
        idle();
    }

    /** A finger down at the first point, moving through the others, up at the last. */
    private static void touch(View v, float[][] pts) {
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < pts.length; k++) {
            // The first point becomes the down event, the last the lift and the rest moves; for
            // four points: down, move, move, up, spaced 20 ms apart.
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == pts.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 20 * k, action, pts[k][0], pts[k][1], 0);
            v.dispatchTouchEvent(e);
            // Each event is recycled after dispatch, returning it to MotionEvent's pool.
            e.recycle();
        }
    }

    private OrderDetailsActivity details(String id) {
        Intent i = new Intent();
        i.putExtra("id", id);
        OrderDetailsActivity d = start(OrderDetailsActivity.class, i);
        // order_no gets text only once the detail reply is bound, so this marks the first load as
        // done.
        waitFor(() -> ((TextView) d.findViewById(R.id.order_no)).getText().length() > 0);
        settle();
        return d;
    }

    /** The visible action buttons of the details screen, by id name. */
    private static String buttons(OrderDetailsActivity d) {
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.btn_pay_dj, R.id.btn_ed, R.id.btn_hetong, R.id.btn_info_up, R.id.btn_info_var,
                R.id.btn_pay_sf, R.id.btn_logist, R.id.btn_getok}) {
            if (d.findViewById(id).getVisibility() == View.VISIBLE) {
                // getResourceEntryName turns an id into its name, such as "btn_pay_dj"; names are
                // separated by single spaces, and the string is empty when no button is visible.
                b.append(b.length() > 0 ? " " : "").append(d.getResources().getResourceEntryName(id));
            }
        }
        return b.toString();
    }

    /** The order as the server has it, through the app's own call. */
    private static ODetail_1.DataBean detail(String id) {
        String ts = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // blockingFirst waits on the calling thread for the first reply, so the state read is the
        // server's current one.
        ODetail_1 d = HttpServiceClientJava.getInstance().ODetail_1(HelpUtils.getSignature(ts, n), ts, n, id).blockingFirst();
        return d.getData();
    }

    /** A new application (full payment of car 1) through the app's own call. */
    private static void apply() {
        String ts = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // Applies for car 1 in one fixed colour with the app's own signed call; state 0 means the
        // server accepted it.
        assertEquals(0, HttpServiceClientJava.getInstance().ShenqingCar(HelpUtils.getSignature(ts, n), ts, n, "1", "冰川白", "1", "2", "0", "0")
                .blockingFirst().getState());
    }

    /** The list item of this order number, laid out; null when the list has none. */
    private static View item(RecyclerView lv, String orderNo) {
        // Laid out first so that rows exist; the first row whose R.id.no text contains the number
        // wins.
        lay(lv);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (text(lv.getChildAt(i), R.id.no).contains(orderNo)) return lv.getChildAt(i);
        }
        return null;
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void lay(View v) {
        // Width is fixed at 1000, but the height is AT_MOST 20000, so the view takes the height
        // its content needs and every list row gets laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, v.getMeasuredHeight());
    }

    /** Lets the second load (onCreate and onResume both load) answer too. */
    private static void settle() {
        // Idles the looper for 300 ms of wall time, because the second reply comes from another
        // thread with no event the test could wait on.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            idle();
        }
    }
}
