/*
 * Firestore document listener whose kind selects one of two behaviours. Kind 0 reads a banned
 * array of user ids and starts one users-document fetch per id. Each fetch result goes to a
 * UserDocumentMapper2, and every mapper gets the same counter, result list and id list. Any other
 * kind reads a coins number and posts it to SearchViewModel4.resultCount.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

// Document listener shared by two view models; kind selects which one handles the snapshot
public final class UserDocumentListener implements EventListener {
    public final int kind;
    public final ViewModel owner;

    public UserDocumentListener(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException e) {
        int i = this.kind;
        Number number1 = null;
        List list = null;
        // kind 0 expects a UserListViewModel owner and any other kind expects a SearchViewModel4; a
        // mismatched pair fails the cast.
        switch (i) {
            case 0:
                final UserListViewModel viewModel = (UserListViewModel) this.owner;
                final DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Firestore delivers a null snapshot together with an error. That case is skipped,
                // and the error argument is never read on either path.
                if (snapshot != null) {
                    Object bannedObj = snapshot.get("banned");
                    if (bannedObj instanceof List) list = (List) bannedObj;
                    if (list == null) list = CollectionsKt.emptyList();
                    // The counter and the result list are created once per snapshot. The counter
                    // goes up as each fetch starts, so after the loop it equals the number of ids;
                    // three ids leave it at 3.
                    final IntRef counter = new IntRef();
                    final ArrayList users = new ArrayList<>();
                    // Elements are treated as Strings, so a non-string entry fails the cast. An
                    // empty banned list starts no fetches and creates no mappers.
                    for (final String uid : (List<String>) list) {
                        counter.element++;
                        com.google.android.gms.tasks.Task task = viewModel.firestore.collection("users").document(uid).get();
                        UserDocumentMapper2 mapper = new UserDocumentMapper2(uid, users, counter, (List<String>) list, viewModel);
                        task.addOnSuccessListener(new payment.CallbackAdapter(7, mapper));
                    }
                }
                break;
            default:
                final SearchViewModel4 viewModel2 = (SearchViewModel4) this.owner;
                DocumentSnapshot snapshotCoins = (DocumentSnapshot) obj;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                if (snapshotCoins != null) {
                    Object coinsObj = snapshotCoins.get("coins");
                    if (coinsObj instanceof Number) number1 = (Number) coinsObj;
                    if (number1 == null) number1 = 0;
                    // postValue may be called from any thread. A missing or non-numeric coins
                    // field posts 0.
                    viewModel2.resultCount.postValue(number1.intValue());
                }
                break;
        }
    }
}
