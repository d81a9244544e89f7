// Stand-in for Firebase Cloud Messaging (push delivery, which is not rebuilt here): a token per install,
// kept in the app's preferences; nothing is delivered.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseApp app;
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        // one per default app, as the SDK keeps it; a new default app starts afresh
        if (app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Push delivery is off here, but the token of the install is always there. */
    public boolean isAutoInitEnabled() { return true; }

    public Task<String> getToken() {
        SharedPreferences prefs = app.getApplicationContext()
                .getSharedPreferences("firebase_messaging_standin", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        String result = token;
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }
}
