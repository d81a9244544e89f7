/*
 * Lets the user pick one of twelve zodiac cards, save the pick and move on to InfoAgeFragment.
 * onViewCreated looks up the skip and next cards, the next background image and the twelve sign
 * cards, then gives each card a click listener. Aries and Capricorn share one listener class,
 * Scorpio shares one with the skip card, and Sagittarius shares one with the next card; the action
 * number tells them apart. The shown card listeners keep selectedSign as the single chosen index
 * and leave a stroke on that card only. They end with updateNextButton, which gates the next card
 * and starts the next-button animation.
 */
package app.avatar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import app.camera.TaskRunnable2;

import app.ui.clicks.ClickActionListener;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickListener;
import app.ui.handlers.ActionClickListener7;
import app.ui.handlers.ScreenClickListener;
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

public final class InfoZodiacPickFragment extends Fragment {
    /** Stability marker that the click handlers (ActionClickListener7) read; always 0. */
    public static final int stableFlags = 0;
    /**
     * Passed as the second LoadTask argument in RunAnimationCoroutine; the shown card listeners
     * also copy it into an unused local.
     */
    public static final int NO_FLAG = 0;

    /**
     * View fields stay null until onViewCreated. Every checked read throws
     * UninitializedPropertyAccessException under the handler-facing name.
     */
    public CardView skipCardView;
    public CardView nextCardView;
    public TextView nextTextView;
    public ImageView nextBackgroundImage;

    /**
     * One card per sign. The shown listeners use index 0 for ariesCard, 7 for scorpioCard, 8 for
     * sagittariusCard and 9 for capricornCard. A selected card carries a 4-pixel stroke and the
     * others carry 0.
     */
    public MaterialCardView ariesCard;
    public MaterialCardView taurusCard;
    public MaterialCardView geminiCard;
    public MaterialCardView cancerCard;
    public MaterialCardView leoCard;
    public MaterialCardView virgoCard;
    public MaterialCardView libraCard;
    public MaterialCardView scorpioCard;
    public MaterialCardView sagittariusCard;
    public MaterialCardView capricornCard;
    public MaterialCardView aquariusCard;
    public MaterialCardView piscesCard;
    // Cards under the names the click handlers use.
    public MaterialCardView zodiacCancerBtn, zodiacLibraBtn;

    /**
     * True after updateNextButton made the next card unclickable. onDestroy also sets it to true
     * and onResume sets it to false.
     */
    public boolean nextDisabled;
    /**
     * -1 means no sign is selected. The card listeners and clearZodiacSelection write it, and
     * SagittariusOrSaveClickListener saves it as it stands.
     */
    public int selectedSign = -1;

    public InfoZodiacPickFragment() {
        // Fragment(int) inflates this layout in its default onCreateView.
        super(R.layout.fragment_info_zodiac_pick);
    }

    /**
     * Reads only selectedSign, so every listener sets or clears the index before calling it.
     */
    public final void updateNextButton() {
        CardView nextButton;
        // For example, after Capricorn is deselected (selectedSign -1), the next card stops taking
        // clicks.
        if (selectedSign == -1) {
            nextDisabled = true;
            nextButton = nextCardView;
            if (nextButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nextBtn");
                throw null;
            }
            nextButton.setClickable(false);
        } else {
            // Runs for every selection that is not empty, including a switch from one sign to
            // another, so each such click starts another coroutine and loader thread.
            runAnimation();
            nextDisabled = false;
            nextButton = nextCardView;
            if (nextButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nextBtn");
                throw null;
            }
            nextButton.setClickable(true);
        }
    }

