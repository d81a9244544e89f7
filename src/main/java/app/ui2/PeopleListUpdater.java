/*
 * Shows how many people are picked for an event's specific-users visibility: the emitted list is
 * stored on the create event fragment and its size is written into the count text.
 */
package app.ui2;

import android.widget.TextView;

import com.zalritra.heavenappandroid.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Updates the people list when changed
public final class PeopleListUpdater extends Lambda implements Function1 {
    public final CreateEventFragment fragment;

    public PeopleListUpdater(CreateEventFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "list");
        // Stored before the view check, so the list is kept even if the count view field is unset
        // and the call throws.
        this.fragment.visibilityList = list;
        TextView countTextView = this.fragment.visibilitySpecificUsersPeopleCountTextView;

        if (countTextView != null) {
            CreateEventFragment owner = this.fragment;
            // The size fills the persons_short format; a list of 3 people formats that string with
            // 3.
            countTextView.setText(owner.getString(R.string.persons_short, new Object[]{list.size()}));
            return Unit.INSTANCE;
        }

        Intrinsics.throwUninitializedPropertyAccessException("visibilitySpecificUsersPeopleCountTextView");
        throw null;
    }
}
