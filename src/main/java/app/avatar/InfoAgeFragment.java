/*
 * Age entry screen that binds an age number picker, the skip and next cards and the next card's
 * background image, attaches click listeners, and plays a button animation on that background.
 * runAnimation launches a coroutine on the IO dispatcher that starts a separate thread to load the
 * animation. Because that coroutine reads nextBackground, runAnimation can only run after
 * onViewCreated has bound that view. onViewCreated and onResume both call it, so the first display
 * starts the animation twice; destroyed is cleared on each resume and set in onDestroy.
 */
package app.avatar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import callbacks.ImageAction;

import com.zalritra.heavenappandroid.R;
import com.shawnlin.numberpicker.NumberPicker;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickListener;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import unnamed.AnimationCallbacks;
import unnamed.AnimationLoader;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class InfoAgeFragment extends Fragment {
    /**
     * Cleared in onResume and set in onDestroy, so it is true only once the fragment has been
     * destroyed.
     */
    public boolean destroyed;
    public NumberPicker agePicker;
    public CardView nextCard;
    public CardView skipCard;
    public ImageView nextBackground;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public InfoAgeFragment() {
        super(R.layout.fragment_info_age);
    }

    /**
     * Each call launches its own coroutine and its own loader thread.
     */
    public final void runAnimation() {
        @DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.info.InfoAgeFragment$runAnimation$1",
                f = "InfoAgeFragment.kt",
                l = {},
                m = "invokeSuspend")
        final class AnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public AnimationCoroutine(Continuation<? super AnimationCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // launch calls create to get a fresh instance for each start; the coroutine
                // captures nothing but the enclosing fragment.
                return (Continuation<Unit>) (Continuation) new AnimationCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Builds a fresh instance and runs its body with Unit as the resumed value.
                return ((AnimationCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the resume value carries a failure; the body has no suspension
                // points, so it finishes in one call.
                ResultKt.throwOnFailure(result);

                InfoAgeFragment fragment = InfoAgeFragment.this;
                ImageView background = fragment.nextBackground;
                // This runs on an IO thread, so an unbound nextBackground throws inside the
                // coroutine rather than in the caller of runAnimation.
                if (background == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nextBtnBackground");
                    throw null;
                }
                ImageAction action = new ImageAction(12);
                androidx.activity.b_2 task = new androidx.activity.b_2(15, fragment);
                Context context = background.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
                AnimationCallbacks callbacks = new AnimationCallbacks(action, background, task);
                // The loader runs on its own thread, so invokeSuspend returns Unit without waiting
                // for the animation to load.
                new Thread(new AnimationLoader(R.drawable.btn_active_animation, 0, context, callbacks))
                        .start();
                return Unit.INSTANCE;
            }
        }
        // A new scope on the IO dispatcher is created for each call and is not tied to the
        // fragment's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationCoroutine(null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.destroyed = false;
        this.runAnimation();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View child = view.findViewById(R.id.info_age_skip_card_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.info_age_skip_card_view)");
        this.skipCard = (CardView) child;
        child = view.findViewById(R.id.info_age_number_picker);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.info_age_number_picker)");
        this.agePicker = (NumberPicker) child;
        child = view.findViewById(R.id.info_age_next_card_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.info_age_next_card_view)");
        this.nextCard = (CardView) child;
        child = view.findViewById(R.id.info_age_next_background_image_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.i\u2026xt_background_image_view)");
        this.nextBackground = (ImageView) child;
        // Called only after nextBackground has been assigned just above, because the coroutine
        // requires it.
        this.runAnimation();
        View skip = this.skipCard;
        if (skip == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
            throw null;
        }
        skip.setOnClickListener(new ClickListener(19, this));
        View next = this.nextCard;
        if (next == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextBtn");
            throw null;
        }
        next.setOnClickListener(new ClickHandler(11, this));
    }
}
