package com.wk.car.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wk.car.AppTest;
import com.wk.car.CallWebActivity;
import com.wk.car.R;
import com.wk.car.TextDetailsActivity;
import com.wk.car.WebClientActivity;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.CarInfo;
import com.wk.car.service.pojo.MyCarOrder_1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static com.wk.car.view.CarListTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exercises CarDetailsActivity against the AppTest server. open starts the screen for a car id and
 * waits for the store name. apply presses an apply button and reads the order back through
 * CarListTest.confirmOrder. opens clicks a view and checks which activity it started. The tests
 * cover the filled fields, a scheme chosen through MoreFenQiActivity's result, a favourite toggle
 * seen by a fresh screen, the outgoing links, an unknown car, a logged-out user, sparse server
 * data, and a destroyed screen that must neither take a late reply nor keep ticking.
 */
public class CarDetailsTest extends AppTest {

    /**
     * A car with no store never fills store_name, so this wait cannot finish for such a car; the
     * sparse-data test waits on name1 instead.
     */
    private CarDetailsActivity open(String id) {
        CarDetailsActivity d = start(CarDetailsActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> text(d, R.id.store_name).length() > 0);
        return d;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Applies with the button and confirms the success dialog: the order it opens. */
    private static MyCarOrder_1.DataBean apply(CarDetailsActivity d, int button) {
        click(d.findViewById(button));
        return CarListTest.confirmOrder(d);
    }

    /**
     * Each call takes one started intent, so clicks and reads must stay in step. A click that
     * starts nothing leaves i null, and getComponent then fails.
     */
    private Intent opens(CarDetailsActivity d, android.view.View v, Class<?> cls) {
        click(v);
        Intent i = next(d);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void detailsFilledAndInstalmentApplyTakesChosenSchemeAndColour() {
        login("1", "13800138000");
        CarDetailsActivity d = open("1");
        assertEquals("奥迪 A4L", text(d, R.id.name1));
        assertEquals("2019款 40 TFSI 时尚型", text(d, R.id.name2));
        assertEquals("指导价：30.58万 / 中型车", text(d, R.id.zdj));
        assertEquals("一口价：27.98万", text(d, R.id.yikoujia));
        assertEquals("8.39", text(d, R.id.tv_sf));
        assertEquals("5880", text(d, R.id.tv_yg));
        assertEquals("36", text(d, R.id.tv_qs));
        assertEquals("冰川白", text(d, R.id.select_color));
        assertEquals("北京朝阳汽车直营店", text(d, R.id.store_name));
        assertTrue(text(d, R.id.store_km).matches("距离您[0-9.]+km"));
        assertEquals("已收藏", text(d, R.id.tv_sc));

        RecyclerView colours = d.findViewById(R.id.color_listview);
        assertEquals(3, colours.getChildCount());
        click(colours.getChildAt(2));
        assertEquals("曜石黑", text(d, R.id.select_color));

        // More schemes is started for result with request code 1000. The test starts
        // MoreFenQiActivity itself and hands its result back with receiveResult, because
        // Robolectric only records a for-result start.
        click(d.findViewById(R.id.btn_more_fenqi));
        ShadowActivity.IntentForResult req = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(1000, req.requestCode);
        MoreFenQiActivity m = start(MoreFenQiActivity.class, req.intent);
        RecyclerView schemes = m.findViewById(R.id.listview);
        assertEquals(2, schemes.getChildCount());
        click(schemes.getChildAt(1));
        assertTrue(m.isFinishing());
        // The second scheme replaces the down payment, monthly payment, term and label. A 5.59万
        // down payment is recorded on the order below as 5.59 × 10000 = 55900.
        shadowOf(d).receiveResult(req.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertEquals("5.59", text(d, R.id.tv_sf));
        assertEquals("5120", text(d, R.id.tv_yg));
        assertEquals("48", text(d, R.id.tv_qs));
        assertEquals("20%首付", text(d, R.id.tv_tv));

        MyCarOrder_1.DataBean o = apply(d, R.id.btn_shenqing2);
        assertEquals("2", o.getFinancialSchemeID());
        assertEquals("曜石黑", o.getCarColor());
        assertEquals("55900", o.getCarPrice());
    }

    @Test
    public void favouriteTogglesOnServerAndFullPaymentApplies() {
        login("1", "13800138000");
        // Car 2 starts out not favourited for user 1. After each toggle a new screen is opened and
        // checked, so the state must come back from the server and not only from the view.
        CarDetailsActivity d = open("2");
        assertEquals("收藏", text(d, R.id.tv_sc));
        click(d.findViewById(R.id.btn_sc));
        waitFor(() -> text(d, R.id.tv_sc).equals("已收藏"));
        assertEquals("已收藏", text(open("2"), R.id.tv_sc));
        click(d.findViewById(R.id.btn_sc));
        waitFor(() -> text(d, R.id.tv_sc).equals("收藏"));
        assertEquals("收藏", text(open("2"), R.id.tv_sc));

        // Full payment is scheme 0 and records the one-price in yuan. The colour is the one
        // preselected on open, since none was picked.
        MyCarOrder_1.DataBean o = apply(d, R.id.btn_shenqing);
        assertEquals("0", o.getFinancialSchemeID());
        assertEquals("315000", o.getCarPrice()); // 一口价 31.50万
        assertEquals("矿石白", o.getCarColor());
    }

    @Test
    public void linksShareCallMapAndService() {
        login("1", "13800138000");
        CarDetailsActivity d = open("1");
        RecyclerView same = d.findViewById(R.id.tongxi_listview), articles = d.findViewById(R.id.like_car_listview);
        // The first same-series row links to car 8. The first article row's url must embed that
        // row's own id.
        assertEquals("8", opens(d, same.getChildAt(0), CarDetailsActivity.class).getStringExtra("id"));
        Intent i = opens(d, articles.getChildAt(0), TextDetailsActivity.class);
        assertEquals(HttpServiceClientJava.URLRoot + "carhome/article?id=" + i.getStringExtra("id"), i.getStringExtra("url"));
        i = opens(d, d.findViewById(R.id.btn_all_pz), WebClientActivity.class);
        assertEquals(HttpServiceClientJava.URLRoot + "carhome/carconfig?carid=1", i.getStringExtra("url"));
        opens(d, d.findViewById(R.id.btn_more_zixun), CarNewsActivity.class);
        opens(d, d.findViewById(R.id.btn_call_center), CallWebActivity.class);
        click(d.findViewById(R.id.store_btn_call));
        i = next(d);
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        assertEquals("tel:010-65001234", i.getDataString());
        click(d.findViewById(R.id.btn_share)); // the share stand-in answers at once; nothing opens
        assertNull(next(d));

        // With no map app installed, the tap only shows a toast. Once com.autonavi.minimap is
        // registered, the same tap shows BottomMenuFragment. Its first row, built through the
        // adapter, must start an intent for that package with the store address as dname, and must
        // remove the menu.
        click(d.findViewById(R.id.store_btn_tomap));
        assertEquals("请安装地图APP", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(d.findViewById(R.id.store_btn_tomap));
        DialogFragment menu = (DialogFragment) d.getFragmentManager().findFragmentByTag("BottomMenuFragment");
        ListView items = menu.getDialog().findViewById(R.id.lv_menu);
        TextView gaode = items.getAdapter().getView(0, null, items).findViewById(R.id.menu_item);
        assertEquals("高德地图", gaode.getText().toString());
        click(gaode);
        i = next(d);
        assertEquals("com.autonavi.minimap", i.getPackage());
        assertEquals("北京市朝阳区东三环北路27号", i.getData().getQueryParameter("dname"));
        assertFalse(menu.isAdded());
    }

    @Test
    public void unknownCarAndLoggedOutFavourite() {
        // The server has no car 99, so only the toast is checked. Car 2 is then opened with no
        // login, and the favourite tap must leave the label unchanged.
        start(CarDetailsActivity.class, new Intent().putExtra("id", "99"));
        waitFor(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        CarDetailsActivity d = open("2"); // nobody logged in
        click(d.findViewById(R.id.btn_sc));
        waitFor(() -> shows(d, "请先登录"));
        assertEquals("收藏", text(d, R.id.tv_sc));
    }

    @Test
    public void colourWithoutValueNoStoreAndArticleWithoutUnit() {
        // The server's first car is edited in place before the screen opens. The colour with no
        // "|#value" part is dropped, which leaves one colour. The empty Stores array leaves
        // store_name blank, which is why name1 is awaited here.
        List<JsonObject> cars = ReflectionHelpers.getField(server, "cars");
        cars.get(0).addProperty("CarColor", "冰川白,曜石黑|#000000");
        cars.get(0).add("Stores", new JsonArray());
        CarDetailsActivity d = start(CarDetailsActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> text(d, R.id.name1).length() > 0);
        assertEquals("曜石黑", text(d, R.id.select_color));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.color_listview)).getAdapter().getItemCount());
        assertEquals("", text(d, R.id.store_name));
        assertEquals("8.39", text(d, R.id.tv_sf));

        // The list behind the recommended articles is changed after load and its row is rebound.
        // The shown text must be exactly "7.5", with no unit added.
        List<CarInfo.DataBean.CarsModel5Bean> articles = ReflectionHelpers.getField(d, "recommendListData");
        articles.get(0).setStrDownPayments("7.5");
        RecyclerView list = d.findViewById(R.id.like_car_listview);
        list.getAdapter().notifyItemChanged(0);
        waitFor(() -> ((TextView) list.getChildAt(0).findViewById(R.id.zdj)).getText().toString().equals("7.5"));
    }

    @Test
    public void closedScreenTakesNoReplyAndStopsItsTicker() {
        Intent car = new Intent().putExtra("id", "1");
        assertFalse(replyReachesClosed(CarDetailsActivity.class, car, d -> text(d, R.id.store_name).length() > 0));
        // A second screen is driven through its lifecycle by hand. After destroy, looper time is
        // advanced past one tick, and tv_str must still hold the text read before.
        ActivityController<CarDetailsActivity> c = Robolectric.buildActivity(CarDetailsActivity.class, car).setup();
        waitFor(() -> text(c.get(), R.id.tv_str).length() > 0);
        String shown = text(c.get(), R.id.tv_str);
        c.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(25)); // the ticker turns every 20 s
        assertEquals(shown, text(c.get(), R.id.tv_str));
    }
}
