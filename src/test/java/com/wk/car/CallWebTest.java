/*
 * Tests the customer service screen. One test checks that starting it loads its page and shows its
 * title, and that a tapped link opens the browser while the page stays where it is. The other sets
 * up a fake media provider and then answers the page's file chooser three times through the
 * activity result. The first pick's file exists and is returned as a file Uri. The second pick's
 * file is missing, and the cancelled third pick has no data; both must reach the callback as null.
 */
package com.wk.car;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: the customer service page, its links and its file chooser. */
public class CallWebTest extends AppTest {

    /** The media store as a gallery answers it: a picked image's row has its file path. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the projection and selection, and always returns one DATA row: the external
         * storage path for the URI's last segment plus ".jpg", so media/7 maps to
         * <external>/7.jpg.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment() + ".jpg").getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A main-frame GET request with a user gesture, as a tapped link would produce, for use in
     * shouldOverrideUrlLoading.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void pageLoadsAndALinkLeavesForTheBrowser() {
        CallWebActivity a = start(CallWebActivity.class, new Intent());
        WebView w = a.findViewById(R.id.webView);
        assertEquals("https://www.chat.example/dialog_1.htm", shadowOf(w).getLastLoadedUrl());
        assertTrue(shows(a, "客服"));
        // True means the WebView does not load the link itself; the last assertion checks that its
        // loaded URL is unchanged.
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, link("https://www.chat.example/faq?id=3")));
        Intent view = next(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.chat.example/faq?id=3", view.getDataString());
        assertEquals("https://www.chat.example/dialog_1.htm", shadowOf(w).getLastLoadedUrl());
    }

    @Test
    public void fileChooserGetsThePickedFileOrIsCleared() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        // Only 7.jpg exists; the 8.jpg that round 1 picks is never created.
        new File(Environment.getExternalStorageDirectory(), "7.jpg").createNewFile();
        CallWebActivity a = start(CallWebActivity.class, new Intent());
        WebView w = a.findViewById(R.id.webView);
        WebChromeClient chrome = shadowOf(w).getWebChromeClient();
        Object[] got = new Object[3];
        for (int k = 0; k < 3; k++) {
            int n = k;
            // The "unanswered" placeholder lets assertNull tell a callback that got null apart
            // from one that was never called.
            got[n] = "unanswered";
            assertTrue(chrome.onShowFileChooser(w, v -> got[n] = v, null));
            ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, req.intent.getAction());
            // Round 0 picks image 7, round 1 picks image 8, and round 2 is cancelled, so it sends
            // a null result.
            Intent data = new Intent().setData(Uri.parse("content://media/external/images/media/" + (n == 0 ? 7 : 8)));
            shadowOf(a).receiveResult(req.intent, n == 2 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, n == 2 ? null : data);
        }
        assertArrayEquals(new Uri[]{Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "7.jpg"))}, (Uri[]) got[0]);
        assertNull(got[1]); // the picked file is not there
        assertNull(got[2]); // nothing picked
    }
}
