package app.social;

import model.UserProfile;
import core.Pair;
import core.Unit;
import firestore.DocumentSnapshot;
import functions.Function1;
import maps.MapsKt;
import runtime.CollectionUtils;
import runtime.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class RemoveFriendMapper extends Lambda implements Function1 {
    public final UserProfile user;
    public final MainViewModel host;

    public RemoveFriendMapper(UserProfile user, MainViewModel mainStore) {
        super(1);
        this.user = user;
        this.host = mainStore;
    }

    @Override
    public final Object invoke(Object it) {
        Object b = ((DocumentSnapshot) it).b("friends");
        List list = CollectionUtils.isMutableList(b) ? (List) b : null;
        if (list == null) {
            list = new ArrayList();
        }
        list.remove(this.user.uid);
        androidx.activity.l_2.a(this.host.firestore.collection("users")).update(MapsKt.q(new Pair<>("friends", list)));
        return Unit.a;
    }
}
