package payment;

import android.net.Uri;
import app.ui2.MapFragment;
import app.model2.UserProfile;
import com.google.firebase.firestore.DocumentReference;
import mh.Pair;
import na.Timestamp;
import nh.MapsKt;
import wh.Function0;
import wh.Function1;
import x8.Task;
import xh.Lambda;
import mh.Unit;

/**
 * Receives the Uri of an uploaded image. It stamps storyTime on the user document and then creates
 * a story document that points at the image.
 */
public final class StoryImageUploadHandler extends Lambda implements Function1 {
    public final UserProfileStore uploader;
    public final Function0<Unit> onUploaded;

    public StoryImageUploadHandler(UserProfileStore uploader, Function0<Unit> onUploaded) {
        super(1);
        this.uploader = uploader;
        this.onUploaded = onUploaded;
    }

    @Override // wh.Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        String firstUserName;
        UserProfile userProfile = MapFragment.currentUser;
        // No current user, or a null username, gives an empty creator name.
        if (userProfile == null || (firstUserName = userProfile.username) == null) {
            firstUserName = "";
        }
        DocumentReference docRef = androidx.activity.l_2.a(this.uploader.firestore.a("users"));
        Timestamp now = Timestamp.l();
        // This write is not awaited and has no listener, so the story is still created if it
        // fails.
        docRef.h(bd.c_2.q(new Pair("storyTime", now)));

        DocumentReference docRef2 = androidx.activity.l_2.a(this.uploader.firestore.a("stories"));
        // The story's time reads Timestamp.l() again rather than reusing now, so the two stored
        // times can differ slightly. views starts at 0.
        Task writeTask = docRef2.f(MapsKt.F(new Pair[]{
                new Pair("category", "image"),
                new Pair("creatorName", firstUserName),
                new Pair("creatorUid", androidx.activity.l_2.b()),
                new Pair("data", uri),
                new Pair("time", Timestamp.l()),
                new Pair("uid", androidx.activity.l_2.b()),
                new Pair("views", 0),
        }));
        final Function0<Unit> onUploaded = this.onUploaded;
        // onUploaded is attached only to the story write's task.
        writeTask.h(new ActionDispatcher(4, new CompletionCallback2(onUploaded)));
        return Unit.a;
    }
}
