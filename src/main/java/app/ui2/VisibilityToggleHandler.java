/*
 * Reacts to a new visibility flag for the map screen by playing the switch button's frame
 * animation on a new background thread. Nothing happens when isFirstLoad already equals the
 * incoming value. Otherwise the field is set to the inverse of that value and then flipped again
 * while the drawables are chosen, so it ends equal to the incoming value.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;

import kotlin.Unit;
import app.camera.EmptyRunnable;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityToggleHandler extends Lambda implements Function1 {
    public final MapFragment host;

    public VisibilityToggleHandler(MapFragment mapFragment) {
        super(1);
        this.host = mapFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean newState = (Boolean) value;
        if (!Intrinsics.areEqual(this.host.isFirstLoad, newState)) {
            this.host.isFirstLoad = !newState;
            int ON_RES_ID;
            int OFF_RES_ID;

            MapFragment screen = this.host;
            // For example, an incoming false first sets the field to true, so this branch runs,
            // sets it back to false and picks the on animation with frame on09; an incoming true
            // takes the else branch and picks the off animation with on00.
            if (screen.isFirstLoad) {
                screen.isFirstLoad = false;
                ON_RES_ID = R.drawable.vertical_switch_on09;
                OFF_RES_ID = R.drawable.visibility_switch_on_animation;
            } else {
                screen.isFirstLoad = true;
                ON_RES_ID = R.drawable.vertical_switch_on00;
                OFF_RES_ID = R.drawable.visibility_switch_off_animation;
            }

            ImageView destView = screen.visibilitySwitchBtn;
            if (destView != null) {
                EmptyRunnable actionOnComplete = new EmptyRunnable(8);
                // Receives the screen and the static drawable chosen above, and is passed as the
                // final-frame action.
                SetBackgroundRunnable actionOnFinalFrame = new SetBackgroundRunnable(screen, ON_RES_ID);
                Context context = destView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
                AnimationCallbacks callbacks = new AnimationCallbacks(actionOnComplete, destView, actionOnFinalFrame);
                // Given the animation resource, 0, the context and the callbacks; each toggle
                // starts another thread to run it.
                LoadTask task = new LoadTask(OFF_RES_ID, 0, context, callbacks);
                (new Thread(task)).start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("visibilitySwitchBtn");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

}
