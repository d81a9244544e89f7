/*
 * Click handler for three settings entries, picked by kind. Kind 0 empties the parent back stack
 * and opens PinsFragment, and kind 1 opens StoryFragment with slide animations, but only when
 * MapFragment.currentUser is set. Any other kind hides the settings screen, opens
 * AccountSettingsFragment and registers a Firestore snapshot listener on the signed-in user's
 * document. Every screen is added over R.id.main_fragment_container and recorded on the back
 * stack.
 */
package app.ui2;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.FirebaseFirestore;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public NavigationClickListener(SettingsFragment fragment, int i2) {
        this.kind = i2;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int defaultState = SettingsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Pop every entry of the back stack before opening the pins screen
                    int G = fragment.getParentFragmentManager().getBackStackEntryCount();
                    // The loop runs count plus one times, with i going from 0 to G inclusive: a
                    // count of 2 gives three popBackStack calls, and a count of 0 still gives one.
                    // The pops are queued, and the commit below is queued after them.
                    if (G >= 0) {
                        int i = 0;
                        while (true) {
                            fragment.getParentFragmentManager().popBackStack();
                            if (i == G) {
                                break;
                            }
                            i++;
                        }
                    }
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction g = parentFragmentManager.beginTransaction();
                    g.add(R.id.main_fragment_container, new PinsFragment(), null);
                    g.addToBackStack(null);
                    g.commit();
                    return;
                }
            case 1:
                {
                    int defaultState = SettingsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Without a current user the click does nothing.
                    if (MapFragment.currentUser != null) {
                        FragmentManager parentFragmentManager2 = fragment.getParentFragmentManager();
                        FragmentTransaction g2 = parentFragmentManager2.beginTransaction();
                        // The screen slides up on entry and slides down for exits, with no
                        // animation when the entry is popped.
                        g2.setCustomAnimations(R.anim.fragment_slide_up, R.anim.fragment_slide_down, 0, 0);
                        g2.add(R.id.main_fragment_container, new StoryFragment(), null);
                        g2.addToBackStack(null);
                        g2.commit();
                        return;
                    }
                    return;
                }
            default:
                {
                    int defaultState = SettingsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentManager parentFragmentManager3 = fragment.getParentFragmentManager();
                    parentFragmentManager3.getClass();
                    FragmentTransaction transaction = parentFragmentManager3.beginTransaction();
                    // Hiding keeps the settings fragment in the manager, and popping this entry
                    // shows it again.
                    transaction.hide(fragment);
                    transaction.add(R.id.main_fragment_container, new AccountSettingsFragment(), null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    // This needs a signed-in user, as the uid goes straight into document; each
                    // click registers another listener.
                    FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new FirestoreDocumentListener(0, fragment));
                    return;
                }
        }
    }
}
