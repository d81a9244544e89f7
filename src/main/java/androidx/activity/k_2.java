package androidx.activity;

import app.ui2.AuthScreenFragment;
import app.ui2.CvvExitAnimation;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own merged animation steps (not part of AndroidX), kept under the name their callers
 * use; the kind picks the screen. Kind 8 ends the auth screen's exit animation: the enter button may
 * then animate again. Kind 10 ends the card form's CVV apply animation: a CVV no longer complete
 * plays the exit animation. Kinds without a case here (start steps) have no work.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public k_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                AuthScreenFragment fragment = (AuthScreenFragment) owner;
                fragment.spaceHidden = false;
                fragment.setAnimationRunning(false);
                return;
            }
            case 10: {
                PaymentScreenFragment fragment = (PaymentScreenFragment) owner;
                if (fragment.cardEntryEnabled) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CvvExitAnimation(fragment, null));
                }
                return;
            }
            default:
        }
    }
}
