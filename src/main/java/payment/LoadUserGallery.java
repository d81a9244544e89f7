/*
 * Handles the first step after a gallery file upload succeeds. It asks storage for the download
 * URL of the uid path under the repository's storage reference and registers GalleryUploadCallback
 * on that request. The Ref holders and lists are passed along untouched. Every callback created
 * for the same upload set therefore reads and updates the same counters and gallery list.
 */
package payment;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.firebase.storage.UploadTask;

public final class LoadUserGallery extends Lambda implements Function1 {
    public final UserProfileStore repository;
    public final String uid;
    public final ObjectRef<String> previewUrl;
    /**
     * Shared with GalleryUploadCallback, which increments it; this class only forwards it.
     */
    public final IntRef uploadedCount;
    public final ObjectRef<String> dataUrl;
    public final List<Map<String, Object>> gallery;
    public final IntRef totalCount;
    public final List<Map<String, Map<String, Object>>> photoUrls;

    public LoadUserGallery(UserProfileStore repository, String uid, ObjectRef<String> previewUrl,
                           IntRef uploadedCount, ObjectRef<String> dataUrl,
                           List<Map<String, Object>> gallery, IntRef totalCount,
                           List photoUrls) {
        super(1);
        this.repository = repository;
        this.uid = uid;
        this.previewUrl = previewUrl;
        this.uploadedCount = uploadedCount;
        this.dataUrl = dataUrl;
        this.gallery = gallery;
        this.totalCount = totalCount;
        this.photoUrls = photoUrls;
    }

    @Override
    public final Object invoke(Object p1) {
        // The snapshot itself is not read; the URL is looked up from repository.storage instead.
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) p1;
        Task downloadUrlTask = repository.storage.child(uid).getDownloadUrl();
        // Passing the same references, not copies, lets the final callback see totals built up by
        // earlier ones.
        GalleryUploadCallback uploadCallback = new GalleryUploadCallback(
                previewUrl, uploadedCount, dataUrl, gallery, totalCount, photoUrls, repository);
        downloadUrlTask.addOnSuccessListener(new CallbackDispatcher(4, uploadCallback));
        return Unit.INSTANCE;
    }
}
