// Part of the stand-in for Firebase Cloud Functions: the in-process replacement of the server functions
// the app calls. generateRecovery keeps a 4-digit code for a user in the Firestore stand-in
// ("recoveryCodes/{uid}") and returns it; generatePassword checks a code against it and gives the account
// of that e-mail (Auth stand-in) a new password; the send*Notification functions record the push they would
// send in "sentNotifications" (no delivery). A friend request or a shared event also lands as {objectId, time}
// in the respondent's "notifications/{uid}" (newFriendRequests: the sender; newEventShared: the event's
// document id), unless the settings there (showFriendRequests, showEventShareType 1 friends only, 2 nobody)
// turn it off.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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
                    deliver(db, name, respondent, data.get("objectId"), caller, t.getResult());
                    return null;
                });
            }
            default:
                throw new FirebaseFunctionsException("Function not found: " + name, FirebaseFunctionsException.Code.NOT_FOUND);
        }
    }

    private static void deliver(FirebaseFirestore db, String name, String respondent, Object objectId, String caller, DocumentSnapshot user) {
        DocumentReference inbox = db.collection("notifications").document(respondent);
        CollectionReference events = db.collection("events");
        if (name.equals("sendNewFriendNotification"))
            inbox.get().addOnSuccessListener(settings -> {
                if (!Boolean.FALSE.equals(settings.get("showFriendRequests"))) add(inbox, "newFriendRequests", caller);
            });
        if (!name.equals("sendNewEventShareNotification")) return;
        // The event card names the event by its "id" field, a search result by its document id.
        String id = (String) objectId;
        Tasks.whenAllSuccess(inbox.get(), events.document(id).get(), events.whereEqualTo("id", id).get()).addOnSuccessListener(r -> {
            Object type = ((DocumentSnapshot) r.get(0)).get("showEventShareType"), friends = user.get("friends");
            int shareType = type instanceof Number ? ((Number) type).intValue() : 0;
            if (shareType == 2 || shareType == 1 && !(friends instanceof List && ((List<?>) friends).contains(caller))) return;
            QuerySnapshot byField = (QuerySnapshot) r.get(2);
            add(inbox, "newEventShared", ((DocumentSnapshot) r.get(1)).exists() || byField.isEmpty() ? id : byField.getDocuments().get(0).getId());
        });
    }

    private static void add(DocumentReference inbox, String field, String objectId) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("objectId", objectId);
        entry.put("time", Timestamp.now());
        inbox.set(Collections.singletonMap(field, FieldValue.arrayUnion(entry)), SetOptions.merge());
    }

    private static String string(Map<?, ?> data, String key) throws FirebaseFunctionsException {
        Object v = data == null ? null : data.get(key);
        if (!(v instanceof String)) throw new FirebaseFunctionsException("Missing " + key, FirebaseFunctionsException.Code.INVALID_ARGUMENT);
        return (String) v;
    }
}
