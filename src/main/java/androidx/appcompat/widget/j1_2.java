package androidx.appcompat.widget;

import app.ui2.AuthScreenFragment;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

/**
 * The app's own merged animation steps (not part of AndroidX), kept under the name their callers
 * use; the kind picks the screen. Kind 14 starts the animation of the recovery-code dialog's
 * confirm button, which is enabled once all four digits are typed. Kinds without a case here have
 * no work.
 */
public final class j1_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public j1_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                AuthScreenFragment fragment = (AuthScreenFragment) owner;
                fragment.confirmBtn.setEnabled(true);
                return;
            }
            case 18: {
                // The search results list shows the position the opening screen picked.
                SearchResultScreenFragment fragment = (SearchResultScreenFragment) owner;
                fragment.recyclerView.scrollToPosition(fragment.selectedIndex);
                return;
            }
            default:
        }
    }
}
