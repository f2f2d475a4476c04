/*
 * Drives the launcher intent through the guide pages. launch resolves the package's launch intent
 * and starts BootPageActivity from it, and tapGuidePage clicks the first page and returns the
 * intent started next. The two tests check where that leads without a login and after one.
 */
package com.wk.car;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.wk.car.view.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** Job 1: the launcher's guide pages go on to log-in, or to the tabs when logged in. */
public class StartTest extends AppTest {

    /**
     * Checks that the package's launch intent names BootPageActivity, so each test starts the
     * screen a launcher would start.
     */
    private BootPageActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.wk.car");
        assertEquals(BootPageActivity.class.getName(), launcher.getComponent().getClassName());
        return start(BootPageActivity.class, launcher);
    }

    private Intent tapGuidePage(BootPageActivity b) {
        ViewPager pager = b.findViewById(R.id.in_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager must hold three pages, and a click on the first must finish the boot screen.
        pager.getChildAt(0).performClick();
        idle();
        assertTrue(b.isFinishing());
        return next(b);
    }

    @Test
    public void startGoesToLogin() {
        Intent to = tapGuidePage(launch());
        assertEquals(LoginActivity.class.getName(), to.getComponent().getClassName());
        assertTrue(shows(start(LoginActivity.class, to), "获取验证码"));
    }

    @Test
    public void startWhenLoggedInGoesToTabs() {
        // The same guide tap leads to HomeMainActivity once login has stored a user.
        login("1", "13800138000");
        assertEquals(HomeMainActivity.class.getName(), tapGuidePage(launch()).getComponent().getClassName());
    }
}
