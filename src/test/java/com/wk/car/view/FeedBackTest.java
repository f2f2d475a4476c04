/*
 * Drives FeedBackActivity end to end. open logs in, registers a picker that resolves image
 * GET_CONTENT requests, sends System.out into console so the server's stored record can be read,
 * and builds the screen; close restores the stream and destroys the screen after each test. pick
 * takes a tap on a picture cell through AndPermission's PermissionActivity, grants CAMERA and
 * READ_EXTERNAL_STORAGE, then answers the picker with generated PNGs. The tests cover a full
 * submit, the picker's mime types, the counter, the button state, deleting a picture and a failed
 * submit.
 */
package com.wk.car.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wk.car.AppTest;
import com.wk.car.R;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: feedback with text, phone and up to three pictures, stored by the server. */
public class FeedBackTest extends AppTest {
    /**
     * Kept so that close can destroy the activity however the test ended.
     */
    private ActivityController<FeedBackActivity> ctl;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The real System.out, saved in open. It stays null when open never ran, and close then leaves
     * the stream alone.
     */
    private PrintStream out;

    private FeedBackActivity open() throws Exception {
        login("1", "13800138000");
        // Registers a component that resolves image GET_CONTENT with the default and openable
        // categories, so the pick request has an activity to resolve to.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName picker = new ComponentName("com.android.documentsui", "Picker");
        pm.addActivityIfNotPresent(picker);
        IntentFilter images = new IntentFilter(Intent.ACTION_GET_CONTENT);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addCategory(Intent.CATEGORY_OPENABLE);
        images.addDataType("image/*");
        pm.addIntentFilterForActivity(picker, images);
        out = System.out;
        System.setOut(new PrintStream(console, true)); // the server prints what it stores
        ctl = Robolectric.buildActivity(FeedBackActivity.class).setup();
        idle();
        return ctl.get();
    }

    @After
    public void close() {
        if (out != null) System.setOut(out);
        if (ctl != null) ctl.destroy();
    }

    /**
     * Clicks the picture cell at position (a picker app is installed); while AndPermission's activity is started
     * (first for the rationale, then to ask), runs it and grants what it asks for; answers the picker with n pictures;
     * returns the picker's intent.
     */
    private Intent pick(FeedBackActivity a, int position, int n) throws Exception {
        RecyclerView grid = a.findViewById(R.id.img_listview);
        FollowTest.lay(grid);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as on a device: an undeclared activity can't start
        grid.getChildAt(position).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false); // nor can the system's permission dialog here
        // The loop runs while the next started intent names a component. Each such intent is
        // taken, must be PermissionActivity, and is set up. A start that requests nothing, the
        // rationale pass, is skipped; one that requests permissions has both granted and answered
        // with two PERMISSION_GRANTED codes. The picker request has no component, so it ends the
        // loop and is then taken as the for-result start.
        for (Intent ask; (ask = shadowOf(a).peekNextStartedActivity()) != null && ask.getComponent() != null; idle()) {
            shadowOf(a).getNextStartedActivity();
            assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
            PermissionActivity p = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
            if (asked == null) continue;
            assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        ClipData clip = null;
        for (int k = 0; k < n; k++) {
            // Each picture gets its own uri from position and k; for example, cell 2, picture 0
            // gives .../media/20. Each uri serves a fresh stream of a 40×30 PNG on every read. The
            // first uri creates the ClipData and the rest are added to it, so n pictures come back
            // as one result.
            Uri u = Uri.parse("content://media/external/images/media/" + position + k);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            shadowOf(a.getContentResolver()).registerInputStreamSupplier(u, () -> new ByteArrayInputStream(png.toByteArray()));
            if (clip == null) clip = ClipData.newRawUri("", u); else clip.addItem(new ClipData.Item(u));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, data);
        idle();
        FollowTest.lay(grid);
        return req.intent;
    }

    @Test
    public void feedbackWithTextPhoneAndThreePicturesIsStored() throws Exception {
        FeedBackActivity a = open();
        TextView sub = a.findViewById(R.id.sub);
        sub.performClick();
        idle();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_content)).setText("刹车有异响");
        // Five characters typed give "5/100", and the phone field is already filled from the
        // login.
        assertEquals("5/100", ((TextView) a.findViewById(R.id.text_num)).getText().toString());
        assertEquals("13800138000", ((EditText) a.findViewById(R.id.et_phone)).getText().toString());
        RecyclerView grid = a.findViewById(R.id.img_listview);
        Intent first = pick(a, 0, 2);
        assertEquals(Intent.ACTION_GET_CONTENT, first.getAction());
        assertEquals(3, grid.getAdapter().getItemCount()); // two pictures and the add cell
        // After two pictures, position 2 is the add cell; a third picture fills the grid.
        pick(a, 2, 1);
        assertEquals(3, grid.getAdapter().getItemCount()); // three pictures, no add cell
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.delete).getVisibility());

        sub.performClick();
        idle();
        waitFor(() -> "谢谢，我们已收到您的反馈信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        // The server's printed JSON must show the text, the phone and a count of three images.
        String stored = console.toString();
        assertTrue(stored, stored.contains("\"Content\":\"刹车有异响\",\"Phone\":\"13800138000\",\"Images\":3"));
    }

    /** The picker is asked for pictures only: a video can't be read as one, and would be lost from the feedback. */
    @Test
    public void pickerOffersPicturesOnly() throws Exception {
        for (String type : pick(open(), 0, 1).getStringArrayExtra(Intent.EXTRA_MIME_TYPES)) {
            assertTrue(type, type.startsWith("image/"));
        }
    }

    @Test
    public void counterButtonBlankTextPicturesAndNoConnection() throws Exception {
        FeedBackActivity a = open();
        TextView sub = a.findViewById(R.id.sub), num = a.findViewById(R.id.text_num);
        EditText content = a.findViewById(R.id.et_content);
        content.setText("好");
        // The button is enabled only while the field has text, and the counter reads 0/100 once
        // the field is emptied.
        assertTrue(sub.isEnabled());
        content.setText("");
        assertEquals("0/100", num.getText().toString());
        assertFalse(sub.isEnabled());
        content.setText("   "); // blank text is refused before any request
        sub.performClick();
        idle();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("提交", sub.getText().toString());

        RecyclerView grid = a.findViewById(R.id.img_listview);
        // Three pictures fill the grid. Deleting the middle one leaves two, and the add cell at
        // position 2 has no delete button.
        Intent req = pick(a, 0, 3);
        assertTrue(req.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        grid.getChildAt(1).findViewById(R.id.delete).performClick(); // a picture taken away frees the add cell
        idle();
        FollowTest.lay(grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.delete).getVisibility());

        // With the server down, the button must come back enabled with its original label, the
        // screen must stay open, and no stored record may be printed.
        content.setText("无法连接时");
        server.stop();
        ShadowToast.reset();
        sub.performClick();
        idle();
        waitFor(() -> ShadowToast.shownToastCount() > 0 && sub.isEnabled());
        assertEquals("提交", sub.getText().toString());
        assertFalse(a.isFinishing());
        assertFalse(console.toString().contains("MyFeedback"));
    }
}
