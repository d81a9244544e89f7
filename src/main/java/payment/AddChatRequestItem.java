/*
 * Turns a fetched user document into a chat-request notification and appends it to a list shared
 * with the caller. The sender's username becomes the title. The friend flag comes from whether the
 * signed-in profile's friend list holds the given user id.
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

public final class AddChatRequestItem extends Lambda implements Function1 {
    public final String userId;
    public final List<NotificationEntity> items;
    public final NotificationSender resources;
    public final Timestamp date;

    public AddChatRequestItem(String userId, ArrayList items, NotificationSender resources, Timestamp date) {
        super(1);
        this.userId = userId;
        this.items = items;
        this.resources = resources;
        this.date = date;
    }

    @Override
    public final Object invoke(Object p1) {
        DocumentSnapshot doc = (DocumentSnapshot) p1;
        Object field = doc.get("username");
        // Falls back to an empty name when the username field is absent or not a string. The title
        // is then empty and the text starts with a space.
        CharSequence name = "";
        if (field instanceof String) {
            name = (String) field;
        }
        UserProfile currentUser = MapFragment.currentUser;
        // Throws if MapFragment.currentUser is null, and then nothing is appended.
        Intrinsics.checkNotNull(currentUser);
        boolean isFriend = currentUser.friends.contains(userId);
        // With username Ann, the entry's title is Ann and its text is Ann, a space, then the
        // localized chat request string. The avatar slot is left null.
        items.add(new NotificationEntity(null, (String) name, name + " " + resources.context.getString(R.string.wants_to_start_chatting), date, EventsFilter.MESSAGE, isFriend));
        return Unit.INSTANCE;
    }
}
