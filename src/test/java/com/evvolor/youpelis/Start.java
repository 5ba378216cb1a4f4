package com.evvolor.youpelis;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as a person would (README: mvn -q test -Dtest=Start): the
 * media store stand-in filled from stubs/media.tsv, each launcher screen of the manifest in turn,
 * Video's permission prompt answered with Allow, and the rows each screen lists printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The store is filled before any screen queries it.
        App.loadMedia();
        Video video = App.startVideo(true);
        System.out.println("Video asked for storage access: Allow");
        print("Video", (ListView) video.findViewById(R.id.PhoneVideoList));

        // Audio is started without a permission answer.
        Audio audio = Robolectric.buildActivity(Audio.class).setup().get();
        print("Audio", (ListView) audio.findViewById(R.id.PhoneMusicList));
    }

    private static void print(String screen, ListView list) {
        ListAdapter adapter = list.getAdapter();
        System.out.println(screen + " lists " + adapter.getCount() + " rows:");
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            // Audio rows are single TextViews. Video rows are inflated layouts with title, size
            // and duration.
            System.out.println("  " + (row instanceof TextView ? ((TextView) row).getText()
                    : text(row, R.id.txtTitle) + text(row, R.id.txtSize) + "  " + text(row, R.id.txtduration)));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
