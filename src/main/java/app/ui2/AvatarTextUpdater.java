/*
 * A one-argument callback that ignores its argument and writes the avatar text for a captured
 * profile's user name into the QR code fragment's avatar text view.
 */
package app.ui2;

import android.widget.TextView;

import app.model2.UserProfile;
import app.util.AvatarTextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarTextUpdater extends Lambda implements Function1 {

    public final QrCodeFragment holder;
    public final UserProfile item;

    public AvatarTextUpdater(QrCodeFragment holder, UserProfile item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object result) {
        TextView textView = holder.myAvatarTextView;
        // An unset view raises an uninitialized-property error instead of a plain null
        // dereference, so a call before the fragment binds its views fails with the property name.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatarTextView");
            throw null;
        } else {
            AvatarTextHelper helper = AvatarTextHelper.INSTANCE;
            String userName = item.userName;
            helper.getClass();
            textView.setText(AvatarTextHelper.getAvatarText(userName));
            return Unit.INSTANCE;
        }
    }
}
