/*
 * Sets the fragment's avatar text view to the initials of the fragment's current user name. The
 * UserProfile argument is only cast. The initials come from fragment.currentUser.userName. If the
 * avatar view was never assigned, the call throws instead of returning Unit.
 */
package app.ui2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.UserProfile;
import app.util.AvatarTextHelper;

public final class AvatarInitialsLambda extends Lambda implements Function1 {
    public final AccountSettingsFragment fragment;

    public AvatarInitialsLambda(AccountSettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        UserProfile it = (UserProfile) obj;
        TextView textView = this.fragment.avatarImageTextView;
        if (textView != null) {
            String name = this.fragment.currentUser.userName;
            textView.setText(AvatarTextHelper.getInitials(name));
            return Unit.INSTANCE;
        }
        // The Kotlin helper always throws, so the following throw null only satisfies Java's rule
        // that the method must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("avatarImageTextView");
        throw null;
    }
}
