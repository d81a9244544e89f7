/*
 * Starts the second stage of a gallery upload. After a storage upload reports success, invoke
 * ignores its argument, requests the download URL of the named file from the EventMediaUploader's
 * storage reference, and registers a PhotoUploadCallback for that URL. The Ref holders, gallery
 * list, item list and user document pass straight through, so the callback updates the same shared
 * progress as the other uploads.
 */
package payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.google.firebase.firestore.DocumentReference;

public final class GalleryUploadStart extends Lambda implements Function1 {
    public final /* synthetic */ String $name;
    public final /* synthetic */ Ref.ObjectRef<String> $download;
    public final /* synthetic */ Ref.IntRef $index;
    public final /* synthetic */ Ref.ObjectRef<String> $preview;
    public final /* synthetic */ List<Map<String, Object>> $galleryData;
    public final /* synthetic */ Ref.IntRef $uploadedCount;
    public final /* synthetic */ List<Map<String, Map<String, Object>>> $items;
    public final /* synthetic */ DocumentReference $userDoc;
    public final /* synthetic */ EventMediaUploader this$0;

    public GalleryUploadStart(EventMediaUploader eventMediaUploader, String name, Ref.ObjectRef<String> download, Ref.IntRef index, Ref.ObjectRef<String> preview, ArrayList galleryData, Ref.IntRef uploadedCount, ArrayList items, DocumentReference userDoc) {
        super(1);
        this.this$0 = eventMediaUploader;
        this.$name = name;
        this.$download = download;
        this.$index = index;
        this.$preview = preview;
        this.$galleryData = galleryData;
        this.$uploadedCount = uploadedCount;
        this.$items = items;
        this.$userDoc = userDoc;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The callback is wrapped in a CallbackAdapter2 to act as the success listener. If
        // fetching the URL fails, no callback runs and the shared counters stay where they are.
        this.this$0.storage.child(this.$name).getDownloadUrl().addOnSuccessListener(new CallbackAdapter2(2, new PhotoUploadCallback(this.$download, this.$index, this.$preview, this.$galleryData, this.$uploadedCount, this.$items, this.$userDoc)));
        return Unit.INSTANCE;
    }
}
