package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import store.FieldValues;
import store.QueryResult;
import store.StoredDocument;

public final class ActivePeopleUpdater extends Lambda implements Function1 {
    public final EventMediaUploader uploader;

    public ActivePeopleUpdater(EventMediaUploader storageEventRepo) {
        super(1);
        this.uploader = storageEventRepo;
    }

    @Override
    public final Object invoke(Object obj) {
        QueryResult querySnapshot = (QueryResult) obj;
        // An empty result does nothing; otherwise only the first document's event is updated.
        if (querySnapshot.getDocuments().size() != 0) {
            String eventId = ((StoredDocument) querySnapshot.getDocuments().get(0)).getId();
            // Throws if that document has no id.
            Intrinsics.checkNotNullExpressionValue(eventId, "it.documents[0].id");
            this.uploader.firestore.a("events").m(eventId).g(FieldValues.forValue(androidx.activity.l_2.b()), "activePeople");
        }
        return Unit.INSTANCE;
    }
}
