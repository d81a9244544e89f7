/*
 * Writes a received Integer into the create-event fragment's moneyCount text view as its decimal
 * string.
 */
package app.ui2;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MoneyCountUpdater extends Lambda implements Function1 {
    public final CreateEventFragment owner;

    public MoneyCountUpdater(CreateEventFragment createEventFragment) {
        super(1);
        this.owner = createEventFragment;
    }

    @Override
    public final Object invoke(Object num) {
        Integer num2 = (Integer) num;
        TextView textView = this.owner.moneyCount;
        // For example, 250 is shown as 250. If moneyCount is not yet assigned, the method throws
        // instead of returning Unit.
        if (textView != null) {
            textView.setText(String.valueOf(num2));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moneyCount");
        throw null;
    }
}
