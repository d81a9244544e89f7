/*
 * Handles one page of user documents. It launches GetUsersContinuation on a new IO coroutine scope
 * to process the page. If the page is not empty, it moves UsersViewModel3.pinnedQuery to the 20
 * users after the page's last document.
 */
package app.social;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UsersPageLoader2 extends Lambda implements Function1 {
    public final UsersViewModel3 peopleViewModel;

    public UsersPageLoader2(UsersViewModel3 peopleViewModel) {
        super(1);
        this.peopleViewModel = peopleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // launch returns at once, so the page may still be in processing while the cursor below
        // moves.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetUsersContinuation(this.peopleViewModel, querySnapshot, null));
        // An empty page leaves pinnedQuery unchanged, so the next load runs the same query again.
        if (querySnapshot.size() != 0) {
            // Example: a full page of 20 documents uses the document at index 19 as the cursor.
            DocumentSnapshot lastDocument = (DocumentSnapshot) querySnapshot.getDocuments().get(querySnapshot.size() - 1);
            UsersViewModel3 peopleViewModel = this.peopleViewModel;
            peopleViewModel.pinnedQuery = peopleViewModel.firestore.collection("users").startAfter(lastDocument).limit(20L);
        }
        return Unit.INSTANCE;
    }
}
