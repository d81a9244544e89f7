/*
 * Dims the fragment's popup route button to 0.6 alpha and disables it. It takes no arguments.
 */
package app.filter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupRouteDisabler extends Lambda implements Function0 {
    public final UserProfileFragment fragment;

    public PopupRouteDisabler(UserProfileFragment userProfileFragment) {
        super(0);
        this.fragment = userProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View popupRouteBtn = this.fragment.popupRouteBtn;
        if (popupRouteBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupRouteBtn");
            throw null;
        }
        // The button is dimmed before it is disabled, and both steps need popupRouteBtn to be
        // bound.
        popupRouteBtn.setAlpha(0.6f);
        View popupRouteBtn2 = this.fragment.popupRouteBtn;
        if (popupRouteBtn2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupRouteBtn");
            throw null;
        }
        // PopupRouteEnabler reverses both this and the dimming above.
        popupRouteBtn2.setEnabled(false);
        return Unit.INSTANCE;
    }
}
