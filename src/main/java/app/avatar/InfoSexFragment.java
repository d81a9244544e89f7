/*
 * Shows a sex-choice screen whose layout the Fragment constructor inflates from
 * R.layout.fragment_info_sex. onViewCreated looks up the skip card, the three choice cards and the
 * next background image, and copies the cards into the handler-facing fields. It then attaches a
 * click handler to each card, the skip card and the image, and leaves the image disabled.
 * runAnimation enables that image and launches RunAnimationCoroutine on the IO dispatcher, which
 * sets animationDone and starts a thread that loads R.drawable.btn_active_animation for the image.
 * onResume and onDestroy flip the paused flag.
 */
package app.avatar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import app.camera2.TaskRunnable;

import app.ui.handlers.ActionClickListener7;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickListener;
import app.ui.handlers.ReferenceHoldingRunnable;
import app.ui.handlers.SwitchClickListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InfoSexFragment extends Fragment {
    /** Stability marker that the click handlers (ActionClickListener7) read; always 0. */
    public static final int stableFlags = 0;
    /**
     * Passed as the second LoadTask argument inside RunAnimationCoroutine.
     */
    public static final int NO_FLAG = 0;

    public int selectedSex = -1;

    /**
     * These view fields stay null until onViewCreated assigns them. Each checked read below throws
     * UninitializedPropertyAccessException if it runs earlier.
     */
    public CardView skipCardView;
    public MaterialCardView manSexCard;
    public MaterialCardView otherSexCard, womanSexCard;
    public ImageView nextBackgroundImage;
    // The three cards under the names the click handlers use.
    public MaterialCardView manCardView, otherCardView, womanCardView;
    /**
     * Set to true by RunAnimationCoroutine on an IO dispatcher thread, just before the loader
     * thread starts.
     */
    public boolean animationDone;
    /**
     * True after onDestroy and false again after each onResume.
     */
    public boolean paused;

    public InfoSexFragment() {
        // Fragment(int) inflates this layout in its default onCreateView, so onViewCreated
        // receives the inflated tree.
        super(R.layout.fragment_info_sex);
    }

    /**
     * Enables the next image on the caller's thread before launching, so the image is already
     * enabled when loading starts. Each call launches another coroutine, and so another loader
     * thread.
     */
    public final void runAnimation() {
        ImageView nextButtonBackground;

        nextButtonBackground = nextBackgroundImage;
        if (nextButtonBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextBtnBackground");
            throw null;
        }
        // The image was disabled in onViewCreated; this is the only place shown that enables it.
        nextButtonBackground.setEnabled(true);

        // The animation frames are loaded on a background thread started from this coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine(null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * The coroutine body for runAnimation has no suspension points, so one resume runs
     * invokeSuspend to the end and returns Unit.
     */
    final class RunAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public RunAnimationCoroutine(Continuation<?> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Creates a new instance for each launch. The value argument is not used, because the
            // body only reaches the outer fragment.
            return (Continuation) new RunAnimationCoroutine(continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Builds a fresh instance and runs its body with Unit as the starting result.
            return ((RunAnimationCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            InfoSexFragment infoSexFragment;
            ImageView nextButtonBackground;

            // Rethrows if the coroutine was resumed with a failed result.
            ResultKt.throwOnFailure(result);
            infoSexFragment = InfoSexFragment.this;
            {
                // Set before the loader thread is started, not when loading ends.
                infoSexFragment.animationDone = true;
                nextButtonBackground = infoSexFragment.nextBackgroundImage;
                if (nextButtonBackground == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nextBtnBackground");
                    throw null;
                }
                // The loader receives the animation drawable id, NO_FLAG, the image's context and
                // an AnimationCallbacks holding a ReferenceHoldingRunnable(8), the image and a
                // TaskRunnable(5) bound to this fragment. A plain Thread runs it, so the coroutine
                // returns without waiting for the load.
                new Thread(new unnamed.LoadTask(R.drawable.btn_active_animation, NO_FLAG, nextButtonBackground.getContext(), new unnamed.AnimationCallbacks(new ReferenceHoldingRunnable(8), nextButtonBackground,
                        new TaskRunnable(5, infoSexFragment)))).start();
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View foundByViewId = view.findViewById(R.id.info_sex_skip_card_view);
        // Throws NullPointerException at once if the inflated layout lacks this id, so a layout
        // change shows up here rather than at a later click.
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.info_sex_skip_card_view)");
        skipCardView = (CardView) foundByViewId;
        foundByViewId = view.findViewById(R.id.info_other_sex_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.info_other_sex_card_view)");
        otherSexCard = (MaterialCardView) foundByViewId;
        foundByViewId = view.findViewById(R.id.info_woman_sex_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.info_woman_sex_card_view)");
        womanSexCard = (MaterialCardView) foundByViewId;
        foundByViewId = view.findViewById(R.id.info_man_sex_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.info_man_sex_card_view)");
        manSexCard = (MaterialCardView) foundByViewId;
        // The alias fields refer to the same card objects, so they must be set after the three
        // lookups above.
        manCardView = manSexCard;
        otherCardView = otherSexCard;
        womanCardView = womanSexCard;
        foundByViewId = view.findViewById(R.id.info_next_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.info_next_card_view)");
        CardView nextCardView = (CardView) foundByViewId;
        foundByViewId = view.findViewById(R.id.info_avatar_next_background_image_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.i\u2026xt_background_image_view)");
        nextBackgroundImage = (ImageView) foundByViewId;

        MaterialCardView otherCard;
        ImageView nextBackground;
        ImageView nextBackgroundForClick;

        otherCard = otherSexCard;
        // These checks copy Kotlin lateinit reads. Directly after the lookups above they pass.
        if (otherCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otherCardView");
            throw null;
        }
        // Each card gets a different handler class, built with its own code number and this
        // fragment.
        otherCard.setOnClickListener(new ClickHandler( 12, this));

        if (womanSexCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("womanCardView");
            throw null;
        }
        womanSexCard.setOnClickListener(new ActionClickListener7(8, this));

        if (manSexCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manCardView");
            throw null;
        }
        manSexCard.setOnClickListener(new SwitchClickListener(12, this));

        nextBackground = nextBackgroundImage;
        if (nextBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextBtnBackground");
            throw null;
        }
        // The next image starts disabled and stays so until runAnimation enables it.
        nextBackground.setEnabled(false);

        if (skipCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
            throw null;
        }
        // The skip card's handler is also built with this fragment and its own code number.
        skipCardView.setOnClickListener(new ClickDispatcher(16, this));

        nextBackgroundForClick = nextBackgroundImage;
        if (nextBackgroundForClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextBtnBackground");
            throw null;
        }
        // The click handler goes on the next image itself. The next card is only looked up and
        // cast here and is not stored in a field.
        nextBackgroundForClick.setOnClickListener(new ClickListener(20, this));
    }
}
