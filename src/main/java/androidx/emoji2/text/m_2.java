package androidx.emoji2.text;

import app.filter.PeopleFilterFragment;
import app.ui2.CreatingNewPinMapFragment;
import app.ui2.CreatingPinAnimationCoroutine;
import app.ui2.DemoFragment;
import app.ui2.DemoRunAnimation;
import app.ui2.RecoveryCodeFragment;
import app.ui2.RunAnimationContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own merged animation steps (not part of AndroidX), kept under the name their callers
 * use; the kind picks the screen. Kinds 8 (demo) and 11 (recovery code) end the enter button's
 * animation and play it again while the screen is shown; kind 7 plays the new pin map's setup card
 * animation once the card is laid out; kind 14 expands the people filter's
 * sheet. Kinds without a case here (start steps) have no work.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public m_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatingPinAnimationCoroutine((CreatingNewPinMapFragment) owner, null));
                return;
            }
            case 8: {
                DemoFragment fragment = (DemoFragment) owner;
                // isAnimating is set when the demo is being closed.
                if (fragment.isAdded() && !fragment.isAnimating) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DemoRunAnimation(fragment, null));
                }
                return;
            }
            case 11: {
                RecoveryCodeFragment fragment = (RecoveryCodeFragment) owner;
                if (fragment.isAdded()) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationContinuation(fragment, null));
                }
                return;
            }
            case 14:
                // The people filter's sheet, hidden at first, slides up once laid out.
                ((PeopleFilterFragment) owner).getBottomSheetBehavior().setState(3);
                return;
            default:
        }
    }
}
