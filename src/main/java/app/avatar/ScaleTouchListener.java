/*
 * Touch listener for the scale trigger of EditAvatarFragment. It drags the trigger horizontally
 * within a range derived from the scale line, turns the trigger's x into a scale factor, applies
 * that factor to the avatar image and shows it as a percentage. It reads the fragment's views
 * directly, writes the factor into the shared scale holder, and keeps the finger-to-trigger offset
 * in the rotationDx holder from ACTION_DOWN to later moves. Bottom sheet dragging is switched off
 * for the length of the gesture.
 */
package app.avatar;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the scale trigger along the scale line and scales the avatar image to match its position.
 */
public final class ScaleTouchListener implements View.OnTouchListener {

    public final EditAvatarFragment owner;
    public final FloatRef rotationDx;
    public final FloatRef scale;

    public ScaleTouchListener(EditAvatarFragment owner, FloatRef rotationDx, FloatRef scale) {
        this.owner = owner;
        this.rotationDx = rotationDx;
        this.scale = scale;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EditAvatarFragment fragment = this.owner;
        FloatRef rotationDx = this.rotationDx;
        FloatRef scale = this.scale;
        int initMarker = EditAvatarFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(rotationDx, "$rotationDx");
        Intrinsics.checkNotNullParameter(scale, "$scale");
        // getAction() is not masked, so multi-pointer actions match no case and are simply
        // consumed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.getBottomSheetBehavior().setDraggable(false);
                // Stores the trigger's x minus the finger's raw x, so rawX plus this offset on a
                // later move is the trigger's new x, with the grab point kept under the finger.
                rotationDx.element = view.getX() - motionEvent.getRawX();
                break;
            case MotionEvent.ACTION_MOVE: {
                View line = fragment.scaleLine;
                if (line == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scaleLine");
                    throw null;
                }
                int scaleLineLeft = line.getLeft();
                View trigger = fragment.scaleTrigger;
                if (trigger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scaleTrigger");
                    throw null;
                }
                // The allowed x range runs from the line's left minus half the trigger width up to
                // the line width plus half the trigger width; with left 20, trigger 40 and width
                // 400 the range is 0 to 420.
                int startScale = scaleLineLeft - trigger.getWidth() / 2;
                line = fragment.scaleLine;
                if (line == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scaleLine");
                    throw null;
                }
                int scaleLineWidth = line.getWidth();
                trigger = fragment.scaleTrigger;
                if (trigger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scaleTrigger");
                    throw null;
                }
                int endScale = trigger.getWidth() / 2 + scaleLineWidth;
                int currentScale = (int) (motionEvent.getRawX() + rotationDx.element);
                boolean inRange = (startScale <= currentScale) && (currentScale <= endScale);

                // A move that would leave the range is dropped entirely: the trigger, the scale
                // and the label all stay as they were.
                if (inRange) {
                    view.animate()
                            .x(motionEvent.getRawX() + rotationDx.element)
                            .setDuration(0L)
                            .start();
                    float multiplier = 50;
                    float rawX = motionEvent.getRawX();
                    trigger = fragment.scaleTrigger;
                    if (trigger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scaleTrigger");
                        throw null;
                    }
                    // Offset of the trigger position, multiplied by 50
                    float bias = (rawX - trigger.getWidth() / 2 + rotationDx.element) * multiplier;
                    line = fragment.scaleLine;
                    if (line == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scaleLine");
                        throw null;
                    }
                    // Relative to half of the line width and shifted by 100 to get percents
                    float relativeBias = bias / (line.getWidth() / 2);
                    // The line width is halved in integer arithmetic before the float division, so
                    // a width of 401 also gives 200.
                    float hundred = 100;
                    // With a 40-wide trigger, a 400-wide line and a new trigger x of 120, bias is
                    // (120 - 20) * 50 = 5000; dividing by 200 gives 25, so percents is 125, the
                    // factor is 1.25 and the label shows 25%.
                    float percents = relativeBias + hundred;
                    scale.element = percents / hundred;
                    ImageView image = fragment.imageView;
                    if (image == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                    // Scale around the center of the image view
                    float x = image.getWidth() / 2.0F;
                    image = fragment.imageView;
                    if (image == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                    float y = image.getHeight() / 2.0F;
                    // A new matrix is built on each move, so the factor is absolute rather than
                    // compounded, and it replaces whatever image matrix the view had.
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(-x, -y);
                    float factor = scale.element;
                    matrix.postScale(factor, factor);
                    matrix.postTranslate(x, y);

                    image = fragment.imageView;
                    if (image == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                    image.setImageMatrix(matrix);
                    TextView percentsView = fragment.scalePercents;
                    if (percentsView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scalePercents");
                        throw null;
                    }
                    // percents is truncated before 100 is subtracted, so 97.5 shows as -3%.
                    percentsView.setText((int) percents - 100 + "%");
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL ends the drag the same way as ACTION_UP.
                fragment.getBottomSheetBehavior().setDraggable(true);
                break;
        }

        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }
}
