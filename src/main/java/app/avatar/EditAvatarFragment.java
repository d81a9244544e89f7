/*
 * Screen for adjusting an avatar image. It loads the image from the URL passed in the arguments,
 * lets the user drag a scale trigger and a rotation trigger along their lines, and shows these
 * controls in a bottom sheet that starts hidden. onCreate reads the URL, then onViewCreated binds
 * the views, wires the listeners and launches coroutines. The bottom sheet behavior is looked up
 * lazily from the bound layout, so it must not be requested before onViewCreated assigns
 * bottomSheet. The listeners and SheetStateCallback read and write this fragment's public view
 * fields and flags directly, and the scale and rotation listeners share one offset holder.
 */
package app.avatar;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui2.CategoryTouchHandler;
import app.ui2.MapTouchDispatcher;

import app.ui.handlers.ScreenClickListener;

import app.listeners.ClickHandler;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditAvatarFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the BottomSheetBehavior of bottomSheet. It is computed on the first
     * getBottomSheetBehavior() call and reused after that, and that first call throws if
     * bottomSheet is still unset.
     */
    public final Lazy bottomSheetLazy;
    /**
     * Set to true in onDestroy and not cleared anywhere in this class.
     */
    public boolean destroyed;
    /**
     * Image URL read from the "param1" argument; it stays null when the fragment has no arguments.
     */
    public String avatarUrl;
    public Function1<? super Bitmap, Unit> bitmapCallback;
    public LinearLayout bottomSheet;
    public TextView rotationPercents;
    public TextView scalePercents;
    public View scaleLine;
    public View scaleTrigger;
    public View rotationLine;
    public View rotationTrigger;
    public ImageView imageView;
    public ImageView roundImageView;
    public ImageView helperRoundImage;
    public View backButton;
    public CardView saveCardView;
    public ImageView saveBackgroundImageView;
    public ImageView backgroundImageView;
    public View backgroundWhiteView;
    /**
     * Set by SheetStateCallback once the sheet reaches the expanded state; from then on, hiding
     * the sheet pops this screen off the back stack.
     */
    public boolean wasExpanded;
    public Matrix matrix;
    public Matrix savedMatrix;
    /**
     * Mode codes are 1 and 2, while mode itself starts at 0, which matches neither.
     */
    public final int modeDrag;
    public final int modeZoom;
    public int mode;
    public float oldDist;
    public float rotationAngle;
    public PointF startPoint;
    public PointF midPoint;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditAvatarFragment() {
        // The layout resource is handed to Fragment's constructor, which inflates it, so no
        // onCreateView override is needed.
        super(R.layout.fragment_edit_avatar);
        // Looks up the behavior of the bottom sheet on first use
        final class BottomSheetBehaviorInitializer extends Lambda implements Function0 {
            public BottomSheetBehaviorInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Throws UninitializedPropertyAccessException when invoked before onViewCreated
                // has assigned bottomSheet.
                LinearLayout layout = EditAvatarFragment.this.bottomSheet;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                return BottomSheetBehavior.from(layout);
            }
        }
        // LazyKt.lazy uses synchronized initialization by default, so the behavior is looked up at
        // most once per fragment instance.
        this.bottomSheetLazy = LazyKt.lazy(new BottomSheetBehaviorInitializer());
        this.matrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.modeDrag = 1;
        this.modeZoom = 2;
        this.mode = 0;
        this.startPoint = new PointF();
        this.midPoint = new PointF();
        this.oldDist = 1.0F;
    }

    /**
     * Straight-line distance between the first two pointers of a multi-touch event, so the event
     * needs at least two pointers; pointers at (0,0) and (3,4) give 5.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) (y * y + x * x));
    }

    /**
     * Unchecked cast of the lazy value; see bottomSheetLazy for when it is first computed.
     */
    public final BottomSheetBehavior<LinearLayout> getBottomSheetBehavior() {
        return (BottomSheetBehavior) this.bottomSheetLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.avatarUrl = arguments.getString("param1");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lookup is null-checked and fails fast with a NullPointerException naming the id if
        // the layout lacks that view.
        View child = view.findViewById(R.id.edit_avatar_back);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.edit_avatar_back)");
        this.backButton = child;
        child = view.findViewById(R.id.edit_avatar_background_image_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.e\u2026ar_background_image_view)");
        this.backgroundImageView = (ImageView) child;
        child = view.findViewById(R.id.edit_avatar_white_background);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.e\u2026_avatar_white_background)");
        this.backgroundWhiteView = child;
        child = view.findViewById(R.id.edit_avatar_bottom_sheet);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.edit_avatar_bottom_sheet)");
        this.bottomSheet = (LinearLayout) child;
        child = view.findViewById(R.id.edit_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.edit_avatar_image_view)");
        this.imageView = (ImageView) child;
        child = view.findViewById(R.id.edit_avatar_round_image_card_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.e\u2026ar_round_image_card_view)");
        MaterialCardView roundImageCardView = (MaterialCardView) child;
        child = view.findViewById(R.id.round_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.round_avatar_image_view)");
        this.roundImageView = (ImageView) child;
        child = view.findViewById(R.id.helper_round_image);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.helper_round_image)");
        this.helperRoundImage = (ImageView) child;
        child = view.findViewById(R.id.rotation_percents_text_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.r\u2026ation_percents_text_view)");
        this.rotationPercents = (TextView) child;
        child = view.findViewById(R.id.edit_avatar_rotation_line);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.edit_avatar_rotation_line)");
        this.rotationLine = child;
        child = view.findViewById(R.id.edit_avatar_rotation_trigger);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.e\u2026_avatar_rotation_trigger)");
        this.rotationTrigger = child;
        child = view.findViewById(R.id.scale_percents_text_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.scale_percents_text_view)");
        this.scalePercents = (TextView) child;
        child = view.findViewById(R.id.edit_avatar_scale_line);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.edit_avatar_scale_line)");
        this.scaleLine = child;
        child = view.findViewById(R.id.edit_avatar_scale_trigger);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.edit_avatar_scale_trigger)");
        this.scaleTrigger = child;
        child = view.findViewById(R.id.edit_avatar_save_card_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.edit_avatar_save_card_view)");
        this.saveCardView = (CardView) child;
        child = view.findViewById(R.id.edit_avatar_save_background_image_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.e\u2026ve_background_image_view)");
        this.saveBackgroundImageView = (ImageView) child;
        child = view.findViewById(R.id.edit_avatar_cancel_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.edit_avatar_cancel_view)");
        // The hidden state only takes effect on a hideable sheet, so setHideable(true) must come
        // first; the sheet then starts hidden, since state 5 is STATE_HIDDEN.
        this.getBottomSheetBehavior().setHideable(true);
        this.getBottomSheetBehavior().setState(5);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Dispatchers.Main posts the coroutine instead of running it inline, so its body runs
        // after this method returns, by which time the SheetStateCallback below is already
        // attached.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BottomSheetInitCoroutineKt.bottomSheetInitCoroutine(this, continuation));
        // Even if the initial hide above is reported to this callback, it cannot close the screen
        // because wasExpanded is still false.
        this.getBottomSheetBehavior().addBottomSheetCallback(new SheetStateCallback(this));

        // One offset holder is shared by both trigger listeners; the scale listener stores the
        // distance between the trigger's x and the finger's raw x in it at ACTION_DOWN. scale
        // receives the latest factor written by the scale listener.
        FloatRef rotationDx = new FloatRef();
        FloatRef scale = new FloatRef();
        View trigger = this.scaleTrigger;
        if (trigger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaleTrigger");
            throw null;
        }
        trigger.setOnTouchListener(new ScaleTouchListener(this, rotationDx, scale));
        trigger = this.rotationTrigger;
        if (trigger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rotationTrigger");
            throw null;
        }
        trigger.setOnTouchListener(new CategoryTouchHandler(1, this, rotationDx));
        ImageView saveBackground = this.saveBackgroundImageView;
        if (saveBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveBackgroundImageView");
            throw null;
        }
        // Starts the button animation on the save background. RunAnimationCoroutine only launches
        // a loader thread, so this call returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RunAnimationCoroutine(R.drawable.btn_active_animation, saveBackground, this, null));
        // The Glide request is bound to the fragment's context and loads into imageView
        // asynchronously, so the view may still be empty when the listeners below are attached.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.requireContext()).load(this.avatarUrl);
        ImageView image = this.imageView;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        requestBuilder.into(image);
        image = this.imageView;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        image.setOnTouchListener(new MapTouchDispatcher(this, 2));
        View back = this.backButton;
        if (back == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBtn");
            throw null;
        }
        back.setOnClickListener(new ScreenClickListener(16, this));
        View save = this.saveCardView;
        if (save == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
            throw null;
        }
        save.setOnClickListener(new ClickHandler(14, this));
        // Sends an initial ACTION_UP to the image view's touch listener
        MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), 100 + SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0.0F, 0.0F, 0);
        image = this.imageView;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        // Dispatched only after all listeners are set, so the image view's touch listener receives
        // it. The event sits at (0,0) with no meta state, and its event time is 100 ms after its
        // down time.
        image.dispatchTouchEvent(motionEvent);
        // obtain() takes events from a shared pool, so the synthetic event is returned with
        // recycle() and must not be used after this line.
        motionEvent.recycle();
    }

}
