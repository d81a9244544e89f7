package payment;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.Event;

/**
 * Runs once the event has been shared with respondentId. It calls "sendNewEventShareNotification"
 * with the respondent and event ids.
 */
public final class SendEventShareNotification extends Lambda implements Function1 {
    public final EventMediaUploader eventsRepository;
    public final Event event;
    public final String respondentId;

    public SendEventShareNotification(EventMediaUploader eventsRepository, Event event, String respondentId) {
        super(1);
        this.eventsRepository = eventsRepository;
        this.event = event;
        this.respondentId = respondentId;
    }

    @Override
    public final Object invoke(Object p1) {
        Void unused = (Void) p1;
        String eventId = event.id;
        String recipientId = respondentId;
        // ShareEventWithUsers creates one of these per user, so one call goes out per recipient.
        HashMap<String, Object> params = MapsKt.hashMapOf(new Pair<>("respondentId", recipientId), new Pair<>("objectId", eventId));
        fc.f_2 functions = fc.f_2.b();
        fc.k_2 callOptions = new fc.k_2();
        fc.f_2.h.a.l(new vb.s_2(2, functions)).l(new fc.c_2(functions, "sendNewEventShareNotification", params, callOptions));
        return Unit.INSTANCE;
    }
}
