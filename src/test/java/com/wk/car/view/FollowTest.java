/*
 * Robolectric tests for the followed-cars and followed-articles screens, run as logged-in user "1"
 * against the test server. Each test waits for an adapter to reach a known size and lays the list
 * out so that rows exist. It then clicks a row and checks the Intent that was started, or uses
 * drag gestures to trigger load-more and refresh. Results are read from item counts, pageIndex and
 * the no_data view's visibility. The last test checks that resuming a screen reloads its list
 * instead of appending, and that an unknown user gets the login toast.
 */
package com.wk.car.view;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.wk.car.AppTest;
import com.wk.car.R;
import com.wk.car.TextDetailsActivity;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11 and 12: the followed cars and the followed articles. */
public class FollowTest extends AppTest {

    /**
     * Robolectric lays nothing out by itself, so a RecyclerView has no child views until this
     * fixed 1000x2000 EXACTLY pass runs; without it, getChildAt(0) has nothing to return and shows
     * cannot see any row text.
     */
    static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 2000);
    }

    /** A finger drags the pull-to-refresh layout by dy and lets go; runs the listener's delayed work. */
    static void drag(View layout, float dy) {
        // Every event shares the down time t, and event times rise by one millisecond, so the
        // layout reads them as a single gesture.
        long t = SystemClock.uptimeMillis();
        // The start point keeps the finger inside the 2000-pixel layout: for dy=-800 it starts at
        // 1900 and lifts at 1100; for dy=800 it starts at 100 and lifts at 900.
        float y = dy > 0 ? 100 : 1900;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, y, 0));
        // The four moves cover dy in quarters; for dy=800 from y=100 they pass 300, 500, 700 and
        // 900.
        for (int i = 1; i <= 4; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 500, y + dy * i / 4, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 500, y + dy, 0));
        // Moves the main looper's clock forward one second, so callbacks posted with a delay run
        // at once instead of after a real wait.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void followedCarsListAndOpenACar() {
        login("1", "13800138000");
        FollowCarActivity a = start(FollowCarActivity.class, new Intent());
        RecyclerView lv = a.findViewById(R.id.listview);
        // User 1 follows three cars on the server; the list must be filled before lay, or no row
        // exists to click.
        waitFor(() -> lv.getAdapter().getItemCount() == 3);
        lay(lv);
        assertTrue(shows(lv, "奥迪 A4L2019款 40 TFSI 时尚型"));
        assertEquals(View.GONE, a.findViewById(R.id.no_data).getVisibility());
        // The first row is car id "1", which is the id the CarDetailsActivity Intent must carry.
        lv.getChildAt(0).performClick();
        idle();
        Intent i = next(a);
        assertEquals(CarDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("id"));
    }

    @Test
    public void followedCarsLoadMoreKeepsThePageAndRefreshShowsNoData() {
        login("1", "13800138000");
        FollowCarActivity a = start(FollowCarActivity.class, new Intent());
        RecyclerView lv = a.findViewById(R.id.listview);
        View noData = a.findViewById(R.id.no_data);
        waitFor(() -> lv.getAdapter().getItemCount() == 3);
        View pull = a.findViewById(R.id.activity_scrollview);
        lay(pull);
        drag(pull, -800); // page 2 is empty: the first page stays, no no_data
        // The test waits on pageIndex, not on the item count, because an empty second page leaves
        // the count at 3 whether or not it has arrived.
        waitFor(() -> a.pageIndex == 2);
        // Gives the page-2 reply time to be handled, so the asserts below check the state after
        // the merge and not before it.
        sleepIdle();
        assertEquals(3, lv.getAdapter().getItemCount());
        assertEquals(View.GONE, noData.getVisibility());

        for (String car : new String[]{"1", "3", "5"}) { // the user unfollows every car elsewhere
            String ts = HelpUtils.getTime(), nonce = HelpUtils.getRandomString(10);
            // Each call is signed with a fresh timestamp and 10-character nonce through
            // HelpUtils.getSignature; a state of 0 means the server accepted the change for that
            // car.
            assertEquals(0, HttpServiceClientJava.getInstance().FavoriteCar(HelpUtils.getSignature(ts, nonce), ts, nonce, car, "1").blockingFirst().getState());
        }
        // A downward pull refreshes from the first page; with no followed cars left, the adapter
        // empties and no_data becomes visible.
        drag(pull, 800);
        waitFor(() -> lv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void followedArticlesOpenTheArticlePage() {
        login("1", "13800138000");
        FollowTextActivity a = start(FollowTextActivity.class, new Intent());
        RecyclerView lv = a.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getItemCount() == 2);
        lay(lv);
        assertTrue(shows(lv, "奥迪A4L到店实拍"));
        assertTrue(shows(lv, "年终购车季"));
        // The first row is article "1"; isfollow is "1" because the row comes from the followed
        // list, and the URL is URLRoot plus the article path with that id.
        lv.getChildAt(0).performClick();
        idle();
        Intent i = next(a);
        assertEquals(TextDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("id"));
        assertEquals("1", i.getStringExtra("isfollow"));
        assertEquals(HttpServiceClientJava.URLRoot + "carhome/article?id=1", i.getStringExtra("url"));
    }

    @Test
    public void listsReloadWithoutDoublingAndShowTheServerRefusal() {
        login("1", "13800138000");
        // An ActivityController is used here instead of start, so that pause and resume act on
        // this same activity instance.
        ActivityController<FollowTextActivity> t = Robolectric.buildActivity(FollowTextActivity.class).setup();
        RecyclerView lv = t.get().findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getItemCount() == 2);
        t.pause().resume(); // back from the article page: the list is loaded again, not appended
        sleepIdle();
        // A count of 2, not 4, shows that onResume replaced the list rather than adding to it.
        assertEquals(2, lv.getAdapter().getItemCount());

        login("99", "13900000000"); // no such user on the server
        // The toast record is cleared before each start, so the awaited message must come from
        // that screen and not from the one before.
        ShadowToast.reset();
        start(FollowCarActivity.class, new Intent());
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        start(FollowTextActivity.class, new Intent());
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Runs up to 25 rounds of idling the looper and sleeping 20 ms, about half a second, so
     * replies from background threads reach the main looper; an interrupt ends the wait early.
     */
    private static void sleepIdle() {
        for (int k = 0; k < 25; k++) {
            idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }
}
