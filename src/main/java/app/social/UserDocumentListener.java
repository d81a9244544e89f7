package app.social;

import androidx.lifecycle.ViewModel;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import java.util.List;

// Document listener shared by two view models; kind selects which one handles the snapshot
public final class UserDocumentListener implements vb.h_2 {
    public final int kind;
    public final ViewModel owner;

    public UserDocumentListener(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object obj, FirebaseFirestoreException e) {
        int i = this.kind;
        Number number1 = null;
        List list = null;
        // kind 0 expects a UserListViewModel owner and any other kind expects a CoinsViewModel; a
        // mismatched pair fails the cast.
        switch (i) {
            case 0:
                final UserListViewModel viewModel = (UserListViewModel) this.owner;
                final vb.g_2 snapshot = (vb.g_2) obj;
                xh.i_2.f(viewModel, "this$0");
                // A null snapshot is ignored, and the exception argument is never read.
                if (snapshot != null) {
                    Object bannedObj = snapshot.b("banned");
                    if (bannedObj instanceof List) list = (List) bannedObj;
                    // An empty or missing banned list starts no lookups, so nothing is posted.
                    if (list == null) list = nh.r_2.a;
                    final xh.s_2 counter = new xh.s_2();
                    final ArrayList users = new ArrayList<>();
                    for (final String uid : (List<String>) list) {
                        // The counter counts lookups as they are started; each mapper receives the
                        // same counter, list and result list.
                        counter.a++;
                        x8.c0 task = androidx.appcompat.widget.b1_2.e(viewModel.firestore, "users", uid);
                        BannedUserMapper mapper = new BannedUserMapper(uid, users, counter, (List<String>) list, viewModel);
                        task.h(new payment.CallbackAdapter(7, mapper));
                    }
                }
                break;
            default:
                final CoinsViewModel viewModel2 = (CoinsViewModel) this.owner;
                vb.g_2 snapshotCoins = (vb.g_2) obj;
                xh.i_2.f(viewModel2, "this$0");
                if (snapshotCoins != null) {
                    Object coinsObj = snapshotCoins.b("coins");
                    if (coinsObj instanceof Number) number1 = (Number) coinsObj;
                    // A missing or non-numeric coins field posts 0.
                    if (number1 == null) number1 = 0;
                    viewModel2.resultCount.l(number1.intValue());
                }
                break;
        }
    }
}
