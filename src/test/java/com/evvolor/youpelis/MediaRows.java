package com.evvolor.youpelis;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.nio.file.Files;
import java.nio.file.Paths;

import mediastore.MediaStoreProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Registers the media store stand-in and fills it from stubs/media.tsv, as the media scanner would. */
final class MediaRows {

    static void load() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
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
            Uri table = f[0].equals("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            RuntimeEnvironment.getApplication().getContentResolver().insert(table, row);
        }
    }
}
