/*
 * Saves the signed-in user's profile to Firestore and calls Cloud Functions. The constructor binds
 * the Context and the default storage and Firestore instances. saveUserProfile builds a field map,
 * updates the users document for the current uid, and on success runs ProfileUpdate to rebuild the
 * in-memory current user; updateProfile simply passes its arguments on to it. sendRequest calls a
 * callable function by name without waiting for its result.
 */
package payment;

import android.content.Context;
import app.model2.HobbyEntity;
import app.model2.UserProfile;
import app.ui2.MapFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.functions.FirebaseFunctions;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class UserProfileStore {
    public final Context context;
    public final StorageReference storage;
    public final FirebaseFirestore firestore;

    public UserProfileStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.storage = FirebaseStorage.getInstance().getReference();
        this.firestore = FirebaseFirestore.getInstance();
    }

    /**
     * The first argument names the callable function. The returned task is not kept, so callers
     * get neither a result nor an error.
     */
    public static void sendRequest(String device, HashMap data) {
        FirebaseFunctions client = FirebaseFunctions.getInstance();
        client.getHttpsCallable(device).call(data);
    }

    public final void saveUserProfile(String username, String description, int age, int sex, int zodiac, List<HobbyEntity> hobbies, String avatar, String city) {
        Map hashMap;
        String uid = FirebaseAuth.getInstance().getUid();
        // Read before the write, so ProfileUpdate copies the profile as it was when this call
        // began.
        UserProfile currentUser = MapFragment.currentUser;
        // The avatar key is written only when an avatar is given; otherwise the stored avatar
        // stays. Both branches turn hobbies into a list of their ids in order.
        if (avatar != null) {
            ArrayList hobbyIds = new ArrayList(hobbies.size());
            Iterator<HobbyEntity> it = hobbies.iterator();
            while (it.hasNext()) {
                hobbyIds.add(it.next().id);
            }
            hashMap = MapsKt.mutableMapOf(new Pair("avatar", avatar), new Pair("description", description), new Pair("username", username), new Pair("age", Integer.valueOf(age)), new Pair("sex", Integer.valueOf(sex)), new Pair("zodiac", Integer.valueOf(zodiac)), new Pair("hobbies", hobbyIds));
        } else {
            ArrayList hobbyIds2 = new ArrayList(hobbies.size());
            Iterator<HobbyEntity> it2 = hobbies.iterator();
            while (it2.hasNext()) {
                hobbyIds2.add(it2.next().id);
            }
            hashMap = MapsKt.mutableMapOf(new Pair("description", description), new Pair("username", username), new Pair("age", Integer.valueOf(age)), new Pair("sex", Integer.valueOf(sex)), new Pair("zodiac", Integer.valueOf(zodiac)), new Pair("hobbies", hobbyIds2));
        }
        // An empty city is left out of the update.
        if (city.length() > 0) {
            hashMap.put("city", city);
        }
        if (age != -1) {
            hashMap.put("age", Integer.valueOf(age));
        }
        // No age (-1) leaves the stored age as it is, as an empty city leaves the city.
        if (age == -1) {
            hashMap.remove("age");
        }
        CollectionReference users = this.firestore.collection("users");
        String currentUid = FirebaseAuth.getInstance().getUid();
        // Without a signed-in uid the update targets a document with id Unknown. Firestore's
        // update, unlike set, fails when the document does not exist.
        com.google.android.gms.tasks.Task saveTask = users.document(currentUid == null ? "Unknown" : currentUid).update(hashMap);
        ProfileUpdate onSuccess = new ProfileUpdate(currentUser, uid, username, description, avatar);
        // Only a successful write refreshes the in-memory profile, so a failed write leaves it
        // unchanged.
        saveTask.addOnSuccessListener(new ConstantConsumer(4, onSuccess));
    }

    /** The profile editor's save, the same write as saveUserProfile. */
    public final void updateProfile(String username, String description, int age, int sex, int zodiac, List<HobbyEntity> hobbies, String avatar, String city) {
        saveUserProfile(username, description, age, sex, zodiac, hobbies, avatar, city);
    }
}
