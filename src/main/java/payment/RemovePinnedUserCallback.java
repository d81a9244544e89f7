package payment;

import com.google.firebase.auth.FirebaseAuth;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemovePinnedUserCallback extends xh.k_2 implements wh.l_2 {
    public final EventMediaUploader writer;

    public RemovePinnedUserCallback(EventMediaUploader writer) {
        super(1);
        this.writer = writer;
    }

    @Override
    public final Object invoke(Object object) {
        vb.w_2 querySnapshot = (vb.w_2)object;
        // An empty query result leaves every event unchanged.
        if (!querySnapshot.b().isEmpty()) {
            String id = ((vb.g_2)querySnapshot.b().get(0)).e();
            xh.i_2.e(id, "it.documents[0].id");
            // Only the first matching event is edited. A missing or non-map "pinedBy" counts as
            // empty, and the write still goes ahead.
            Object obj = ((vb.g_2)querySnapshot.b().get(0)).b("pinedBy");
            Map map = xh.x_2.g(obj) ? (Map) obj : null;
            if (map == null) map = new LinkedHashMap();
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            String currentUid = firebaseAuth.a();
            xh.i_2.c(currentUid);
            map.remove(currentUid);
            // The whole pinedBy map is rewritten, not just one key. Removing a uid that was absent
            // writes the same map back.
            this.writer.firestore.a("events").m(id).h(bd.c_2.q(new mh.h_2("pinedBy", nh.a0_2.J(map))));
        }
        return mh.v_2.a;
    }
}
