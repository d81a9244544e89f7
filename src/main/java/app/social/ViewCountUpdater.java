/*
 * Takes the result of an event query and adds 1 to the views field of the first matching document
 * in events. FieldValue.increment does the addition on the server, so views counted at the same
 * time are all kept. An empty result writes nothing, and when several documents match only the
 * first is counted.
 */
package app.social;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.FieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewCountUpdater extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public ViewCountUpdater(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (querySnapshot.getDocuments().size() != 0) {
            this.viewModel.firestore.collection("events").document(((DocumentSnapshot) querySnapshot.getDocuments().get(0)).getId()).update("views", FieldValue.increment(1L));
        }
        return Unit.INSTANCE;
    }
}
