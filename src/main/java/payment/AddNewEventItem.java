/*
 * Builds a new-event notification from one fetched event document and appends it to a list shared
 * with the caller. The event name is the title, and the creator's name is inserted into the
 * localized message. The friend flag tells whether the signed-in profile's friend list contains
 * the creator's uid.
 */
package payment;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.zalritra.heavenappandroid.R;
import app.events.EventsFilter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.NotificationEntity;
import app.model2.UserProfile;
import app.ui2.MapFragment;

public final class AddNewEventItem extends Lambda implements Function1 {
    public final List<NotificationEntity> items;
    public final NotificationSender resources;
    public final Timestamp date;

    public AddNewEventItem(ArrayList items, NotificationSender resources, Timestamp date) {
        super(1);
        this.items = items;
        this.resources = resources;
        this.date = date;
    }

    @Override
    public final Object invoke(Object p1) {
        DocumentSnapshot doc = (DocumentSnapshot) p1;
        Object creatorField = doc.get("creatorName");
        String sender = "";
        if (creatorField instanceof String) {
            sender = (String) creatorField;
        }
        Object uidField = doc.get("creatorUid");
        // A missing creator uid becomes an empty string, which is then looked up in the friend
        // list like any other id.
        String userId = "";
        if (uidField instanceof String) {
            userId = (String) uidField;
        }
        UserProfile currentUser = MapFragment.currentUser;
        // Throws if no current profile is loaded, so nothing is appended.
        Intrinsics.checkNotNull(currentUser);
        boolean isFriend = currentUser.friends.contains(userId);
        Object nameField = doc.get("name");
        CharSequence name = null;
        if (nameField instanceof String) {
            name = (String) nameField;
        }
        // Absent or non-string names end up empty rather than null, so the entity always gets a
        // non-null title.
        if (name == null) {
            name = "";
        }
        // The creator name fills the placeholder of new_event_from_user. When creatorName is
        // missing, the message is formatted with an empty string.
        items.add(new NotificationEntity(null, (String) name,
                resources.context.getString(R.string.new_event_from_user, sender),
                date, EventsFilter.EVENTS, isFriend));
        return Unit.INSTANCE;
    }
}
