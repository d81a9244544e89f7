/*
 * Runs once an event's sharedWith update succeeds. It asks the sendNewEventShareNotification cloud
 * function to notify one recipient about that event.
 */
package payment;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.Event;
import com.google.firebase.functions.FirebaseFunctions;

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
        // The update task yields no value; only its success matters.
        Void unused = (Void) p1;
        String eventId = event.id;
        String recipientId = respondentId;
        // The function receives the recipient as respondentId and the event id as objectId.
        HashMap<String, Object> params = MapsKt.hashMapOf(new Pair<>("respondentId", recipientId), new Pair<>("objectId", eventId));
        FirebaseFunctions functions = FirebaseFunctions.getInstance();
        // Uses the default FirebaseFunctions instance, and the callable's result is left unread.
        functions.getHttpsCallable("sendNewEventShareNotification").call(params);
        return Unit.INSTANCE;
    }
}
