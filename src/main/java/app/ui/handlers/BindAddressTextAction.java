/*
 * One-argument Kotlin callback that, when invoked, writes the avatar text built from the profile's
 * user name into the friend card's image text view. It ignores its argument, so null gives the
 * same result.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.model2.UserProfile;
import app.util.AvatarTextHelper;
import app.viewholder.FriendCardViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindAddressTextAction extends Lambda implements Function1 {
    public final FriendCardViewHolder holder;
    public final UserProfile item;

    public BindAddressTextAction(FriendCardViewHolder this_, UserProfile friendEntity) {
        super(1);
        this.holder = this_;
        this.item = friendEntity;
    }

    @Override
    public final Object invoke(Object error) {
        FriendCardViewHolder this_ = this.holder;
        UserProfile item = this.item;
        TextView textView = this_.imageTextView;
        textView.setText(AvatarTextHelper.toAvatarText(item.userName));
        // Returns Unit, as Kotlin function types expect from a callback with no result.
        return Unit.INSTANCE;
    }
}
