package app.social;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import common.CoroutineScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles one page of users. It hands a FilterUsersCoroutine over the snapshot to a scope from
 * CoroutineScopes.scopeOf, then builds the next query from that page.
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
        androidx.fragment.app.s0_2.u(CoroutineScopes.scopeOf(gi.s0_2.c), null, 0, new FilterUsersCoroutine(this.this$0, querySnapshot, null), 3);
        // With one or no documents, nextUsersQuery keeps its previous value. The next query always
        // starts from randomUsersQuery with this page's last document, not from the previous
        // nextUsersQuery.
        if (querySnapshot.size() > 1) {
            DocumentSnapshot lastDocument = (DocumentSnapshot) querySnapshot.getDocuments().get(querySnapshot.size() - 1);
            com.google.firebase.firestore.e_2 query = this.this$0.randomUsersQuery.f(lastDocument).d(20L);
            this.this$0.nextUsersQuery = query;
        }
        return Unit.INSTANCE;
    }
}
