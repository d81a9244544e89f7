package androidx.activity;

import app.avatar.InfoAgeFragment;
import app.ui2.AddCardExitAnimation;
import app.ui2.ChangePasswordFragment;
import app.ui2.ExitAnimationCoroutine;
import app.ui2.RunAnimationCoroutine;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own merged animation steps (not part of AndroidX), kept under the name their callers
 * use; the kind picks the screen. Kinds 9 (change password, apply) and 15 (onboarding age, next)
 * end a button animation and play it again while the button stays active; kind 9 plays the exit
 * animation once the button has been disabled, as kind 12 (the card form's add-card apply) does.
 * Kinds without a case here have no work.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) owner;
                if (!fragment.getApplyDisabled()) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine(fragment, null));
                } else {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitAnimationCoroutine(fragment, null));
                }
                return;
            }
            case 12: {
                PaymentScreenFragment fragment = (PaymentScreenFragment) owner;
                if (fragment.applyBtnDisabled) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCardExitAnimation(fragment, null));
                }
                return;
            }
            case 15: {
                InfoAgeFragment fragment = (InfoAgeFragment) owner;
                if (!fragment.destroyed) {
                    fragment.runAnimation();
                }
                return;
            }
            default:
        }
    }
}
