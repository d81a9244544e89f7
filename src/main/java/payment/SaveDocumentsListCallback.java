package payment;

import java.util.List;
import java.util.Map;

/**
 * Starts uploadMedia with the given documents, ids and collection, and ignores the trigger's own
 * value. Unlike SaveDocumentsCallback, the real document list is passed.
 */
public final class SaveDocumentsListCallback extends xh.k_2 implements wh.l_2 {
    public final EventMediaUploader writer;

    public final List<Map<String, Object>> documents;

    public final List<String> documentIds;

    public final com.google.firebase.firestore.a_2 firestoreCollection;

    public SaveDocumentsListCallback(EventMediaUploader writer, List<? extends Map<String, ? extends Object>> documents, List<String> documentIds, com.google.firebase.firestore.a_2 firestoreCollection) {
        super(1);
        this.writer = writer;
        // The cast only drops the wildcard types. The caller's list object is kept, so later
        // changes to it are seen here.
        this.documents = (List<Map<String, Object>>) (List) documents;
        this.documentIds = documentIds;
        this.firestoreCollection = firestoreCollection;
    }

    @Override
    public final Object invoke(Object object) {
        EventMediaUploader.uploadMedia(this.writer, this.documents, this.documentIds, this.firestoreCollection);
        return mh.v_2.a;
    }
}
