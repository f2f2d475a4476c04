/*
 * Starts WebClientActivity with a title extra and a url extra, then reads its WebView through
 * Robolectric's ShadowWebView. The last loaded url shows whether the saved uid was added. The
 * object registered as the "android" JavaScript interface is called directly, in place of the
 * page.
 */
package com.wk.car;

import android.content.Intent;
import android.webkit.WebView;

import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.T;
import com.wk.car.view.CarDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: the in-app browser adds the saved uid to a url ending in "uid=", and its page can open a car. */
public class WebClientTest extends AppTest {

    private WebClientActivity open(String url) {
        Intent i = new Intent();
        i.putExtra("title", "车型配置");
        i.putExtra("url", url);
        return start(WebClientActivity.class, i);
    }

    @Test
    public void loadsThePageWithTheUidAndOpensACar() {
        login("1", "13800138000");
        WebClientActivity w = open(HttpServiceClientJava.URLRoot + "carhome/carconfig?id=1&uid=");
        ShadowWebView web = shadowOf((WebView) w.findViewById(R.id.webview));
        assertEquals(HttpServiceClientJava.URLRoot + "carhome/carconfig?id=1&uid=1", web.getLastLoadedUrl());
        assertTrue(shows(w, "车型配置"));

        // The object registered under "android" is the activity itself. Calling androidcardetail
        // with "3" must start CarDetailsActivity with that id, and an empty id must start nothing.
        WebClientActivity page = (WebClientActivity) web.getJavascriptInterface("android");
        page.androidcardetail("3");
        Intent car = next(w);
        assertEquals(CarDetailsActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("3", car.getStringExtra("id"));
        page.androidcardetail("");
        assertNull(next(w));
    }

    @Test
    public void otherUrlsLoadAsGiven() {
        login("1", "13800138000");
        // Even with a user logged in, this url must load exactly as passed.
        WebClientActivity w = open(T.USER);
        assertEquals(T.USER, shadowOf((WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
