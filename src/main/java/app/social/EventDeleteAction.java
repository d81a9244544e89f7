/*
 * Callback for a Firestore query result that posts the first matching document's id to the view
 * model's messages LiveData; an empty result leaves messages unchanged.
 */
package app.social;

import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventDeleteAction extends Lambda implements Function1 {
    public final EventViewModel2 this$0;

    public EventDeleteAction(EventViewModel2 eventViewModel2) {
        super(1);
        this.this$0 = eventViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (!querySnapshot.getDocuments().isEmpty()) {
            // Only the first document is used when several match the query.
            this.this$0.messages.setValue(querySnapshot.getDocuments().get(0).getId());
        }
        return Unit.INSTANCE;
    }
}
