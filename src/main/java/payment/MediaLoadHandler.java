/*
 * Runs after a video upload succeeds. It asks for the download URL of the chatId child under the
 * root of the uploaded file's storage, then hands that URL to a MediaUploadHandler built from this
 * handler's captured state. The string refs, counters and lists are shared mutable holders, so the
 * handler created here updates the same tally and gallery list as any other handler built from
 * them.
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

public final class MediaLoadHandler extends Lambda implements Function1 {
    public final String $chatId;
    public final DocumentReference $chatDocument;
    public final IntRef $completedCounter;
    public final List<Map<String, Map<String, Object>>> $finalMsgGalleryList;
    public final List<Map<String, Object>> $finalResultList;
    public final IntRef $messageCounter;
    public final ObjectRef<String> $previewRef;
    public final ObjectRef<String> $videoRef;
    /**
     * Raw value passed on untouched; MediaUploadHandler reads it as a map whose first value is the
     * duration.
     */
    public final Object $videoValue;

    public MediaLoadHandler(String str, ObjectRef<String> u2, IntRef intRef, ObjectRef<String> u22, ArrayList arrayList, Object obj, IntRef intRef2, ArrayList arrayList2, DocumentReference a2) {
        super(1);
        this.$chatId = str;
        this.$videoRef = u2;
        this.$messageCounter = intRef;
        this.$previewRef = u22;
        this.$finalResultList = arrayList;
        this.$videoValue = obj;
        this.$completedCounter = intRef2;
        this.$finalMsgGalleryList = arrayList2;
        this.$chatDocument = a2;
    }

    @Override
    public final Object invoke(Object obj) {
        UploadTask.TaskSnapshot it = (UploadTask.TaskSnapshot) obj;
        // The path is resolved from the storage root, so the chatId child is taken relative to the
        // bucket root rather than to the uploaded file.
        com.google.android.gms.tasks.Task urlTask = it.getStorage().getRoot().child(this.$chatId).getDownloadUrl();
        MediaUploadHandler mediaUploadHandler = new MediaUploadHandler(this.$videoRef, this.$messageCounter, this.$previewRef, this.$finalResultList, this.$videoValue, this.$completedCounter, this.$finalMsgGalleryList, this.$chatDocument);
        // The handler runs only if the URL lookup succeeds; no failure listener is attached here.
        urlTask.addOnSuccessListener(new MainConstantConsumer(2, mediaUploadHandler));
        return Unit.INSTANCE;
    }
}
