/*
 * Records a finished video upload in a gallery being assembled for a chat document. Given the
 * video's download URL, it stores it in the shared video ref and counts the upload. It adds a
 * video entry to the shared result list when a preview URL is present. Once every gallery item is
 * counted complete, it writes the whole list to the chat document's "gallery" field. Counters,
 * refs and lists are shared with the other upload handlers, so the outcome depends on all of them
 * updating the same objects.
 */
package payment;

import android.net.Uri;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.firebase.firestore.DocumentReference;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MediaUploadHandler extends Lambda implements Function1 {
    public final DocumentReference $chatDocument;
    public final IntRef $completedCounter;
    public final List<Map<String, Map<String, Object>>> $finalMsgGalleryList;
    public final List<Map<String, Object>> $finalResultList;
    public final IntRef $messageCounter;
    public final ObjectRef<String> $previewRef;
    public final Object $videoMap;
    public final ObjectRef<String> $videoRef;

    public MediaUploadHandler(ObjectRef<String> u2, IntRef intRef, ObjectRef<String> u22, List<Map<String, Object>> list, Object obj, IntRef intRef2, List<Map<String, Map<String, Object>>> list2, DocumentReference a2) {
        super(1);
        this.$videoRef = u2;
        this.$messageCounter = intRef;
        this.$previewRef = u22;
        this.$finalResultList = list;
        this.$videoMap = obj;
        this.$completedCounter = intRef2;
        this.$finalMsgGalleryList = list2;
        this.$chatDocument = a2;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        ObjectRef<String> videoRef = this.$videoRef;
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
        videoRef.element = uriString;
        // Per-item count. The item counts as complete only on the call that brings it to exactly
        // 2: 1 → 2 counts, 2 → 3 does not.
        this.$messageCounter.element++;
        // An empty preview skips the entry, though the counters still advance; a null preview
        // throws here.
        if (this.$previewRef.element.length() > 0) {
            List<Map<String, Object>> list = this.$finalResultList;
            Pair[] pairArr = new Pair[4];
            pairArr[0] = new Pair("preview", this.$previewRef.element);
            // Duration is the first value in the map's iteration order. An empty map throws
            // IndexOutOfBoundsException, and a null value fails the next check.
            Object duration = CollectionsKt.toList(((Map) this.$videoMap).values()).get(0);
            Intrinsics.checkNotNull(duration);
            pairArr[1] = new Pair("duration", duration);
            pairArr[2] = new Pair("data", this.$videoRef.element);
            pairArr[3] = new Pair("type", "video");
            list.add(MapsKt.mapOf(pairArr));
        }
        if (this.$messageCounter.element == 2) {
            this.$completedCounter.element++;
        }
        // For example, a gallery list of 3 items triggers the write when the third item completes;
        // the whole shared result list is written, replacing the field's value.
        if (this.$completedCounter.element == this.$finalMsgGalleryList.size()) {
            DocumentReference chatDocument = this.$chatDocument;
            List<Map<String, Object>> resultList = this.$finalResultList;
            chatDocument.update(MapsKt.mapOf(new Pair("gallery", resultList)));
        }
        return Unit.INSTANCE;
    }
}
