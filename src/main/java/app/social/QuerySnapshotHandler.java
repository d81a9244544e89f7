package app.social;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.Query;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles one page of users. It hands a FilterUsersCoroutine over the snapshot to a scope from
 * CoroutineScopeKt.CoroutineScope, then builds the next query from that page.
 */
public final class QuerySnapshotHandler extends Lambda implements Function1 {
    final /* synthetic */ UsersViewModel3 this$0;
    public QuerySnapshotHandler(UsersViewModel3 aViewModel) {
        super(1);
        this.this$0 = aViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterUsersCoroutine(this.this$0, querySnapshot, null));
        // With no documents, nextUsersQuery keeps its previous value. The next query always
        // starts from randomUsersQuery with this page's last document, not from the previous
        // nextUsersQuery.
        if (querySnapshot.size() > 0) {
            DocumentSnapshot lastDocument = (DocumentSnapshot) querySnapshot.getDocuments().get(querySnapshot.size() - 1);
            Query query = this.this$0.randomUsersQuery.startAfter(lastDocument).limit(20L);
            this.this$0.nextQuery = query;
        }
        return Unit.INSTANCE;
    }
}
