/*
 * One-argument function that ignores its argument and sets the holder's avatarText to the text
 * AvatarTextHelper derives from the user's name.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.model2.UserProfile;
import app.util.AvatarTextHelper;
import app.viewholder.UserSearchViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameTextBinder extends Lambda implements Function1 {
    public final UserProfile user;
    public final UserSearchViewHolder holder;

    public NameTextBinder(UserSearchViewHolder holder, UserProfile user) {
        super(1);
        this.holder = holder;
        this.user = user;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = this.holder.avatarText;
        String userName = this.user.userName;
        CharSequence avatarText = AvatarTextHelper.avatarTextOf(userName);
        textView.setText(avatarText);
        // Returns Unit to meet the Function1 contract, as SearchUserAdapter passes this to
        // AvatarTextHelper.loadAvatar.
        return Unit.INSTANCE;
    }
}
