// Part of the stand-in for Firebase Cloud Messaging (no delivery): reads the app's own keys of a push
// payload that an Intent carries.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class Constants {
    private Constants() {}

    public static final class MessagePayloadKeys {
        private MessagePayloadKeys() {}

        public static Map<String, String> extractDeveloperDefinedPayload(Bundle bundle) {
            Map<String, String> data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key"))
                    data.put(key, (String) value);
            }
            return data;
        }
    }
}
