package app.social;

import coroutines.Dispatchers;
import scopes.CoroutineScopes;
import core.Unit;
import firestore.QuerySnapshot;
import firestore.DocumentSnapshot;
import functions.Function1;
import runtime.Lambda;

public final class MessageSnapshotHandler extends Lambda implements Function1 {
    public final UsersViewModel3 host;

    public MessageSnapshotHandler(UsersViewModel3 usersStore) {
        super(1);
        this.host = usersStore;
    }

    @Override
    public final Object invoke(Object it) {
        QuerySnapshot snap = (QuerySnapshot) it;
        if (snap.size() > 1) {
            // Page the next query after the last received document
            DocumentSnapshot document = (DocumentSnapshot) snap.b().get(snap.size() - 1);
            this.host.nextQuery = this.host.query.f(document).d(40L);
            androidx.fragment.app.s0_2.u(CoroutineScopes.create(Dispatchers.c), null, 0, new PeopleFilterCoroutine(this.host, (QuerySnapshot) it, null), 3);
        }
        return Unit.a;
    }
}
