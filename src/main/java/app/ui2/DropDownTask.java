/*
 * A Runnable for CreateEventFragment whose behaviour is chosen by mode. Mode 0 stores the
 * drop-down divider line's height in the fragment. Every other mode clears the fragment's
 * next-animating flag and its nextBlocked flag.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownTask implements Runnable {
    public final int mode;
    public final CreateEventFragment owner;

    public DropDownTask(CreateEventFragment addPlaceFragment, int mode) {
        this.mode = mode;
        this.owner = addPlaceFragment;
    }

    @Override
    public final void run() {
        // Mode 0 measures the divider line; any other mode clears the animation flags
        switch (this.mode) {
            case 0:
                CreateEventFragment addPlaceFragment = this.owner;
                int state = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(addPlaceFragment, "this$0");
                View view = addPlaceFragment.dropDownDividerLine;
                if (view != null) {
                    // View.getHeight is 0 until the view has been laid out, so the stored height
                    // is only meaningful when this runs after layout.
                    addPlaceFragment.dropDownDividerHeight = view.getHeight();
                    return;
                } else {
                    // An unassigned divider view throws Kotlin's uninitialized-property exception
                    // rather than storing a height.
                    Intrinsics.throwUninitializedPropertyAccessException("dropDownDividerLine");
                    throw null;
                }
            default:
                CreateEventFragment placeFragment = this.owner;
                // Values such as 1 or 7 all take this branch; both flags are cleared together.
                placeFragment.setNextAnimating(false);
                placeFragment.nextBlocked = false;
                return;
        }
    }
}
