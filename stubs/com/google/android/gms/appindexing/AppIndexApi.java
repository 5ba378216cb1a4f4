/*
 * Stand-in for the app indexing calls, which are not rebuilt here: they send nothing, and keep the
 * actions started and not yet ended. Like the service, they need a connected client.
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class AppIndexApi {

    private final List<Action> viewing = new ArrayList<>();

    public void start(GoogleApiClient client, Action action) {
        connected(client);
        viewing.add(action);
    }

    public void end(GoogleApiClient client, Action action) {
        connected(client);
        viewing.remove(action);
    }

    public List<Action> viewing() {
        return new ArrayList<>(viewing);
    }

    private static void connected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }
}
