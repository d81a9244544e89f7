/*
 * Glide fallback callback that writes the initials of the user's name into the card's
 * avatarTextView and returns Unit. The argument is cast to GlideException but not otherwise used.
 */
package app.ui.handlers;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.UserProfile;
import app.util.AvatarTextHelper;
import com.bumptech.glide.load.engine.GlideException;
import app.viewholder.PeopleSmallCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetTextAction extends Lambda implements Function1 {

    public final RecyclerView.ViewHolder holder;
    public final UserProfile user;

    public SetTextAction(RecyclerView.ViewHolder viewHolder, UserProfile userProfile) {
        super(1);
        this.holder = viewHolder;
        this.user = userProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        GlideException result = (GlideException) obj;
        // Any exception inside, such as the holder not being a PeopleSmallCardViewHolder, is
        // swallowed. The argument cast above is outside the try, so a non-null argument that is
        // not a GlideException still throws.
        try {
            TextView textView = ((PeopleSmallCardViewHolder) this.holder).avatarTextView;
            AvatarTextHelper avatarTextHelper = AvatarTextHelper.INSTANCE;
            String str = this.user.userName;
            avatarTextHelper.getClass();
            textView.setText(AvatarTextHelper.getInitials(str));
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
