/*
 * A two-argument callback that turns the chat dialog's route control on, making it fully opaque
 * and enabled, whatever location and number it receives.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.GeoPoint;

public final class EnableRouteButtonAction extends Lambda implements Function2 {
    public final ChatDialogFragment fragment;

    public EnableRouteButtonAction(ChatDialogFragment chatFragment) {
        super(2);
        this.fragment = chatFragment;
    }

    /**
     * Both arguments are only type-checked: obj must be a non-null GeoPoint and obj2 a Number. An
     * unset layout throws under the name dialogPopupRouteBtn, not the field name.
     */
    public final Object invoke(Object obj, Object obj2) {
        GeoPoint geoPoint = (GeoPoint) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(geoPoint, "<anonymous parameter 0>");
        // The layout is read before each change. If it is unset at the first read nothing changes;
        // the second read guards only the enable step.
        View linearLayout = this.fragment.dialogPopupRouteLinearLayout;
        if (linearLayout != null) {
            // Opacity and enabled state are set together so the control looks and acts active at
            // once.
            linearLayout.setAlpha(1.0f);
            View linearLayout2 = this.fragment.dialogPopupRouteLinearLayout;
            if (linearLayout2 != null) {
                linearLayout2.setEnabled(true);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupRouteBtn");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogPopupRouteBtn");
        throw null;
    }
}
