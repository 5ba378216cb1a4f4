/*
 * Drives the Audio screen under Robolectric against the media store that App.loadMedia fills
 * before each test. The first test follows one path: banner shown, two music rows, a tap that
 * sends a view intent for the file, an interstitial shown after the main looper runs, the options
 * menu, and then back, which finishes the screen and leaves a shown ad. The second test removes
 * the active network first and expects the banner gone.
 */
package com.evvolor.youpelis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    @Before
    public void media() throws Exception {
        // Runs before each test so the Audio list has rows to show.
        App.loadMedia();
    }

    @Test
    public void listsMusicOpensTappedFileOutsideAndShowsAds() throws Exception {
        Audio audio = Robolectric.buildActivity(Audio.class).setup().get();
        assertEquals(View.VISIBLE, audio.findViewById(R.id.adView).getVisibility());
        ListView list = (ListView) audio.findViewById(R.id.PhoneMusicList);
        assertEquals(2, list.getAdapter().getCount());
        // A music row is a single TextView holding the name and the size in kilobytes together.
        assertEquals("waves.mp3 Size(KB):4096", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

        App.tap(list, 1);
        Intent open = shadowOf(audio).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file path is sent as a file URI with a wildcard audio type, so some other app plays
        // it.
        assertEquals("file:///sdcard/Music/waves.mp3", open.getDataString());
        assertEquals("audio/*", open.getType());
        // Queued main-looper work runs first, so the interstitial is checked only after the tap's
        // follow-up work has run.
        App.idle();
        assertTrue(((PublisherInterstitialAd) App.field(audio, "interstitialAd")).isShown());

        RoboMenu menu = new RoboMenu(audio);
        assertTrue(audio.onCreateOptionsMenu(menu));
        assertTrue(audio.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        // The field is read after back and checked after the looper idles, so the check applies to
        // the ad the screen holds once it is finishing.
        audio.onBackPressed();
        assertTrue(audio.isFinishing());
        PublisherInterstitialAd first = (PublisherInterstitialAd) App.field(audio, "interstitialAd");
        App.idle();
        assertTrue(first.isShown());
    }

    @Test
    public void offlineHidesTheBanner() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info stands for being offline before the screen starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Audio audio = Robolectric.buildActivity(Audio.class).setup().get();
        assertEquals(View.GONE, audio.findViewById(R.id.adView).getVisibility());
    }
}
