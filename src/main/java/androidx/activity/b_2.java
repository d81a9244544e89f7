package androidx.activity;

import app.avatar.InfoAgeFragment;
import app.ui2.ChangePasswordFragment;
import app.ui2.RunAnimationCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own merged animation steps (not part of AndroidX), kept under the name their callers
 * use; the kind picks the screen. Kinds 9 (change password, apply) and 15 (onboarding age, next)
 * end a button animation and play it again while the button stays active. Kinds without a case
 * here have no work.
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
