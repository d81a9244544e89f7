/*
 * One-argument callback that ignores its argument, writes the initials of the user's name into the
 * holder's imageText and returns Unit. FriendListAdapter passes it, together with
 * ClearTextAction2, to AvatarTextHelper.withCallbacks for each avatar image request.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.util.AvatarTextHelper;
import app.model2.UserProfile;
import app.viewholder.UserFriendViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistanceTextCallback extends Lambda implements Function1 {
    public final UserFriendViewHolder holder;
    public final UserProfile user;

    public DistanceTextCallback(UserFriendViewHolder userFriendViewHolder, UserProfile userProfile) {
        super(1);
        holder = userFriendViewHolder;
        user = userProfile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = holder.imageText;
        AvatarTextHelper avatarTextHelper = AvatarTextHelper.INSTANCE;
        String str = user.userName;
        avatarTextHelper.getClass();
        textView.setText(AvatarTextHelper.initials(str));
        return Unit.INSTANCE;
    }
}
