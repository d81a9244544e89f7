/*
 * Runs after an upload succeeds. It resolves path against the storage root of the uploaded
 * snapshot and asks for that file's download URL. It then attaches StoryImageUploadHandler, which
 * expects the resulting Uri, to the URL task.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.storage.UploadTask;

public final class ImageUploadStarter extends Lambda implements Function1 {
    public final String path;
    public final UserProfileStore uploader;
    public final Function0<Unit> onUploaded;

    public ImageUploadStarter(String path, UserProfileStore uploader, Function0<Unit> onUploaded) {
        super(1);
        this.path = path;
        this.uploader = uploader;
        this.onUploaded = onUploaded;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // path is resolved from the bucket root, not relative to the uploaded file's own
        // reference.
        com.google.android.gms.tasks.Task task = ((UploadTask.TaskSnapshot) obj).getStorage().getRoot().child(this.path).getDownloadUrl();
        StoryImageUploadHandler handler = new StoryImageUploadHandler(this.uploader, this.onUploaded);
        task.addOnSuccessListener(new ListenerWrapperSecond(5, handler));
        return Unit.INSTANCE;
    }
}
