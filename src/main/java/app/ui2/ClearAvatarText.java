/*
 * Callback that empties the QR code fragment's avatar text view and returns Unit.
 */
package app.ui2;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearAvatarText extends Lambda implements Function0 {
    public final QrCodeFragment fragment;

    public ClearAvatarText(QrCodeFragment qrCodeFragment) {
        super(0);
        this.fragment = qrCodeFragment;
    }

    @Override
    public final Object invoke() {
        TextView avatarTextView = this.fragment.avatarTextView;
        if (avatarTextView != null) {
            avatarTextView.setText("");
        } else {
            // If the view was never assigned, this throws instead of silently skipping the clear.
            Intrinsics.throwUninitializedPropertyAccessException("avatarTextView");
        }
        return Unit.INSTANCE;
    }
}
