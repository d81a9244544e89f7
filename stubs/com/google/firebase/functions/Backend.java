// Part of the stand-in for Firebase Cloud Functions: the in-process replacement of the server functions
// the app calls. generateRecovery keeps a 4-digit code for a user in the Firestore stand-in
// ("recoveryCodes/{uid}") and returns it; generatePassword checks a code against it and gives the account
// of that e-mail (Auth stand-in) a new password; the send*Notification functions record the push they would
// send in "sentNotifications" (no delivery).
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class Backend {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PASSWORD_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

    private Backend() {}

    /** Runs the function; its result (or failure) comes when the reads it needs are done. */
    static Task<Object> call(String name, Map<?, ?> data, String caller) throws FirebaseFunctionsException {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        Map<String, Object> result = new HashMap<>();
        switch (name) {
            case "generateRecovery": {
                String uid = string(data, "uid");
                String code = String.format("%04d", RANDOM.nextInt(10000));
                Map<String, Object> doc = new HashMap<>();
                doc.put("code", code);
                doc.put("username", data.get("username"));
                result.put("recoveryCode", code);
                return db.collection("recoveryCodes").document(uid).set(doc).continueWith(t -> result);
            }
            case "generatePassword": {
                FirebaseUser user = FirebaseAuth.getInstance().findAccount(string(data, "email"));
                if (user == null) throw new FirebaseFunctionsException("No such account", FirebaseFunctionsException.Code.NOT_FOUND);
                return db.collection("recoveryCodes").document(user.getUid()).get().continueWith(t -> {
                    Object kept = t.getResult().get("code");
                    if (kept == null || !kept.equals(data.get("code")))
                        throw new FirebaseFunctionsException("Wrong recovery code", FirebaseFunctionsException.Code.PERMISSION_DENIED);
                    StringBuilder password = new StringBuilder();
                    for (int i = 0; i < 10; i++) password.append(PASSWORD_CHARS.charAt(RANDOM.nextInt(PASSWORD_CHARS.length())));
                    user.setPassword(password.toString());
                    result.put("newPassword", password.toString());
                    return result;
                });
            }
            case "sendViewNotification":
            case "sendLikeNotification":
            case "sendNewFriendNotification":
            case "sendNewEventShareNotification": {
                String respondent = string(data, "respondentId");
                return db.collection("users").document(respondent).get().continueWith(t -> {
                    Map<String, Object> push = new HashMap<>();
                    push.put("function", name);
                    push.put("senderId", caller);
                    push.put("respondentId", respondent);
                    push.put("objectId", data.get("objectId"));
                    push.put("token", t.getResult().get("fcmtoken"));
                    push.put("time", Timestamp.now());
                    db.collection("sentNotifications").add(push);
                    return null;
                });
            }
            default:
                throw new FirebaseFunctionsException("Function not found: " + name, FirebaseFunctionsException.Code.NOT_FOUND);
        }
    }

    private static String string(Map<?, ?> data, String key) throws FirebaseFunctionsException {
        Object v = data == null ? null : data.get(key);
        if (!(v instanceof String)) throw new FirebaseFunctionsException("Missing " + key, FirebaseFunctionsException.Code.INVALID_ARGUMENT);
        return (String) v;
    }
}
