package com.wk.car.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.wk.car.AppTest;
import com.wk.car.R;
import com.wk.car.adapter.CarAdapter;
import com.wk.car.adapter.CarAdapter2;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.CarList_1;
import com.wk.car.service.pojo.MyCarOrder_1;
import com.wk.car.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives CarListActivity against the test server, whose seed holds eight cars. open logs in and
 * waits for all eight rows. The helpers read rows by id, type into the search box, pick spinner
 * items through the latest ListPopupWindow, and pull the refresh layout with made-up touches.
 * CarDetailsTest also uses click and confirmOrder; confirmOrder finds the order that a confirmed
 * dialog opened by listing user 1's orders through the app's own HTTP client. The tests cover
 * search, sorting in list and grid, brand filtering, paging, empty results, a logged-out apply, a
 * failed load more, and replies that reach closed screens.
 */
public class CarListTest extends AppTest {

    private CarListActivity open() {
        login("1", "13800138000");
        CarListActivity l = start(CarListActivity.class, new Intent());
        waitFor(() -> list(l).getAdapter().getItemCount() == 8);
        return l;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.car_listview);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String first(Activity a) {
        // Returns "" for an empty list, so waitFor conditions on first can be polled before any
        // row exists.
        return list(a).getChildCount() == 0 ? "" : text(list(a).getChildAt(0), R.id.name);
    }

    /**
     * Package-visible so CarDetailsTest can share it. idle after performClick lets the click's
     * follow-up run before the caller reads any state.
     */
    static void click(View v) {
        v.performClick();
        idle();
    }

    private static void search(CarListActivity l, String word) {
        EditText et = l.findViewById(R.id.et_search);
        et.setText(word);
        // The search runs from the editor action, as it would from the keyboard's search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens the spinner's popup and picks the item at pos. */
    private static void pick(Activity a, int spinner, int pos) {
        click(a.findViewById(spinner));
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(pos));
        idle();
    }

