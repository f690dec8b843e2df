package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase's DatabaseReference (see FirebaseDatabase): a one-shot read fetches
 * GET {url}/.json off the main thread and answers on the main thread.
 */
public class DatabaseReference {

    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Reader reader = new InputStreamReader(new URL(url + "/.json").openStream(), StandardCharsets.UTF_8)) {
                    final DataSnapshot snapshot = new DataSnapshot(JsonParser.parseReader(reader));
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDataChange(snapshot);
                        }
                    });
                } catch (Exception e) {
                    // Every failure cancels here; the real client waits out network loss and
                    // cancels when the server refuses the read.
                    final DatabaseError error = new DatabaseError(e.toString());
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancelled(error);
                        }
                    });
                }
            }
        }).start();
    }
}
