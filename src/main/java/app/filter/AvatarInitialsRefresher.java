/*
 * Sets the avatar text view of a UserProfileFragment to the initials that
 * AvatarTextHelper.initialsOf makes from the fragment's nickname, and ignores its own argument. It
 * reads both fields when it is invoked, so it must run after avatarTextView is bound and nickname
 * is set.
 */
package app.filter;

import android.widget.TextView;

import app.util.AvatarTextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarInitialsRefresher extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public AvatarInitialsRefresher(UserProfileFragment userProfileFragment) {
        super(1);
        this.fragment = userProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        UserProfileFragment userProfileFragment = this.fragment;
        TextView avatarTextView = userProfileFragment.avatarTextView;
        // An unbound view fails with UninitializedPropertyAccessException before any text changes.
        if (avatarTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatarTextView");
            throw null;
        }
        AvatarTextHelper avatarTextHelper = AvatarTextHelper.INSTANCE;
        String str = userProfileFragment.nickname;
        // A null nickname throws a NullPointerException here rather than inside initialsOf.
        Intrinsics.checkNotNull(str);
        avatarTextHelper.getClass();
        avatarTextView.setText(AvatarTextHelper.initialsOf(str));
        return Unit.INSTANCE;
    }
}
