/*
 * Publishes an image story for the signed-in user once its download URL is known. It stamps
 * storyTime on the user's profile document. It then writes that user's document in the stories
 * collection with the image Uri, creator details, a time and a views count.
 */
package payment;

import android.net.Uri;
import app.ui2.MapFragment;
import app.model2.UserProfile;
import com.google.firebase.firestore.DocumentReference;
import kotlin.Pair;
import com.google.firebase.Timestamp;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.firebase.auth.FirebaseAuth;

public final class StoryImageUploadHandler extends Lambda implements Function1 {
    public final UserProfileStore uploader;
    public final Function0<Unit> onUploaded;

    public StoryImageUploadHandler(UserProfileStore uploader, Function0<Unit> onUploaded) {
        super(1);
        this.uploader = uploader;
        this.onUploaded = onUploaded;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        String firstUserName;
        UserProfile userProfile = MapFragment.currentUser;
        // With no loaded profile or no user name, the story is saved with an empty creatorName.
        if (userProfile == null || (firstUserName = userProfile.userName) == null) {
            firstUserName = "";
        }
        DocumentReference docRef = this.uploader.firestore.collection("users").document(FirebaseAuth.getInstance().getUid());
        Timestamp now = Timestamp.now();
        // update changes only storyTime and leaves the rest of the profile document as it is.
        docRef.update(MapsKt.mapOf(new Pair("storyTime", now)));

        // The stories document is keyed by the user id and written with set, which replaces all
        // its fields, so each upload overwrites the user's previous story.
        DocumentReference docRef2 = this.uploader.firestore.collection("stories").document(FirebaseAuth.getInstance().getUid());
        // The story's time reads Timestamp.now() again rather than reusing now, so the two stored
        // times can differ slightly. views starts at 0.
        Task writeTask = docRef2.set(MapsKt.mapOf(new Pair[]{
                new Pair("category", "image"),
                new Pair("creatorName", firstUserName),
                new Pair("creatorUid", FirebaseAuth.getInstance().getUid()),
                new Pair("data", uri),
                new Pair("time", Timestamp.now()),
                new Pair("uid", FirebaseAuth.getInstance().getUid()),
                new Pair("views", 0),
        }));
        final Function0<Unit> onUploaded = this.onUploaded;
        // Only the stories write gets a success action. The storyTime update above has no
        // listener, so its outcome is not tracked here.
        writeTask.addOnSuccessListener(new ActionDispatcher(4, new CompletionCallback2(onUploaded)));
        return Unit.INSTANCE;
    }
}
