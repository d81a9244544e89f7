/*
 * Runs after a gallery file upload succeeds. It requests the download URL of the chatId child
 * under the uploader's storage reference and, once that URL arrives, hands it to a
 * GalleryUploadFinish built from this handler's captured state. The counters, string refs and
 * lists are shared mutable holders passed by reference, so every handler built from the same
 * objects sees one common tally and one common result list.
 */
package payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.storage.UploadTask;

public final class ChatLoadHandler extends Lambda implements Function1 {
    public final String $chatId;
    public final DocumentReference $chatQuery;
    public final IntRef $messageCounter;
    public final List<Map<String, Map<String, Object>>> $msgGalleryList;
    public final List<Map<String, Object>> $resultList;
    public final IntRef $textCounter;
    public final ObjectRef<String> $textRef;
    public final ObjectRef<String> $titleRef;
    public final EventMediaUploader this$0;

    public ChatLoadHandler(EventMediaUploader eventMediaUploader, String str, ObjectRef<String> u2, IntRef intRef, ObjectRef<String> u22, ArrayList list, IntRef intRef2, ArrayList list2, DocumentReference a2) {
        super(1);
        this.this$0 = eventMediaUploader;
        this.$chatId = str;
        this.$titleRef = u2;
        this.$messageCounter = intRef;
        this.$textRef = u22;
        this.$resultList = list;
        this.$textCounter = intRef2;
        this.$msgGalleryList = list2;
        this.$chatQuery = a2;
    }

    @Override
    public final Object invoke(Object obj) {
        UploadTask.TaskSnapshot it = (UploadTask.TaskSnapshot) obj;
        // The URL is looked up through the uploader's storage reference, not through the snapshot.
        com.google.android.gms.tasks.Task urlTask = this.this$0.storage.child(this.$chatId).getDownloadUrl();
        GalleryUploadFinish galleryUploadFinish = new GalleryUploadFinish(this.$titleRef, this.$messageCounter, this.$textRef, this.$resultList, this.$textCounter, this.$msgGalleryList, this.$chatQuery);
        // The wrapper only forwards the URL to the finish handler, which runs only if the URL
        // lookup succeeds; no failure listener is attached here.
        urlTask.addOnSuccessListener(new IndexedConsumer(2, galleryUploadFinish));
        return Unit.INSTANCE;
    }
}
