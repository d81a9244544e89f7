package app.ui.handlers;

import android.widget.TextView;

import app.model2.UserProfile;
import app.util.AvatarTextHelper;
import com.bumptech.glide.load.engine.GlideException;
import app.viewholder.UserFriendViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that writes the initials of the user's name into imageText. The argument
 * must be the GlideException or null, but its contents never change the text.
 */
public final class StatusTextSetter extends Lambda implements Function1 {

    public final UserFriendViewHolder holder;
    public final UserProfile user;

    public StatusTextSetter(UserFriendViewHolder userFriendViewHolder, UserProfile userProfile) {
        super(1);
        this.holder = userFriendViewHolder;
        this.user = userProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        GlideException result = (GlideException) obj;
        TextView textView = this.holder.imageText;
        AvatarTextHelper avatarTextHelper = AvatarTextHelper.INSTANCE;
        String str = this.user.userName;
        avatarTextHelper.getClass();
        textView.setText(AvatarTextHelper.getInitials(str));
        return Unit.INSTANCE;
    }
}
