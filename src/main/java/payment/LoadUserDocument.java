/*
 * Follows a completed upload by requesting the download URL for the uid entry at the storage root.
 * The result is passed to AvatarUpdater through MainConstantConsumer.
 */
package payment;

import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.storage.UploadTask;

public final class LoadUserDocument extends Lambda implements Function1 {
    public final String uid;
    public final UserProfileStore repository;

    public LoadUserDocument(UserProfileStore repository, String uid) {
        super(1);
        this.uid = uid;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) p1;
        // The reference is root plus uid, so the URL belongs to whatever object sits at that path.
        Task downloadUrlTask = snapshot.getStorage().getRoot().child(uid).getDownloadUrl();
        AvatarUpdater avatarUpdater = new AvatarUpdater(repository);
        downloadUrlTask.addOnSuccessListener(new MainConstantConsumer(5, avatarUpdater));
        return Unit.INSTANCE;
    }
}
