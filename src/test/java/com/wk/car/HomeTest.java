/*
 * Tests the tab host and the home tab. tabs() logs in a seed user and starts HomeMainActivity.
 * shown() checks that the content frame holds only the current embedded activity's window, and
 * returns that activity. One test switches tabs with the radio buttons and with showB. The other
 * waits for the home lists to load, then checks that tapping a car opens CarDetailsActivity with
 * that car's id.
 */
package com.wk.car;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.wk.car.view.CarDetailsActivity;
import com.wk.car.view.CarListActivity;
import com.wk.car.view.MineActivity;

import org.junit.Test;

import static org.junit.Assert.*;

/** Jobs 3 and 4: the tabs, and the home tab's hot and recommended cars. */
public class HomeTest extends AppTest {

    private HomeMainActivity tabs() {
        // Logs in first so that the tab host starts as a signed-in user.
        login("1", "13800138000");
        return start(HomeMainActivity.class, new Intent());
    }

    /** The tab on screen: the current embedded activity, whose window is the content. */
    private static Activity shown(HomeMainActivity h) {
        Activity a = h.getLocalActivityManager().getCurrentActivity();
        FrameLayout content = h.findViewById(R.id.fl_content);
        // Exactly one child: a tab switch must replace the previous tab's window, not add another
        // one.
        assertEquals(1, content.getChildCount());
        assertSame(a.getWindow().getDecorView(), content.getChildAt(0));
        return a;
    }

    private static void tap(HomeMainActivity h, int radio) {
        h.findViewById(radio).performClick();
        idle();
    }

    /** Item n of a list, laid out (item images load late, so items can be 0 px tall). */
    private static View item(RecyclerView list, int n) {
        // An exact 1000×2000 size forces the list to create view holders even before any item
        // image has loaded.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    @Test
    public void eachTabShowsItsScreen() {
        HomeMainActivity h = tabs();
        assertTrue(shown(h) instanceof MainActivity);
        tap(h, R.id.rb_b);
        assertTrue(shown(h) instanceof CarListActivity);
        tap(h, R.id.rb_c);
        assertTrue(shown(h) instanceof MineActivity);
        assertTrue(shows(h, "个人中心"));
        tap(h, R.id.rb_a);
        assertTrue(shown(h) instanceof MainActivity);
        assertTrue(shows(h, "首页"));
        // showB must change both the checked radio button and the embedded screen, not just one of
        // them.
        h.showB();
        idle();
        assertEquals(R.id.rb_b, h.rgMain.getCheckedRadioButtonId());
        assertTrue(shown(h) instanceof CarListActivity);
    }

    @Test
    public void homeListsCarsAndOpensOne() {
        HomeMainActivity h = tabs();
        MainActivity m = (MainActivity) shown(h);
        RecyclerView picked = m.findViewById(R.id.hri_listview), hot = m.findViewById(R.id.hot_listview);
        // Both lists are filled by backend answers on the io thread, so the test waits until each
        // has at least one item.
        waitFor(() -> picked.getAdapter().getItemCount() > 0 && hot.getAdapter().getItemCount() > 0);
        assertEquals(5, picked.getAdapter().getItemCount());
        assertEquals(5, hot.getAdapter().getItemCount());
        assertTrue(shows(picked, "A4L"));
        assertTrue(shows(picked, "2019款 40 TFSI 时尚型"));

        // Item 0 of the picked list opens car id "1", and item 1 of the hot list opens car id "2";
        // these ids come from the test backend's seed data.
        item(picked, 0).performClick();
        idle();
        Intent car = next(h);
        assertEquals(CarDetailsActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("1", car.getStringExtra("id"));
        item(hot, 1).performClick();
        idle();
        car = next(h);
        assertEquals(CarDetailsActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("2", car.getStringExtra("id"));
    }
}
