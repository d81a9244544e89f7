/*
 * Puts the initials that AvatarTextHelper.initialsOf builds from UserProfileFragment.nickname into
 * the fragment's avatar text view, whatever argument it is given. Both fields are read on each
 * call, so the view must already be bound and the nickname non-null.
 */
package app.filter;

import android.widget.TextView;

import app.util.AvatarTextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarInitialsUpdater extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public AvatarInitialsUpdater(UserProfileFragment userProfileFragment) {
        super(1);
        this.fragment = userProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        UserProfileFragment userProfileFragment = this.fragment;
        TextView avatarTextView = userProfileFragment.avatarTextView;
        // Fails with UninitializedPropertyAccessException if the avatar view is not bound yet.
        if (avatarTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatarTextView");
            throw null;
        }
        AvatarTextHelper avatarTextHelper = AvatarTextHelper.INSTANCE;
        String str = userProfileFragment.nickname;
        // Stops with a NullPointerException when nickname is null, so initialsOf only ever
        // receives a string.
        Intrinsics.checkNotNull(str);
        avatarTextHelper.getClass();
        avatarTextView.setText(AvatarTextHelper.initialsOf(str));
        return Unit.INSTANCE;
    }
}
