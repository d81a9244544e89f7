/*
 * Handles one page of a users query. invoke launches a coroutine on the IO dispatcher that runs
 * QuerySnapshotLambda with this view model and the page, then stores in pinnedQuery a query for
 * the next 40 users after the page's last document. The launch returns at once, so the next query
 * is set while the page may still be processing.
 */
package app.social;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UsersPageLoader extends Lambda implements Function1 {
    public final UsersViewModel3 viewModel;

    public UsersPageLoader(UsersViewModel3 peopleViewModel) {
        super(1);
        this.viewModel = peopleViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // Each call creates a new CoroutineScope that is not tied to the view model, so clearing
        // the view model does not cancel this coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuerySnapshotLambda(viewModel, querySnapshot, null));
        try {
            // the follow-up query is built from the last document of this page
            DocumentSnapshot documentSnapshot = querySnapshot.getDocuments().get(querySnapshot.size() - 1);
            // The next page starts after this page's last document and holds at most 40 documents.
            Query nextQuery = viewModel.firestore.collection("users").startAfter(documentSnapshot).limit(40L);
            UsersViewModel3 peopleViewModel = this.viewModel;
            peopleViewModel.pinnedQuery = nextQuery;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
