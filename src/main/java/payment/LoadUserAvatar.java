/*
 * After an avatar upload completes, requests the download URL of the uid entry at the storage
 * root. It hands that URL, through a listener wrapper, to SaveAvatarUrl for storing in the user's
 * profile.
 */
package payment;

import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.storage.UploadTask;

public final class LoadUserAvatar extends Lambda implements Function1 {
    public final String uid;
    public final UserProfileStore repository;

    public LoadUserAvatar(UserProfileStore repository, String uid) {
        super(1);
        this.uid = uid;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) p1;
        // Resolves the path from the snapshot's storage root plus uid, not from the uploaded
        // file's own reference.
        Task downloadUrlTask = snapshot.getStorage().getRoot().child(uid).getDownloadUrl();
        SaveAvatarUrl saveAvatarUrl = new SaveAvatarUrl(repository);
        downloadUrlTask.addOnSuccessListener(new ConstantConsumer(5, saveAvatarUrl));
        return Unit.INSTANCE;
    }
}