    /**
     * Sets every card's stroke to 0 in the fixed order Aries to Pisces. If a card field is still
     * null, the check throws and the cards after it keep their stroke. Callers set the new index
     * only after this returns.
     */
    public final void clearZodiacSelection() {
        // Reset first, so the index is already -1 even if a card check below throws.
        selectedSign = -1;

        if (ariesCard != null) {
            ariesCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
            throw null;
        }

        if (taurusCard != null) {
            taurusCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacTaurusBtn");
            throw null;
        }

        if (geminiCard != null) {
            geminiCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
            throw null;
        }

        if (cancerCard != null) {
            cancerCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
            throw null;
        }

        if (leoCard != null) {
            leoCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
            throw null;
        }

        if (virgoCard != null) {
            virgoCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
            throw null;
        }

        if (libraCard != null) {
            libraCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
            throw null;
        }

        if (scorpioCard != null) {
            scorpioCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
            throw null;
        }

        if (sagittariusCard != null) {
            sagittariusCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
            throw null;
        }

        if (capricornCard != null) {
            capricornCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
            throw null;
        }

        if (aquariusCard != null) {
            aquariusCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
            throw null;
        }

        if (piscesCard != null) {
            piscesCard.setStrokeWidth(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
            throw null;
        }
    }

    /**
     * Enables the next image on the caller's thread before the launch, so the image is enabled
     * even though the frames load later.
     */
    public final void runAnimation() {
        ImageView nextButtonBackground;

        nextButtonBackground = nextBackgroundImage;
        if (nextButtonBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextBtnBackground");
            throw null;
        }
        nextButtonBackground.setEnabled(true);

        // Any exception from starting the coroutine is caught here, so updateNextButton still goes
        // on to make the next card clickable.
        try {
            // The animation frames are loaded on a background thread started from this coroutine
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine(null));
        } catch (Exception ignored) {
        }
    }

