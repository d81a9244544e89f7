/*
 * A no-argument Kotlin function that reveals the start-time pickers of an event-creation screen.
 * It makes their container visible, fades it in, and records that the start picker is shown and
 * the end picker is not.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowTimePickersLambda extends Lambda implements Function0 {
    public final CreateEventFragment host;

    public ShowTimePickersLambda(CreateEventFragment createEventFragment) {
        super(0);
        this.host = createEventFragment;
    }

    @Override
    public final Object invoke() {
        LinearLayout linearLayout = this.host.startTimePickersContainerLinearLayout;
        if (linearLayout != null) {
            // The container is made visible before the alpha animation starts, otherwise the fade
            // from 0 to 1 would happen on a view that is not drawn.
            linearLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = this.host.startTimePickersContainerLinearLayout;
            if (linearLayout2 != null) {
                CreateEventFragment.animateLayoutAlpha(linearLayout2, 0.0F, 1.0F);
                // The two flags are set as a pair, so showing the start picker always marks the
                // end picker as closed.
                this.host.isStartTimePickerShown = true;
                this.host.isEndTimePickerShown = false;
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("startTimePickersContainerLinearLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startTimePickersContainerLinearLayout");
        throw null;
    }
}
