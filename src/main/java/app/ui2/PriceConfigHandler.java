/*
 * Receives a map of price settings and stores three of them on a CreateEventFragment, falling back
 * to defaults when a key is absent. Only when the fragment has no selected event does it also show
 * the new values: the day picker's minimum, the days label and the publication cost.
 */
package app.ui2;

import android.widget.TextView;

import com.zalritra.heavenappandroid.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceConfigHandler extends Lambda implements Function1 {
    public final CreateEventFragment screen;

    public PriceConfigHandler(CreateEventFragment createEventFragment) {
        super(1);
        this.screen = createEventFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Map whose values under these keys are Integers; any other value
        // type fails its cast.
        Map map = (Map) obj;
        CreateEventFragment createEventFragment = this.screen;
        Integer num = (Integer) map.get("dayPrice");
        // Defaults for missing keys are dayPrice 5, startDays 3 and startPrice 10; for example, a
        // map holding only startPrice 20 yields 5, 3 and 20.
        createEventFragment.extraDayPrice = num != null ? num.intValue() : 5;
        CreateEventFragment createEventFragment2 = this.screen;
        Integer num2 = (Integer) map.get("startDays");
        createEventFragment2.startDays = num2 != null ? num2.intValue() : 3;
        CreateEventFragment createEventFragment3 = this.screen;
        Integer num3 = (Integer) map.get("startPrice");
        createEventFragment3.startPrice = num3 != null ? num3.intValue() : 10;
        CreateEventFragment createEventFragment4 = this.screen;
        // When an event is already selected, only the fields change and the views keep their
        // current values.
        if (createEventFragment4.selectedEvent == null) {
            NumberPicker numberPicker = createEventFragment4.daysPicker;
            if (numberPicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("daysPicker");
                throw null;
            }
            // Setting the minimum stops the picker from going below the starting day count.
            numberPicker.setMinValue(createEventFragment4.startDays);
            CreateEventFragment createEventFragment5 = this.screen;
            TextView textView = createEventFragment5.resultDaysTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultDaysTextView");
                throw null;
            }
            // The label comes from a string resource formatted with startDays as its only
            // argument.
            textView.setText(createEventFragment5.getString(R.string.d, Integer.valueOf(createEventFragment5.startDays)));
            CreateEventFragment createEventFragment6 = this.screen;
            TextView textView2 = createEventFragment6.publicationCostTextView;
            if (textView2 != null) {
                // Shows startPrice as plain digits, so 10 becomes "10".
                textView2.setText(String.valueOf(createEventFragment6.startPrice));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("publicationCost");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
