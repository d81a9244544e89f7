/*
 * Given the uploaded media Uri, stamps storyTime on the signed-in user's document, writes a video
 * story for that user to stories, and calls onCreated after the story write succeeds. The creator
 * name comes from the shared MapFragment.currentUser, falling back to an empty string.
 */
package payment;

import android.net.Uri;
import app.model2.UserProfile;
import app.ui2.MapFragment;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;
import kotlin.collections.MapsKt;
import com.google.firebase.auth.FirebaseAuth;

public final class StoryCreator extends Lambda implements Function1 {

    public final UserProfileStore store;
    public final Function0<Unit> onCreated;

    public StoryCreator(UserProfileStore store, Function0<Unit> onCreated) {
        super(1);
        this.store = store;
        this.onCreated = onCreated;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri it = (Uri) obj;
        String creatorName = "";
        UserProfile currentUser = MapFragment.currentUser;
        if (currentUser != null) {
            String userName = currentUser.userName;
            if (userName != null)
                creatorName = userName;
        }
        DocumentReference userDoc = store.firestore.collection("users").document(FirebaseAuth.getInstance().getUid());
        Timestamp storyTime = Timestamp.now();
        // This update is not awaited and onCreated does not depend on it.
        userDoc.update(MapsKt.mapOf(new Pair<>("storyTime", storyTime)));
        // The story document id is the user id, so set replaces any earlier story of the same user
        // rather than adding one.
        DocumentReference storyDoc = store.firestore.collection("stories").document(FirebaseAuth.getInstance().getUid());
        Pair[] storyFields = new Pair[7];
        storyFields[0] = new Pair<>("category", "video");
        storyFields[1] = new Pair<>("creatorName", creatorName);
        String creatorUid = FirebaseAuth.getInstance().getUid();
        storyFields[2] = new Pair<>("creatorUid", creatorUid);
        storyFields[3] = new Pair<>("data", it);
        // A second now() call, so time may differ slightly from storyTime written above.
        Timestamp time = Timestamp.now();
        storyFields[4] = new Pair<>("time", time);
        String uid = FirebaseAuth.getInstance().getUid();
        storyFields[5] = new Pair<>("uid", uid);
        Integer views = 0;
        storyFields[6] = new Pair<>("views", views);
        Task task = storyDoc.set(MapsKt.mapOf(storyFields));
        UnitCallbackInvoker invoker = new UnitCallbackInvoker(onCreated);
        // The invoker is attached through IndexedConsumer kind 4 as a success listener, so a
        // failed set never reaches onCreated.
        task.addOnSuccessListener(new IndexedConsumer(4, invoker));
        return Unit.INSTANCE;
    }
}
