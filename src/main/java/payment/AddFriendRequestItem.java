/*
 * Converts a fetched user document into a friend-request notification appended to a caller-owned
 * list. It reads the username and avatar fields and substitutes a generated placeholder when the
 * avatar is missing. The entry is marked with whether the signed-in profile already lists the
 * given user id as a friend.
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
import app.util.AvatarTextHelper;

public final class AddFriendRequestItem extends Lambda implements Function1 {
    public final String userId;
    public final List<NotificationEntity> items;
    public final NotificationSender resources;
    public final Timestamp date;

    public AddFriendRequestItem(String userId, ArrayList items, NotificationSender resources, Timestamp date) {
        super(1);
        this.userId = userId;
        this.items = items;
        this.resources = resources;
        this.date = date;
    }

    @Override
    public final Object invoke(Object p1) {
        DocumentSnapshot doc = (DocumentSnapshot) p1;
        Object usernameField = doc.get("username");
        // A missing or non-string username becomes an empty string, and that empty string is also
        // what the placeholder avatar is built from.
        CharSequence name = "";
        if (usernameField instanceof String) {
            name = (String) usernameField;
        }
        UserProfile currentUser = MapFragment.currentUser;
        // Throws when MapFragment.currentUser is null, so no entry is added in that case.
        Intrinsics.checkNotNull(currentUser);
        boolean isFriend = currentUser.friends.contains(userId);
        Object avatarField = doc.get("avatar");
        String avatarUrl = null;
        if (avatarField instanceof String) {
            avatarUrl = (String) avatarField;
        }
        // Only a null or non-string avatar triggers the placeholder; a stored empty string is kept
        // as is.
        if (avatarUrl == null) {
            avatarUrl = AvatarTextHelper.placeholderAvatar((String) name);
        }
        CharSequence name2 = name;
        // The entry is filed under the FRIENDS filter with the localized request text and the
        // passed-in date.
        items.add(new NotificationEntity(avatarUrl, (String) name2,
                resources.context.getString(R.string.user_wants_to_add_ypu_as_a_friend),
                date, EventsFilter.FRIENDS, isFriend));
        return Unit.INSTANCE;
    }
}
