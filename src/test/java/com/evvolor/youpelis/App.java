package com.evvolor.youpelis;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import mediastore.MediaStoreProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The app as the program joins it: the media store filled from stubs/media.tsv, Video, Videoview. */
final class App {

    /** Registers the media store stand-in and fills it, as the device's media scanner would. */
    static void loadMedia() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Each non-# line holds five tab-separated fields: kind, path, display name, size in
        // bytes, duration in ms. A line with fewer throws ArrayIndexOutOfBoundsException.
        for (String line : Files.readAllLines(Paths.get("stubs/media.tsv"))) {
            if (line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, f[1]);
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, f[2]);
            row.put(MediaStore.MediaColumns.SIZE, Long.parseLong(f[3]));
            row.put(MediaStore.MediaColumns.DURATION, Long.parseLong(f[4]));
            // Any kind other than "video" goes into the audio table.
            Uri table = f[0].equals("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            RuntimeEnvironment.getApplication().getContentResolver().insert(table, row);
        }
    }

    /** Starts Video and answers its permission prompt as a person would. */
    static Video startVideo(boolean allow) {
        // setup() runs create, start and resume, so the permission request has already been made
        // here.
        Video video = Robolectric.buildActivity(Video.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(video).getLastRequestedPermission();
        if (allow) {
            // The grant is recorded before the result is delivered, so later permission checks
            // agree with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        video.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {
                allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return video;
    }

    /** Taps a row of a list. */
    static void tap(ListView list, int row) {
        // Builds a fresh row view for the click. Position and id are both the row, as
        // VideoAdapter.getItemId gives.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** The Intent that Video sends for a tapped row, the media store filled first. */
    static Intent videoIntent(int row) throws Exception {
        loadMedia();
        Video video = startVideo(true);
        tap((ListView) video.findViewById(R.id.PhoneVideoList), row);
        // Robolectric returns null here if the tap started nothing.
        return shadowOf(video).getNextStartedActivity();
    }

    static void idle() {
        // Runs the tasks posted to the main looper, such as ad display, that the test is waiting
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getDeclaredField sees only fields declared on the runtime class itself, not its
     * superclasses.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