    /**
     * The coroutine body for runAnimation has no suspension points, so each launch runs it to the
     * end in one resume and returns Unit.
     */
    private final class RunAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public RunAnimationCoroutine(Continuation<?> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Creates one instance per launch; the value argument is not used.
            return (Continuation) new RunAnimationCoroutine(continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Creates a fresh instance and runs its body with Unit as the starting result.
            return ((RunAnimationCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object result) {
            InfoZodiacPickFragment fragment;

            // Rethrows if the coroutine was resumed with a failed result.
            ResultKt.throwOnFailure(result);
            fragment = InfoZodiacPickFragment.this;
            {
                ImageView nextButtonBackground;

                // Read on an IO dispatcher thread; the null check throws if onViewCreated never
                // assigned it.
                nextButtonBackground = fragment.nextBackgroundImage;
                if (nextButtonBackground == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nextBtnBackground");
                    throw null;
                }

                // The callbacks bundle an androidx.activity.k_2(13, fragment), the next image and
                // a TaskRunnable2(16, fragment).
                unnamed.AnimationCallbacks callbacks = new unnamed.AnimationCallbacks(new androidx.activity.k_2(13, fragment), nextButtonBackground, new TaskRunnable2(16, fragment));
                // A plain Thread runs the load, so the coroutine finishes without waiting for the
                // drawable.
                new Thread(new unnamed.LoadTask(R.drawable.btn_active_animation, NO_FLAG, nextButtonBackground.getContext(), callbacks)).start();
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Sets nextDisabled to true without touching the next card's clickability.
     */
    public void onDestroy() {
        super.onDestroy();
        nextDisabled = true;
    }

    /**
     * Clears nextDisabled on every resume, whatever selectedSign holds.
     */
    public void onResume() {
        super.onResume();
        nextDisabled = false;
    }

    /**
     * Order matters here. Every view field must be assigned before the listener block below reads
     * it, and the two alias fields only after cancerCard and libraCard exist.
     */
    public void onViewCreated(View inflatedView, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflatedView, "view");
        super.onViewCreated(inflatedView, bundle);

        View foundByViewId = inflatedView.findViewById(R.id.info_zodiac_pick_skip_card_view);
        // Throws NullPointerException at once if the inflated layout lacks this id.
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.i\u2026diac_pick_skip_card_view)");
        skipCardView = (CardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.info_zodiac_pick_next_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.i\u2026diac_pick_next_card_view)");
        nextCardView = (CardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.info_zodiac_pick_next_text_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.i\u2026diac_pick_next_text_view)");
        nextTextView = (TextView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.info_zodiac_pick_next_background_image_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.i\u2026xt_background_image_view)");
        nextBackgroundImage = (ImageView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_aries_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_aries_card_view)");
        ariesCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_taurus_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_taurus_card_view)");
        taurusCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_gemini_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_gemini_card_view)");
        geminiCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_cancer_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_cancer_card_view)");
        cancerCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_leo_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_leo_card_view)");
        leoCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_virgo_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_virgo_card_view)");
        virgoCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_libra_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_libra_card_view)");
        libraCard = (MaterialCardView) foundByViewId;
        // The aliases refer to the same card objects, so a stroke set through one shows through
        // the other.
        zodiacLibraBtn = libraCard;
        zodiacCancerBtn = cancerCard;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_scorpio_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_scorpio_card_view)");
        scorpioCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_sagittarius_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.z\u2026ac_sagittarius_card_view)");
        sagittariusCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_capricorn_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_capricorn_card_view)");
        capricornCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_aquarius_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_aquarius_card_view)");
        aquariusCard = (MaterialCardView) foundByViewId;
        foundByViewId = inflatedView.findViewById(R.id.zodiac_pisces_card_view);
        Intrinsics.checkNotNullExpressionValue(foundByViewId, "view.findViewById(R.id.zodiac_pisces_card_view)");
        piscesCard = (MaterialCardView) foundByViewId;

        // Reused for each card in turn. The null checks below pass because every card was just
        // assigned.
        MaterialCardView card;

        card = ariesCard;
        if (card != null) {
            // Action 0 selects the Aries branch of the shared listener.
            card.setOnClickListener(new AriesOrCapricornClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
            throw null;
        }

        card = taurusCard;
        if (card != null) {
            // Each of these handler classes is built with a code number and this fragment.
            card.setOnClickListener(new ClickListener(21, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacTaurusBtn");
            throw null;
        }

        card = geminiCard;
        if (card != null) {
            card.setOnClickListener(new ClickHandler(13, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
            throw null;
        }

        card = cancerCard;
        if (card != null) {
            card.setOnClickListener(new ActionClickListener7( 9, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
            throw null;
        }

        card = leoCard;
        if (card != null) {
            card.setOnClickListener(new SwitchClickListener( 13, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
            throw null;
        }

        card = virgoCard;
        if (card != null) {
            card.setOnClickListener(new ClickActionListener(19, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
            throw null;
        }

        card = libraCard;
        if (card != null) {
            card.setOnClickListener(new ScreenClickListener(18, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
            throw null;
        }

        card = scorpioCard;
        if (card != null) {
            // Action 1 selects the Scorpio branch; action 0 of the same class goes to the skip
            // card below.
            card.setOnClickListener(new SkipOrScorpioClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
            throw null;
        }

        card = sagittariusCard;
        if (card != null) {
            // Action 1 selects the Sagittarius branch; action 0 of the same class goes to the next
            // card below.
            card.setOnClickListener(new SagittariusOrSaveClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
            throw null;
        }

        card = capricornCard;
        if (card != null) {
            // Action 1 selects the Capricorn branch.
            card.setOnClickListener(new AriesOrCapricornClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
            throw null;
        }

        card = aquariusCard;
        if (card != null) {
            card.setOnClickListener(new ClickDispatcher2(16, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
            throw null;
        }

        card = piscesCard;
        if (card != null) {
            card.setOnClickListener(new ClickDispatcher(17, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
            throw null;
        }

        ImageView nextButtonBackground = nextBackgroundImage;
        if (nextButtonBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextBtnBackground");
            throw null;
        }
        // The next image starts disabled, and runAnimation enables it on the first selection.
        nextButtonBackground.setEnabled(false);

        CardView skipButton = skipCardView;
        if (skipButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
            throw null;
        }
        // Skip moves on to InfoAgeFragment without saving anything.
        skipButton.setOnClickListener(new SkipOrScorpioClickListener(this, 0));

        CardView nextButton = nextCardView;
        if (nextButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextBtn");
            throw null;
        }
        // Next saves selectedSign and then moves on to InfoAgeFragment. setOnClickListener also
        // makes the card clickable, so until updateNextButton first runs, the next card takes
        // clicks while selectedSign is -1.
        nextButton.setOnClickListener(new SagittariusOrSaveClickListener(this, 0));
    }

    // The names the click handlers use: clearing the selection and re-checking the next button.
    public final void clearSelection() {
        // Both wrappers delegate to clearZodiacSelection, so either name also resets selectedSign
        // to -1.
        clearZodiacSelection();
    }

    public final void resetZodiacBtns() {
        clearZodiacSelection();
    }

    public final void onZodiacChanged() {
        // Both wrappers delegate to updateNextButton, so either name may start the animation when
        // a sign is selected.
        updateNextButton();
    }

    public final void updateNextBtn() {
        updateNextButton();
    }

    // The sign cards under the names the click handlers use.
    public final MaterialCardView getZodiacTaurusBtn() {
        // These getters are plain field reads. Unlike the checked reads above, they return null
        // before onViewCreated instead of throwing.
        return taurusCard;
    }

    public final MaterialCardView getZodiacGeminiBtn() {
        return geminiCard;
    }

    public final MaterialCardView getZodiacVirgoBtn() {
        return virgoCard;
    }

    public final MaterialCardView getZodiacPiscesBtn() {
        return piscesCard;
    }
}
