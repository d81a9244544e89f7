package payment;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Both methods write to the "notifications" collection through one Firestore instance. Only the
 * field name tells the two notice kinds apart.
 */
public final class NotificationSender {
    public final Context context;
    public final FirebaseFirestore firestore;

    public NotificationSender(Context context) {
        xh.i_2.f(context, "context");
        this.context = context;
        this.firestore = e0.k_2.E();
    }

    public final void sendNewExpiringEventNotification() {
        androidx.activity.l_2.a(this.firestore.a("notifications")).h(bd.c_2.q(new mh.h_2("newExpiringEvent", nh.r_2.a)));
    }

    public final void sendNewEventSharedNotification() {
        androidx.activity.l_2.a(this.firestore.a("notifications")).h(bd.c_2.q(new mh.h_2("newEventShared", nh.r_2.a)));
    }
}
