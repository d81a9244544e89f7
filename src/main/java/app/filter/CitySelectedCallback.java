/*
 * Takes a picked city as a (title, id) pair. It shows the title in the fragment's location field,
 * stores the title and id as initialCity and initialRegion, and then refreshes the clear button.
 */
package app.filter;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CitySelectedCallback extends Lambda implements Function2 {
    public final PeopleFilterFragment fragment;

    public CitySelectedCallback(PeopleFilterFragment filterPeopleFragment) {
        super(2);
        this.fragment = filterPeopleFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        String str = (String) o;
        String str2 = (String) o1;
        // Either argument being null fails here, with the parameter name in the message.
        Intrinsics.checkNotNullParameter(str, "cityTitle");
        Intrinsics.checkNotNullParameter(str2, "cityId");
        TextView locationEditText = this.fragment.locationEditText;
        if (locationEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationEditText");
            throw null;
        }
        locationEditText.setText(str);
        PeopleFilterFragment filterPeopleFragment = this.fragment;
        filterPeopleFragment.initialCity = str;
        filterPeopleFragment.initialRegion = str2;
        // This runs after both fields are set, so the clear button sees the newly chosen city.
        filterPeopleFragment.updateClearButton();
        return Unit.INSTANCE;
    }
}
