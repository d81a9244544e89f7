/*
 * Handles touches in one of two modes, picked by type. In type 0, a map card gets a pressed look:
 * pressing drops its shadow and starts a coroutine job that is kept on the map fragment, while
 * lifting or cancelling restores the shadow and cancels that job, and a lift also fires the card's
 * click. Any other type drives the avatar editor's rotation slider: the finger drags the trigger
 * along the rotation line, and its position becomes an angle that is shown as text and applied to
 * the image. Every event is consumed.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.avatar.EditAvatarFragment;
import app.model2.UserProfile;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CategoryTouchHandler implements View.OnTouchListener {
    /**
     * Selects the mode and also fixes the runtime classes expected in target and extra; if they do
     * not match, the first touch fails with ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public CategoryTouchHandler(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        CardView card2;
        switch (type) {
            case 0:
                card2 = (CardView)target;
                MapFragment mapFragment2 = (MapFragment)extra;
                UserProfile userProfile2 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(card2, "$this_onTouchShowHideShadow");
                Intrinsics.checkNotNullParameter(mapFragment2, "this$0");
                // Action codes are 0 for down, 1 for up, 2 for move and 3 for cancel; moves are
                // ignored in this mode.
                switch (motionEvent.getAction()) {
                    case 0:
                        card2.setCardElevation(0.0f);
                        CardLongClickAction dispatcher = new CardLongClickAction(card2);
                        // A job left over from an earlier press is cancelled first, so it cannot
                        // still run after a new press starts.
                        Job coroutineJob = mapFragment2.locationSource;
                        if (coroutineJob != null) {
                            coroutineJob.cancel(null);
                        }
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The job runs on the main dispatcher. Its reference is stored so that the
                        // up and cancel branches can stop it before it completes.
                        mapFragment2.locationSource = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedCallbackCoroutineKt.DelayedCallbackCoroutine(dispatcher, (kotlin.coroutines.Continuation) continuation));
                        break;
                    case 1:
                        Job coroutineJob2 = mapFragment2.locationSource;
                        if (coroutineJob2 != null) {
                            coroutineJob2.cancel(null);
                        }
                        card2.setCardElevation(16.0f);
                        // Only a real lift counts as a click; a cancel restores the shadow without
                        // clicking.
                        view.callOnClick();
                        break;
                    case 3:
                        Job coroutineJob3 = mapFragment2.locationSource;
                        if (coroutineJob3 != null) {
                            coroutineJob3.cancel(null);
                        }
                        card2.setCardElevation(16.0f);
                        break;
                }
                // Returning true consumes the event, so the card's click comes only from
                // callOnClick above.
                return true;
            default:
                break;
        }
        // Any type other than 0 reaches this point. Here target must be the avatar editor, and
        // extra must be the float holder that keeps the finger-to-view offset across events.
        EditAvatarFragment editAvatarFragment = (EditAvatarFragment)target;
        FloatRef floatRef = (FloatRef)extra;
        int defaultVal = EditAvatarFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(editAvatarFragment, "this$0");
        Intrinsics.checkNotNullParameter(floatRef, "$rotationDx");
        switch (motionEvent.getAction()) {
            case 0:
                // The bottom sheet stops dragging while the finger is down, so the gesture moves
                // the trigger rather than the sheet. Up and cancel turn dragging back on.
                editAvatarFragment.getBottomSheetBehavior().setDraggable(false);
                // Stores the gap between the view's left edge and the finger, so later moves keep
                // the same grab point. For example, a view at x 100 grabbed at raw x 130 stores
                // -30.
                floatRef.element = view.getX() - motionEvent.getRawX();
                break;
            case 3:
            case 1:
                editAvatarFragment.getBottomSheetBehavior().setDraggable(true);
                break;
            case 2:
                View view2 = editAvatarFragment.rotationLine;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rotationLine");
                    throw null;
                }
                int left = view2.getLeft();
                View view3 = editAvatarFragment.rotationTrigger;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rotationTrigger");
                    throw null;
                }
                // The trigger's x may range from half a trigger width left of the line's left edge
                // up to the line's width plus half a trigger width.
                int width = left - view3.getWidth() / 2;
                View view4 = editAvatarFragment.rotationLine;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rotationLine");
                    throw null;
                }
                int width2 = view4.getWidth();
                View view5 = editAvatarFragment.rotationTrigger;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rotationTrigger");
                    throw null;
                }
                int width3 = (view5.getWidth() / 2) + width2;
                int triggerX = (int) (motionEvent.getRawX() + floatRef.element);
                // Positions outside that range are ignored, leaving the trigger, the angle and the
                // image unchanged.
                if (width <= triggerX && triggerX <= width3) {
                    view.animate().x(motionEvent.getRawX() + floatRef.element).setDuration(0L).start();
                    // map the trigger position along the line to an angle from -180 to 180
                    float f = (float) 360;
                    float rawX2 = motionEvent.getRawX();
                    View view8 = editAvatarFragment.rotationTrigger;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rotationTrigger");
                        throw null;
                    }
                    float width4 = ((rawX2 - view8.getWidth() / 2) + floatRef.element) * f;
                    View view9 = editAvatarFragment.rotationLine;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rotationLine");
                        throw null;
                    }
                    // The angle is (finger x + offset - half the trigger width) * 360 / line width
                    // - 180. With a 300 px line, a 40 px trigger and finger x plus offset of 170,
                    // this gives (170 - 20) * 1.2 - 180 = 0; at 20 it gives -180, and at 320 it
                    // gives 180.
                    float width5 = (width4 / view9.getWidth()) - f / 2;
                    editAvatarFragment.rotationAngle = width5;
                    TextView textView = editAvatarFragment.rotationPercents;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rotationPercents");
                        throw null;
                    }
                    // The label shows the angle truncated toward zero, so 12.9 reads 12 and -12.9
                    // reads -12, while the image and rotationAngle keep the fraction.
                    textView.setText(String.valueOf((int) width5));
                    View view10 = editAvatarFragment.imageView;
                    if (view10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                    view10.setRotation(width5);
                    break;
                }
                break;
        }
        return true;
    }
}
