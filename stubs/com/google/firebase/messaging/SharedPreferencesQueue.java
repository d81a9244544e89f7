// Part of the stand-in for Firebase Cloud Messaging (no delivery): the SDK's internal queue of strings
// kept in preferences; nothing in the stand-in fills it, only a merged library case writes it out.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public class SharedPreferencesQueue {
    public final SharedPreferences sharedPreferences;
    public final String queueName, itemSeparator;
    public final ArrayDeque<String> internalQueue = new ArrayDeque<>();

    public SharedPreferencesQueue(SharedPreferences sharedPreferences, String queueName, String itemSeparator) {
        this.sharedPreferences = sharedPreferences;
        this.queueName = queueName;
        this.itemSeparator = itemSeparator;
    }
}
