/*
 * Shows an event count on the settings screen by formatting it into the pcs string resource and
 * writing the result to eventCountTextView.
 */
package app.ui2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventCountCallback extends Lambda implements Function1 {
    public final SettingsFragment owner;

    public EventCountCallback(SettingsFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Integer count = (Integer) value;

        SettingsFragment settingsFragment = this.owner;
        TextView eventCountTextView = settingsFragment.eventCountTextView;
        if (eventCountTextView != null) {
            // The count goes to getString as the format argument exactly as received, null
            // included; an unassigned text view throws before anything is written.
            eventCountTextView.setText(settingsFragment.getString(com.zalritra.heavenappandroid.R.string.pcs, count));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventCountTextView");
        throw null;
    }
}
