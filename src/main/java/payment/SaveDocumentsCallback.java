package payment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts uploadMedia with the fixed value nh.r_2.a as its media argument. The trigger's own value
 * is ignored, and ids and collection pass through unchanged.
 */
public final class SaveDocumentsCallback extends xh.k_2 implements wh.l_2 {
    public final EventMediaUploader writer;

    public final List<String> documentIds;

    public final com.google.firebase.firestore.a_2 firestoreCollection;

    public SaveDocumentsCallback(EventMediaUploader writer, ArrayList documentIds, com.google.firebase.firestore.a_2 firestoreCollection) {
        super(1);
        this.writer = writer;
        this.documentIds = documentIds;
        this.firestoreCollection = firestoreCollection;
    }

    @Override
    public final Object invoke(Object object) {
        EventMediaUploader.uploadMedia(this.writer, nh.r_2.a, this.documentIds, this.firestoreCollection);
        return mh.v_2.a;
    }
}
