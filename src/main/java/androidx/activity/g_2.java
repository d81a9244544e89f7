package androidx.activity;

/**
 * The app's own merged animation steps (not part of AndroidX), kept under the name their callers
 * use; the kind picks the screen. Kind 6 starts the new-password icon animation of
 * ChangePasswordFragment, kind 9 ends the enter-button animation of SpecificUsersFragment and
 * kind 10 ends the apply-button animation of the people filter: none of them has work of its own,
 * the last frame stays shown.
 */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public g_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
