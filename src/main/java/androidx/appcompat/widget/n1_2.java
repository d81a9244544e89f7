package androidx.appcompat.widget;

import app.ui2.AuthScreenFragment;

/**
 * The app's own merged animation steps (not part of AppCompat), kept under the name their callers
 * use; the kind picks the screen. Kind 8 ends the recovery-code exit animation of the auth screen
 * (RecoveryExitAnimationJob): the code was cleared, so confirming stays off until all four digits
 * are entered again, and the cleared flag is consumed so the exit animation does not replay.
 */
public final class n1_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public n1_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                AuthScreenFragment fragment = (AuthScreenFragment) owner;
                fragment.confirmBtn.setEnabled(false);
                fragment.codeCleared = false;
                return;
            }
            default:
        }
    }
}
