/*
 * Brings the popup route button back to full opacity and enables it. It is called with a GeoPoint
 * and a second value, and only checks that the point is not null.
 */
package app.filter;

import android.view.View;

import com.google.firebase.firestore.GeoPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupRouteEnabler extends Lambda implements Function2 {
    public final UserProfileFragment fragment;

    public PopupRouteEnabler(UserProfileFragment userProfileFragment) {
        super(2);
        this.fragment = userProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        GeoPoint geoPoint = (GeoPoint) o;
        // A null point throws here, before the button is touched.
        Intrinsics.checkNotNullParameter(geoPoint, "<anonymous parameter 0>");
        View popupRouteBtn = this.fragment.popupRouteBtn;
        if (popupRouteBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupRouteBtn");
            throw null;
        }
        // Together with the next step, this reverses PopupRouteDisabler: alpha goes from 0.6 back
        // to 1.0, and the button is enabled.
        popupRouteBtn.setAlpha(1.0f);
        View popupRouteBtn2 = this.fragment.popupRouteBtn;
        if (popupRouteBtn2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupRouteBtn");
            throw null;
        }
        popupRouteBtn2.setEnabled(true);
        return Unit.INSTANCE;
    }
}
