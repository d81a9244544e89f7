/*
 * Callback that receives a QuerySnapshot, counts its documents and sets that count on the view
 * model's sexLiveData.
 */
package app.social;

import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserCountCallback extends Lambda implements Function1 {
    public final ProfileViewModel2 viewModel;

    public UserCountCallback(ProfileViewModel2 profileViewModel2) {
        super(1);
        this.viewModel = profileViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        // An empty query result sets 0.
        this.viewModel.sexLiveData.setValue(Integer.valueOf(((QuerySnapshot) obj).getDocuments().size()));
        return Unit.INSTANCE;
    }
}
