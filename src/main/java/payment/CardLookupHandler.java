/*
 * After an upload, resolves the download URL of path and hands it to a StoryCreator, which creates
 * the story and then runs onDone.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.storage.UploadTask;

public final class CardLookupHandler extends Lambda implements Function1 {

    public final String path;
    public final UserProfileStore store;
    public final Function0<Unit> onDone;

    public CardLookupHandler(String path, UserProfileStore store, Function0<Unit> onDone) {
        super(1);
        this.path = path;
        this.store = store;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        // The child is taken from the storage root, not from the uploaded reference, so path must
        // be the full storage path.
        com.google.android.gms.tasks.Task task = snapshot.getStorage().getRoot().child(path).getDownloadUrl();
        StoryCreator creator = new StoryCreator(store, onDone);
        // Story creation starts only on success; if the URL lookup fails, onDone is never called
        // here.
        task.addOnSuccessListener(new CallbackAdapter2(5, creator));
        return Unit.INSTANCE;
    }
}
