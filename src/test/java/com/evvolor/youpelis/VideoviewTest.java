/*
 * Exercises Videoview under Robolectric after opening it from a real tap on row 1 of the Video
 * list. Setup builds the screen from that intent and keeps its controller, its ShadowVideoView and
 * the screen size. The tests use these to click controls, feed touch sequences and run the main
 * looper for set spans of time. Coverage includes playback controls, row stepping with wraparound,
 * the seek bar, the lock, the size and orientation modes, touch gestures for seeking, brightness,
 * volume and zoom, back, and the app-indexing view that starts and ends with the screen.
 */
package com.evvolor.youpelis;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoviewTest {

    private Intent intent;
    private ActivityController<Videoview> screen;
    private Videoview player;
    private ShadowVideoView video;
    private int width, height;

    @Before
    public void openRowOne() throws Exception {
        // A known system brightness of 128 out of 255, about 0.502, is what the upward brightness
        // swipe starts from; its expected 0.902 is 0.4 above that.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 128);
        // The intent comes from a real tap on row 1, city.mp4, so the extras are the ones Video
        // builds.
        intent = App.videoIntent(1);
        screen = Robolectric.buildActivity(Videoview.class, intent).setup();
        player = screen.get();
        video = shadowOf(player.videoview);
        // Swipe coordinates are given as fractions of these sizes, so the tests do not depend on
        // the emulated screen.
        width = Videoview.getDeviceWidth(player);
        height = Videoview.getDeviceHeight(player);
    }

    @Test
    public void playButtonStartsAndSeekBarAndTimeFollow() {
        assertEquals("/sdcard/Movies/city.mp4", video.getVideoPath());
        assertEquals("62:05", text(R.id.durationss));
        // Gives the shadow the 62:05 duration so the seek bar maximum has a known value.
        video.setDuration(3725000);
        click(R.id.play_button);
        assertTrue(player.videoview.isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.play_button).getVisibility());

        player.videoview.seekTo(60000);
        // 100 ms of looper time lets the periodic update run once.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        SeekBar bar = (SeekBar) player.findViewById(R.id.seekbar_vplay);
        assertEquals(3725000, bar.getMax());
        assertEquals(60000, bar.getProgress());
        // 3,725,000 minus 60,000 ms leaves 3,665,000 ms, which is 61 minutes and 5 seconds; the
        // seconds in this label are not zero-padded.
        assertEquals("61:5", text(R.id.time_text));
    }

    @Test
    public void pauseResumeAndEndShowTheirControls() {
        click(R.id.play_button);
        click(R.id.pause_btn);
        assertFalse(player.videoview.isPlaying());
        assertVisible(true, R.id.play_btn);
        assertVisible(false, R.id.pause_btn);

        click(R.id.play_btn);
        assertTrue(player.videoview.isPlaying());
        assertVisible(false, R.id.play_btn);
        assertVisible(true, R.id.pause_btn);

        // Playback ending brings back both play buttons and hides pause.
        video.getOnCompletionListener().onCompletion(null);
        assertVisible(true, R.id.play_btn);
        assertVisible(true, R.id.play_button);
        assertVisible(false, R.id.pause_btn);
    }

    @Test
    public void nextAndPreviousStepThroughRowsAndWrapAtBothEnds() {
        String[] rows = {"beach.mp4", "city.mp4", "forest.mp4"};
        int[] steps = {R.id.forward_btn, R.id.forward_btn, R.id.rewind_btn, R.id.rewind_btn, R.id.rewind_btn};
        // Starting at row 1: forward goes to 2, forward again wraps to 0, back wraps to 2, then
        // back to 1 and to 0.
        int[] expected = {2, 0, 2, 1, 0};
        for (int i = 0; i < steps.length; i++) {
            click(steps[i]);
            assertEquals("/sdcard/Movies/" + rows[expected[i]], video.getVideoPath());
            assertTrue(player.videoview.isPlaying());
        }
        // The last step lands on beach.mp4, whose duration label differs from city.mp4's.
        assertEquals("02:05", text(R.id.durationss));
        ListView list = (ListView) player.findViewById(R.id.PhoneVideoList);
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(" Size(KB):2048", ((TextView) row.findViewById(R.id.txtSize)).getText().toString());

        // A one-element array, so the anonymous watcher can count into it.
        int[] ticks = {0};
        ((TextView) player.findViewById(R.id.time_text)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { ticks[0]++; }
        });
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(1, ticks[0]);
        // After the screen is destroyed, a further second of looper time must add no more updates,
        // so the timer stops with the screen.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(1, ticks[0]);
    }

    @Test
    public void onlyTheUsersDragSeeks() {
        SeekBar bar = (SeekBar) player.findViewById(R.id.seekbar_vplay);
        bar.setMax(100000);
        // An update marked as coming from the user seeks the video.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 5000, true);
        assertEquals(5000, player.videoview.getCurrentPosition());
        // A progress set from code is not from the user and must leave the position at 5000.
        bar.setProgress(9000);
        assertEquals(5000, player.videoview.getCurrentPosition());
    }

    @Test
    public void lockStopsControlsAndSeekingUntilUnlocked() {
        click(R.id.play_button);
        click(R.id.locked);
        assertVisible(true, R.id.lock);
        assertVisible(false, R.id.music_controls);
        assertControlsEnabled(false);
        // While locked, a sideways swipe that would seek 700 ms while unlocked leaves the position
        // at 0.
        swipe(width * 0.3f, height * 0.5f, width * 0.6f, height * 0.5f);
        assertEquals(0, player.videoview.getCurrentPosition());
        // Touching the video while locked does not bring the controls back.
        player.videoview.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertVisible(false, R.id.music_controls);

        click(R.id.lock);
        assertVisible(false, R.id.lock);
        assertVisible(true, R.id.music_controls);
        assertVisible(true, R.id.pause_btn);
        assertControlsEnabled(true);
        swipe(width * 0.3f, height * 0.5f, width * 0.6f, height * 0.5f);
        // Once unlocked, the same swipe seeks: a drag of 0.3 of the width moves playback 700 ms.
        assertEquals(700, player.videoview.getCurrentPosition());
    }

    @Test
    public void sizeModesTurnWithTheirLabels() {
        DisplayMetrics metrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int[] buttons = {R.id.size_screen, R.id.size_screenback, R.id.hundred_screensize};
        String[] labels = {"CROP", "FIT TO SCREEN", "100%"};
        // Expected width, height, left margin and top margin for each mode; the 400, 300 and 1000
        // values are scaled by density into pixels.
        int[][] params = {
                {(int) (400 * metrics.density), (int) (300 * metrics.density), 150, 150},
                {metrics.widthPixels, metrics.heightPixels, 0, 0},
                {(int) (1000 * metrics.density), metrics.heightPixels, 150, 0}};
        for (int i = 0; i < 3; i++) {
            assertVisible(true, buttons[i]);
            click(buttons[i]);
            assertVisible(false, buttons[i]);
            assertEquals(labels[i], text(R.id.screen_sizes));
            assertVisible(true, R.id.screen_sizes);
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) player.videoview.getLayoutParams();
            assertEquals(params[i][0], p.width);
            assertEquals(params[i][1], p.height);
            assertEquals(params[i][2], p.leftMargin);
            assertEquals(params[i][3], p.topMargin);
            // Each mode's label is gone after two seconds.
            ShadowLooper.idleMainLooper(2, SECONDS);
            assertVisible(false, R.id.screen_sizes);
        }
        // After the third mode, the first button is back, so the modes cycle.
        assertVisible(true, R.id.size_screen);
    }

    @Test
    public void orientationButtonsSwap() {
        click(R.id.landscape);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertVisible(true, R.id.portrate);
        assertVisible(false, R.id.landscape);
        click(R.id.portrate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertVisible(true, R.id.landscape);
    }

    @Test
    public void touchFlipsFullscreenAndShowsControlsUntilTimeoutOrDoubleTap() {
        // The field is static, so it is set here rather than left to whatever an earlier screen
        // stored.
        Videoview.fullscreenState = 0;
        // Ten idle seconds hide the controls before the first touch.
        ShadowLooper.idleMainLooper(10, SECONDS);
        assertVisible(false, R.id.music_controls);

        player.videoview.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(fullscreen());
        assertVisible(true, R.id.music_controls);
        ShadowLooper.idleMainLooper(10, SECONDS);
        assertVisible(false, R.id.music_controls);

        player.videoview.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(fullscreen());
        assertVisible(true, R.id.music_controls);
        // Down, up, down, up at 0, 60, 120 and 180 ms make a double tap, which hides the controls
        // without waiting for the timeout.
        for (int t = 0; t < 4; t++) {
            player.onTouchEvent(event(t % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 100, 100, t * 60));
        }
        assertVisible(false, R.id.music_controls);
    }

    @Test
    public void sidewaysSwipeSeeksOnlyWhilePlaying() {
        // Before play, a sideways swipe does not seek.
        swipe(width * 0.3f, height * 0.5f, width * 0.6f, height * 0.5f);
        assertEquals(0, player.videoview.getCurrentPosition());
        click(R.id.play_button);
        player.videoview.seekTo(5000);
        swipe(width * 0.3f, height * 0.5f, width * 0.6f, height * 0.5f);
        assertEquals(5700, player.videoview.getCurrentPosition());
        // The opposite swipe takes back the same 700 ms.
        swipe(width * 0.6f, height * 0.5f, width * 0.3f, height * 0.5f);
        assertEquals(5000, player.videoview.getCurrentPosition());
    }

    @Test
    public void upwardSwipesSetBrightnessFromSystemLevelAndVolumeThenHide() {
        swipe(width * 0.25f, height * 0.7f, width * 0.25f, height * 0.5f);
        assertEquals(0.902f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        // The label is a whole percentage: 0.902 shows as 90.
        assertEquals("90", text(R.id.textbrightness));
        assertVisible(true, R.id.brightbar);

        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        swipe(width * 0.75f, height * 0.7f, width * 0.75f, height * 0.5f);
        int after = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertTrue(after > before);
        assertEquals(String.valueOf(after * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)),
                text(R.id.textvolume));

        ShadowLooper.idleMainLooper(3, SECONDS);
        for (int id : new int[] {R.id.brightbar, R.id.textbrightness, R.id.volumebar, R.id.textvolume}) {
            assertEquals(View.GONE, player.findViewById(id).getVisibility());
        }
        // The volume-up key is consumed but leaves the volume as the swipe set it.
        assertTrue(player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(after, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void brightnessAndVolumeClampAtTheirEnds() {
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Each pair is a start and end height: first from the bottom edge to the top, then back
        // down.
        float[][] swipes = {{height - 1, 1}, {1, height - 1}};
        // Going down, brightness stops at 1 while volume reaches 0.
        String[][] labels = {{"100", "100"}, {"1", "0"}};
        int[] volumes = {max, 0};
        for (int i = 0; i < 2; i++) {
            swipe(width * 0.25f, swipes[i][0], width * 0.25f, swipes[i][1]);
            swipe(width * 0.75f, swipes[i][0], width * 0.75f, swipes[i][1]);
            assertEquals(labels[i][0], text(R.id.textbrightness));
            assertEquals(labels[i][1], text(R.id.textvolume));
            assertEquals(volumes[i], audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
        // The lowest window brightness reached is 0.01, matching the label's 1.
        assertEquals(0.01f, player.getWindow().getAttributes().screenBrightness, 0.0001f);
    }

    @Test
    public void pinchScalesTheImage() {
        player.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 200, 0));
        // A second pointer goes down; its index, 1, is shifted into the action's pointer-index
        // bits.
        player.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        player.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 150));
        player.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 200));
        player.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 300));
        float[] values = new float[9];
        ((ImageView) player.findViewById(R.id.ivg)).getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
    }

    @Test
    public void backStopsPlaybackReturnsToListAndShowsAnAd() throws Exception {
        click(R.id.play_button);
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Back stops playback outright rather than pausing it.
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        Intent back = shadowOf(player).getNextStartedActivity();
        assertEquals(Video.class.getName(), back.getComponent().getClassName());
        // Only the clear-top bit is compared, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        App.idle();
        assertTrue(((PublisherInterstitialAd) App.field(player, "interstitialAd")).isShown());
    }

    @Test
    public void indexingViewStartsWithTheScreenAndEndsWhenItStops() throws Exception {
        ActivityController<Videoview> controller = Robolectric.buildActivity(Videoview.class, intent);
        // Setup already opened one screen, so the count is taken as a baseline before this second
        // screen starts.
        int before = AppIndex.AppIndexApi.viewing().size();
        Videoview other = controller.setup().get();
        GoogleApiClient client = (GoogleApiClient) App.field(other, "client");
        assertTrue(client.isConnected());
        assertEquals(before + 1, AppIndex.AppIndexApi.viewing().size());
        assertTrue(AppIndex.AppIndexApi.viewing().get(before).toString().contains("Videoview Page"));
        // Pause and stop must disconnect the client and remove this screen's view entry.
        controller.pause().stop();
        assertFalse(client.isConnected());
        assertEquals(before, AppIndex.AppIndexApi.viewing().size());
    }

    private void click(int id) {
        player.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private void assertVisible(boolean visible, int id) {
        // Hidden here means INVISIBLE; a view set to GONE fails this check.
        assertEquals(visible ? View.VISIBLE : View.INVISIBLE, player.findViewById(id).getVisibility());
    }

    private void assertControlsEnabled(boolean enabled) {
        for (int id : new int[] {R.id.forward_btn, R.id.rewind_btn, R.id.play_btn, R.id.seekbar_vplay}) {
            assertEquals(enabled, player.findViewById(id).isEnabled());
        }
    }

    private boolean fullscreen() {
        return (player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private static MotionEvent event(int action, float x, float y, long time) {
        // Down time is 0 and event time is the given milliseconds, which the double-tap timing
        // relies on.
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    private void swipe(float x1, float y1, float x2, float y2) {
        // The move comes at 20 ms and the up at 40 ms, both at the end point.
        player.onTouchEvent(event(MotionEvent.ACTION_DOWN, x1, y1, 0));
        player.onTouchEvent(event(MotionEvent.ACTION_MOVE, x2, y2, 20));
        player.onTouchEvent(event(MotionEvent.ACTION_UP, x2, y2, 40));
    }

    private static MotionEvent pinch(int action, float spread) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            props[i].id = i;
            // The two pointers sit symmetrically about x=160 at y=200, so their distance is twice
            // the spread.
            coords[i].x = 160 + (i == 0 ? -spread : spread);
            coords[i].y = 200;
        }
        // Two pointers with no meta state or button state; both precisions are 1.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
