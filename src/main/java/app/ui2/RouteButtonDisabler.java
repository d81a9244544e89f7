/*
 * A no-argument Kotlin function that greys out and disables the route button of a
 * ChatDialogFragment's popup, returning Unit. It drops the button's alpha to 0.6 and turns off its
 * enabled state. It throws if the button field was never assigned.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteButtonDisabler extends Lambda implements Function0 {
    public final ChatDialogFragment fragment;

    public RouteButtonDisabler(ChatDialogFragment chatDialogFragment) {
        super(0);
        this.fragment = chatDialogFragment;
    }

    @Override // Function0
    public final Object invoke() {
        View view = this.fragment.dialogPopupRouteBtn;
        if (view != null) {
            // Alpha alone only dims the button; setEnabled(false) is what stops it from taking
            // clicks.
            view.setAlpha(0.6f);
            View view2 = this.fragment.dialogPopupRouteBtn;
            if (view2 != null) {
                view2.setEnabled(false);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupRouteBtn");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogPopupRouteBtn");
        throw null;
    }
}
