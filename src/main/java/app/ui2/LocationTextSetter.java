/*
 * Writes a received string into the account settings screen's location text view.
 */
package app.ui2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationTextSetter extends Lambda implements Function1 {
    public final AccountSettingsFragment fragment;


    public LocationTextSetter(AccountSettingsFragment accountSettingsFragment) {
        super(1);
        fragment = accountSettingsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast lets null through, and TextView.setText shows null as empty text.
        String it = (String) object;
        TextView locationEditText = fragment.locationEditText;
        // The view is set late; a call before it is assigned throws instead of dropping the text.
        if (locationEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationEditText");
            throw null;
        }
        locationEditText.setText(it);
        return Unit.INSTANCE;
    }
}
