package com.wk.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.utils.HelpUtils;
import com.wk.car.view.CouponActivity;
import com.wk.car.view.OrderActivity;
import com.wk.car.view.OrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh backend replacement for each test, and helpers to wait on RxJava.
 * Statics that outlive a test's application are cleared first, so no result depends on the order of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server is started for every test and stopped after it.
     */
    protected BackendServer server;

    @Before
    public void startServer() {
        // support-design's Snackbar queue, whose waiting Snackbar is held only weakly
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.support.design.widget.SnackbarManager"), "sSnackbarManager", null);
        // Cleared so the client is created again after URLRoot below points at this test's server.
        ReflectionHelpers.setStaticField(HttpServiceClientJava.class, "instance", null);
        // FileProvider's roots, read from an earlier test's external storage
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // These statics would otherwise still hold activities of an earlier test's application.
        MainActivity.getInstance = null;
        HomeMainActivity.getInstence = null;
        OrderActivity.getInstance = null;
        OrderDetailsActivity.getInstance = null;
        CouponActivity.getInstance = null;
        server = BackendServer.start(0);
        // Uses the port the server reports, not the 0 it was started with.
        HttpServiceClientJava.URLRoot = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
        Glide.tearDown(); // its singleton holds this test's application and loads from this test's server
    }

    /** Logs the seed user in the way LoginActivity saves a profile. */
    protected void login(String uid, String phone) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        HelpUtils.setValue("userinfo", "islogin", "1", c);
        HelpUtils.setValue("userinfo", "id", uid, c);
        HelpUtils.setValue("userinfo", "username", phone, c);
        HelpUtils.setValue("userinfo", "nickname", "测试用户", c);
    }

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup runs create, start, resume and visible. The idle then runs whatever they posted to
        // the main looper.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    protected static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (RxJava answers on the io thread). */
    protected static void waitFor(BooleanSupplier condition) {
        // Polls for up to 10 s, idling the main looper each round so observers on the main thread
        // get their answers. An interrupt ends the wait without failing.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        fail("timed out");
    }

    /** Lets the Snackbar showing text time out and leave, so that the next one shows at once, never queued behind it. */
    protected static void snackbarTimesOut(Activity a, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // past LENGTH_LONG and the exit animation
        assertFalse(shows(a, text));
    }

    /**
     * Starts the screen and closes it while the backend holds its request; a second copy, left open, shows when
     * that answer has come. True when the closed screen's reply still reached it.
     */
    protected <A extends Activity> boolean replyReachesClosed(Class<A> cls, Intent intent, Predicate<A> answered) {
        ActivityController<A> closed;
        // The closed copy is destroyed before the backend can answer it, so its reply can only
        // arrive after destroy.
        synchronized (server) { // the backend answers under this lock
            closed = Robolectric.buildActivity(cls, intent).setup();
            closed.pause().stop().destroy();
        }
        A open = start(cls, intent);
        waitFor(() -> answered.test(open));
        // Gives the closed copy's reply 200 ms to be posted. The idle below then delivers it if it
        // is still subscribed.
        try { Thread.sleep(200); } catch (InterruptedException e) { return true; }
        idle();
        return answered.test(closed.get());
    }

    protected Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** True when a visible TextView under the view shows the text (Snackbars, dialogs, lists). */
    protected static boolean shows(View v, String text) {
        // Matches text that contains the string, and only when isShown finds the view and all its
        // parents visible.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    protected static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }
}
