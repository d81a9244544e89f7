/*
 * Shares a map event with a list of chosen users. It first hides the event popup. If any users
 * were chosen, it collects their uids, queries the Firestore "events" collection for documents
 * whose id field equals the event's id, and on success passes the uids, the uploader and the event
 * to ShareEventWithUsers. An empty list only hides the popup.
 */
package app.ui2;

import app.model2.Event;
import app.model2.UserProfile;
import app.social.MainViewModel;
import app.user.EventInteractor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment.CallbackAdapter2;
import payment.EventMediaUploader;
import payment.ShareEventWithUsers;

public final class EventSyncHandler extends Lambda implements Function1 {
    public final Event event;
    public final MapFragment screen;


    public EventSyncHandler(MapFragment screen, Event event) {
        super(1);
        this.screen = screen;
        this.event = event;
    }


    @Override
    public final Object invoke(Object obj) {
        List userList = (List) obj;
        // A null list throws here, before the popup is hidden.
        Intrinsics.checkNotNullParameter(userList, "userList");
        MapFragment screen = this.screen;
        // The popup is hidden whether or not any user was picked.
        screen.hideEventPopup();
        if (!userList.isEmpty()) {
            MainViewModel routeViewModel = screen.getRouteViewModel();
            Event event = this.event;
            // Each getClass call in this block throws NullPointerException if the view model,
            // interactor or uploader it is called on is null.
            routeViewModel.getClass();
            Intrinsics.checkNotNullParameter(event, "event");
            EventInteractor eventInteractor = routeViewModel.eventInteractor;
            eventInteractor.getClass();
            EventMediaUploader uploader = eventInteractor.uploader;
            uploader.getClass();
            List list = userList;
            // Sized to the user count, with uids in input order; users A and B give [A.uid,
            // B.uid].
            ArrayList arrayList = new ArrayList(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                arrayList.add(((UserProfile) iterator.next()).uid);
            }
            // The query is asynchronous. Nothing is shared until it succeeds, and only a success
            // listener is attached.
            final com.google.android.gms.tasks.Task db = uploader.firestore.collection("events").whereEqualTo("id", event.id).get();
            final ShareEventWithUsers wrapper = new ShareEventWithUsers(arrayList, uploader, event);
            db.addOnSuccessListener(new CallbackAdapter2(1, wrapper));
        }
        return Unit.INSTANCE;
    }
}
