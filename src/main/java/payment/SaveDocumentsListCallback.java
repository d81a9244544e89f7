/*
 * Waits for any trigger, ignores its value, and calls EventMediaUploader.uploadMedia with the
 * writer, document maps, ids and target DocumentReference fixed at construction. The lists are
 * kept as references, so any change made to them before the trigger fires is what uploadMedia
 * sees.
 */
package payment;

import java.util.List;
import java.util.Map;
import com.google.firebase.firestore.DocumentReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveDocumentsListCallback extends Lambda implements Function1 {
    public final EventMediaUploader writer;

    public final List<Map<String, Object>> documents;

    public final List<String> documentIds;

    public final DocumentReference firestoreCollection;

    public SaveDocumentsListCallback(EventMediaUploader writer, List<? extends Map<String, ? extends Object>> documents, List<String> documentIds, DocumentReference firestoreCollection) {
        super(1);
        this.writer = writer;
        // The cast only changes the element type; the same list object is kept.
        this.documents = (List<Map<String, Object>>) (List) documents;
        this.documentIds = documentIds;
        this.firestoreCollection = firestoreCollection;
    }

    @Override
    public final Object invoke(Object object) {
        EventMediaUploader.uploadMedia(this.writer, this.documents, this.documentIds, this.firestoreCollection);
        return Unit.INSTANCE;
    }
}