    private static String spin(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Down, past the touch slop, on to toY, up: a pull on the refresh layout. */
    private static void drag(View v, float fromY, float toY) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The second point lies 20 px past the start, toward toY, which carries the move past the
        // touch slop before the jump to toY. For example, 100 to 300 gives 100, 120, 300, 300.
        // Event times run 0 to 3 and x stays at 100.
        float[] ys = {fromY, fromY + Math.signum(toY - fromY) * 20, toY, toY};
        for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 100, ys[i], 0));
        idle();
    }

    /** Confirms the apply success dialog; the order it opens, read back through the app's MyCarOrder_1. */
    static MyCarOrder_1.DataBean confirmOrder(Activity a) {
        // The dialog is awaited, not assumed. Its ok button must close it and start
        // OrderDetailsActivity with the order id.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.ok));
        assertFalse(dialog.isShowing());
        Intent o = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), o.getComponent().getClassName());
        // A fresh timestamp and a ten-character nonce are signed as the app signs its calls. User
        // "1"'s orders are fetched through MyCarOrder_1 and matched by ID, and an id that is not
        // listed fails the test instead of returning null.
        String ts = HelpUtils.getTime(), nonce = HelpUtils.getRandomString(10);
        for (MyCarOrder_1.DataBean r : HttpServiceClientJava.getInstance()
                .MyCarOrder_1(HelpUtils.getSignature(ts, nonce), ts, nonce, "1", 0, 1, 100).blockingFirst().getData()) {
            if (r.getID().equals(o.getStringExtra("id"))) return r;
        }
        throw new AssertionError("no order " + o.getStringExtra("id"));
    }

    private static List<String> hotNames(Activity a) {
        RecyclerView hot = a.findViewById(R.id.think_like_listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < hot.getChildCount(); i++) names.add(text(hot.getChildAt(i), R.id.name));
        return names;
    }

    @Test
    public void listSearchOpenAndApply() {
        CarListActivity l = open();
        // A list row joins brand and model with two spaces and then adds the version; 8.39 is car
        // 1's down payment.
        assertEquals("奥迪  A4L2019款 40 TFSI 时尚型", first(l));
        assertEquals("8.39", text(list(l).getChildAt(0), R.id.sf));
        assertEquals(3, hotNames(l).size());

        search(l, "本田");
        waitFor(() -> list(l).getAdapter().getItemCount() == 1);
        assertTrue(first(l).startsWith("本田  雅阁"));
        click(list(l).getChildAt(0));
        Intent d = next(l);
        // Class name and id are compared as one string, so a single assertion checks both. The
        // first guess-you-like row then opens car 1.
        assertEquals(CarDetailsActivity.class.getName() + "3", d.getComponent().getClassName() + d.getStringExtra("id"));
        click(((RecyclerView) l.findViewById(R.id.think_like_listview)).getChildAt(0));
        assertEquals("1", next(l).getStringExtra("id"));

        click(list(l).getChildAt(0).findViewById(R.id.apply));
        MyCarOrder_1.DataBean made = confirmOrder(l);
        assertEquals("本田 雅阁 2019款 260TURBO 精英版", made.getCarType3Name());
        assertEquals("35000", made.getCarPrice()); // instalments: the first scheme's down payment
        assertEquals(-1, made.getState());
    }

    @Test
    public void sortSpinnersReorderAndGridFollows() {
        CarListActivity l = open();
        // The two sort bars mirror each other. The lowest-price choice on sort_sort shows on
        // sort_sort1, and resetting sort_sort1 to item 0 brings sort_sort back to its first item.
        // The monthly spinner's second item then reorders the list.
        pick(l, R.id.sort_sort, 1);
        waitFor(() -> first(l).startsWith("长安  CS75 PLUS"));
        assertEquals("价格最低", spin(l, R.id.sort_sort1));
        pick(l, R.id.sort_sort1, 0);
        waitFor(() -> first(l).startsWith("奥迪  A4L"));
        assertEquals("综合排序", spin(l, R.id.sort_sort));
        pick(l, R.id.sort_yg, 1);
        waitFor(() -> first(l).startsWith("丰田  卡罗拉"));

        // btn_change swaps in the grid adapter CarAdapter2, and btn_change1 swaps back to
        // CarAdapter. A sort chosen in grid mode still applies, and all eight cars remain after
        // the swap back.
        click(l.findViewById(R.id.btn_change));
        assertTrue(list(l).getAdapter() instanceof CarAdapter2);
        pick(l, R.id.sort_sf1, 1); // down payment first, then monthly
        waitFor(() -> first(l).startsWith("长安  CS75 PLUS"));
        assertEquals("首付最低", spin(l, R.id.sort_sf));
        click(list(l).getChildAt(0));
        assertEquals("4", next(l).getStringExtra("id"));
        click(l.findViewById(R.id.btn_change1));
        assertTrue(list(l).getAdapter() instanceof CarAdapter);
        assertEquals(8, list(l).getAdapter().getItemCount());
    }

    @Test
    public void brandPickFiltersAndAllClearsIt() throws Exception {
        CarListActivity l = open();
        // Each pass runs the brand picker by hand and returns its result. One brand leaves one
        // car, and "全部" restores all eight, which shows the filter is cleared and not kept.
        for (String brand : new String[]{"宝马", "全部"}) {
            click(l.findViewById(R.id.sort_brand));
            ShadowActivity.IntentForResult req = shadowOf(l).getNextStartedActivityForResult();
            assertEquals(SortBrandActivity.class.getName(), req.intent.getComponent().getClassName());
            SortBrandActivity p = start(SortBrandActivity.class, req.intent);
            RecyclerView brands = p.findViewById(R.id.recycler_list);
            waitFor(() -> brands.getAdapter() != null && brands.getChildCount() > 0);
            View row = null;
            for (int i = 0; i < brands.getChildCount(); i++)
                if (text(brands.getChildAt(i), R.id.text_item_name).equals(brand)) row = brands.getChildAt(i);
            click(row);
            assertTrue(p.isFinishing());
            shadowOf(l).receiveResult(req.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
            waitFor(() -> list(l).getAdapter().getItemCount() == (brand.equals("全部") ? 8 : 1));
            assertEquals(brand, spin(l, R.id.sort_brand1));
        }
    }

    @Test
    public void refreshLoadMoreEmptyAndSwap() throws Exception {
        CarListActivity l = open();
        // pageSize is private, so it is set by reflection after the first load. The pull that
        // follows reloads page one with five cars.
        java.lang.reflect.Field size = CarListActivity.class.getDeclaredField("pageSize");
        size.setAccessible(true);
        size.setInt(l, 5); // the seed's 8 cars then span two pages
        View pull = l.findViewById(R.id.activity_scrollview);
        drag(pull, 100, 300);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        waitFor(() -> list(l).getAdapter().getItemCount() == 5);
        View scroll = l.findViewById(R.id.myscroll), sticky = l.findViewById(R.id.top_sort_layout);
        // Scrolling to the bottom shows the sticky sort bar and lets the upward pull load page
        // two, which adds the last three cars after the first five.
        scroll.scrollTo(0, 100000);
        assertEquals(View.VISIBLE, sticky.getVisibility()); // scrolled past 猜你喜欢: the sort bar sticks on top
        drag(pull, 300, 100);
        waitFor(() -> list(l).getChildCount() == 8);
        assertTrue(text(list(l).getChildAt(5), R.id.name).startsWith("丰田  卡罗拉"));

        scroll.scrollTo(0, 0);
        assertEquals(View.INVISIBLE, sticky.getVisibility());
        // A new guess-you-like set must give three different names and must not touch the main
        // list, which stays at five.
        List<String> before = hotNames(l);
        click(l.findViewById(R.id.btn_huanyihuan));
        waitFor(() -> !hotNames(l).equals(before) && hotNames(l).size() == 3);
        assertEquals(5, list(l).getAdapter().getItemCount());

        // A word with no match shows no_data and empties the list. An empty search hides no_data
        // and brings back one page of five, because pageSize is still 5.
        View noData = l.findViewById(R.id.no_data);
        search(l, "拖拉机");
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, list(l).getAdapter().getItemCount());
        search(l, "");
        waitFor(() -> noData.getVisibility() == View.GONE && list(l).getAdapter().getItemCount() == 5);
    }

    @Test
    public void applyWithoutLoginShowsServerMessage() {
        CarListActivity l = start(CarListActivity.class, new Intent()); // nobody logged in
        waitFor(() -> list(l).getAdapter().getItemCount() == 8);
        click(list(l).getChildAt(0).findViewById(R.id.apply));
        waitFor(() -> shows(l, "请先登录"));
        // No dialog may appear, so the refusal is shown only through the server's message.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyDownPaymentAndFailedLoadMore() throws Exception {
        CarListActivity l = open();
        // An empty down payment must show as empty text.
        List<CarList_1.DataBean.CarListModel1Bean> cars = ReflectionHelpers.getField(l, "carListModel1BeanList");
        cars.get(0).setStrDownPayments("");
        list(l).getAdapter().notifyItemChanged(0);
        waitFor(() -> text(list(l).getChildAt(0), R.id.sf).isEmpty());

        // With the server stopped, the failed load more shows a toast, and the list keeps its
        // eight rows.
        server.stop();
        l.findViewById(R.id.myscroll).scrollTo(0, 100000);
        drag(l.findViewById(R.id.activity_scrollview), 300, 100); // load more, page 2
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(1, (int) ReflectionHelpers.getField(l, "pageIndex")); // the next load more asks for page 2 again
        assertEquals(8, list(l).getAdapter().getItemCount());
    }

    @Test
    public void closedScreensTakeNoReply() throws Exception {
        CarListActivity a = open();
        click(a.findViewById(R.id.btn_change)); // grid
        ActivityController<CarListActivity> b = Robolectric.buildActivity(CarListActivity.class, new Intent()).setup();
        waitFor(() -> list(b.get()).getChildCount() == 8);
        click(b.get().findViewById(R.id.btn_change));
        waitFor(() -> list(b.get()).getChildCount() == 8);
        synchronized (server) { // b applies, then closes before the answer
            click(list(b.get()).getChildAt(0).findViewById(R.id.apply));
            b.pause().stop().destroy();
        }
        // A blocking order listing through the same client, then a short sleep and idle, give b's
        // late reply time to arrive; it must not have opened a dialog. The last apply, on a, shows
        // that dialogs still open, and on a's own context.
        String ts = HelpUtils.getTime(), nonce = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().MyCarOrder_1(HelpUtils.getSignature(ts, nonce), ts, nonce, "1", 0, 1, 100).blockingFirst();
        Thread.sleep(200); // b's answer is back
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(() -> list(a).getChildCount() == 8);
        click(list(a).getChildAt(0).findViewById(R.id.apply));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertSame(a, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext()); // a's dialog, on a
    }
}
