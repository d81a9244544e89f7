/*
 * Receives a picked city as a title and an id, shows the title in the account settings location
 * field, stores the id and asks the screen to update its location.
 */
package app.ui2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CityPickHandler extends Lambda implements Function2 {
    public final AccountSettingsFragment locationScreen;

    public CityPickHandler(AccountSettingsFragment accountSettingsFragment) {
        super(2);
        this.locationScreen = accountSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the city title shown to the user and the second is the id; both
        // must be non-null Strings or the checks below throw.
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "cityTitle");
        Intrinsics.checkNotNullParameter(str2, "cityId");
        TextView textView = this.locationScreen.locationEditText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationEditText");
            throw null;
        }
        textView.setText(str);
        AccountSettingsFragment accountSettingsFragment = this.locationScreen;
        // The id is stored before updateLocation runs, so that call already sees the newly picked
        // city.
        accountSettingsFragment.selectedCityId = str2;
        accountSettingsFragment.updateLocation();
        // Returns Unit because the Kotlin two-argument function type requires a result.
        return Unit.INSTANCE;
    }
}
