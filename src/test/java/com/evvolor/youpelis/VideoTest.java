/*
 * Checks the Video screen's permission paths under Robolectric, with the media store filled before
 * each test. After Allow, the list shows the stub videos, and a tap sends Videoview the file path,
 * the formatted duration and the row position. After a refusal, no adapter is set. When the
 * rationale flag is on, no request is made until the GRANT button in the shown bar is pressed;
 * pressing it sends the request and removes the bar.
 */
package com.evvolor.youpelis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void media() throws Exception {
        App.loadMedia();
    }

    @Test
    public void allowedListsVideosAndTapOpensPlayerOnThatRow() {
        Video video = App.startVideo(true);
        ListView list = (ListView) video.findViewById(R.id.PhoneVideoList);
        // Three video rows are loaded; audio rows go to a different table and are not counted.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("city.mp4", text(row, R.id.txtTitle));
        assertEquals(" Size(KB):10240", text(row, R.id.txtSize));
        // 3,725,000 ms shows as 62 minutes rather than being wrapped into hours.
        assertEquals("62:05", text(row, R.id.txtduration));

        App.tap(list, 1);
        Intent intent = shadowOf(video).getNextStartedActivity();
        assertEquals(Videoview.class.getName(), intent.getComponent().getClassName());
        assertEquals("/sdcard/Movies/city.mp4", intent.getStringExtra("videofilename"));
        assertEquals("62:05", intent.getStringExtra("durations"));
        // The default of -1 makes a missing extra fail instead of matching row 0.
        assertEquals(1, intent.getIntExtra("pos", -1));
    }

    @Test
    public void refusedListsNothing() {
        Video video = App.startVideo(false);
        // The query and adapter wait for a grant, so a denial leaves the list without one.
        assertNull(((ListView) video.findViewById(R.id.PhoneVideoList)).getAdapter());
    }

    @Test
    public void askedBeforeShowsRationaleWhoseGrantAsksAgain() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(permission, true);
        Video video = Robolectric.buildActivity(Video.class).setup().get();
        // With the rationale flag set, no request has been made yet when setup ends.
        assertNull(shadowOf(video).getLastRequestedPermission());

        // The bar is found through its button's text; its first child is the message and its
        // second the button.
        ViewGroup bar = (ViewGroup) find(video.getWindow().getDecorView(), "GRANT").getParent();
        assertEquals(video.getString(R.string.storage_rationale), ((TextView) bar.getChildAt(0)).getText().toString());
        bar.getChildAt(1).performClick();
        assertEquals(permission, shadowOf(video).getLastRequestedPermission().requestedPermissions[0]);
        // After the button is pressed, the bar has no parent, so it has been taken out of the
        // window.
        assertNull(bar.getParent());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order; it returns the first Button whose text matches, or null
     * when none does.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
