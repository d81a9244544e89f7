package payment;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.DocumentReference;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts uploadMedia with the fixed value CollectionsKt.emptyList() as its media argument. The trigger's own value
 * is ignored, and ids and collection pass through unchanged.
 */
public final class SaveDocumentsCallback extends Lambda implements Function1 {
    public final EventMediaUploader writer;

    public final List<String> documentIds;

    public final DocumentReference firestoreCollection;

    public SaveDocumentsCallback(EventMediaUploader writer, ArrayList documentIds, DocumentReference firestoreCollection) {
        super(1);
        this.writer = writer;
        this.documentIds = documentIds;
        this.firestoreCollection = firestoreCollection;
    }

    @Override
    public final Object invoke(Object object) {
        EventMediaUploader.uploadMedia(this.writer, CollectionsKt.emptyList(), this.documentIds, this.firestoreCollection);
        return Unit.INSTANCE;
    }
}
