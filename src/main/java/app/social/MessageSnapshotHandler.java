/*
 * Handles one page of a user query. When the page has documents, it prepares the query for the
 * next page and hands this page to PeopleFilterCoroutine on the IO dispatcher. An empty page does
 * nothing, so host.nextQuery keeps its previous value.
 */
package app.social;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class MessageSnapshotHandler extends Lambda implements Function1 {
    public final UsersViewModel3 host;

    public MessageSnapshotHandler(UsersViewModel3 usersStore) {
        super(1);
        this.host = usersStore;
    }

    @Override
    public final Object invoke(Object it) {
        QuerySnapshot snap = (QuerySnapshot) it;
        if (snap.size() > 0) {
            // Page the next query after the last received document
            DocumentSnapshot document = (DocumentSnapshot) snap.getDocuments().get(snap.size() - 1);
            // The cursor is applied to host.randomUsersQuery and resumes after this page's last
            // document, with pages of at most 40. nextQuery is set before the coroutine starts.
            this.host.nextQuery = this.host.randomUsersQuery.startAfter(document).limit(40L);
            // A new scope is created for each page and not kept, so this class holds no handle to
            // cancel the launched job.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeopleFilterCoroutine(this.host, (QuerySnapshot) it, null));
        }
        return Unit.INSTANCE;
    }
}
