package payment;

import collect.CollectionsUtil;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import messaging.MessagePayload;
import messaging.MessageRequest;
import messaging.MessagingClient;
import store.StoredDocument;
import store.TaskContinuation;

public final class SendNewFriendNotifier extends Lambda implements Function1 {
    public final String $respondentId;

    public SendNewFriendNotifier(String respondentId) {
        super(1);
        this.$respondentId = respondentId;
    }

    /**
     * Takes the respondent's document, but only the stored respondent id ends up in the request.
     */
    @Override
    public final Object invoke(Object obj) {
        // The locale is read but not used.
        ((StoredDocument) obj).getField("locale");
        MessagingClient client = MessagingClient.getInstance();
        MessagePayload payload = new MessagePayload();
        // The notification data carries respondentId and objectId.
        HashMap data = CollectionsUtil.hashMapOf(new Pair[]{new Pair("respondentId", this.$respondentId), new Pair("objectId", androidx.activity.l_2.b())});
        // The send is chained after readySource's task, and this method returns without waiting
        // for it.
        MessagingClient.readySource.task.continueWith(new TaskContinuation(2, client)).continueWith(new MessageRequest(client, "sendNewFriendNotification", data, payload));
        return Unit.INSTANCE;
    }
}
