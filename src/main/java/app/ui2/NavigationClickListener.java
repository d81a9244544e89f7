package app.ui2;

import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import fragments.FragmentTransactions;
import kotlin.jvm.internal.Intrinsics;
import util.ViewModelResolver;

/**
 * Kind 0 opens pins, kind 1 opens the story screen, and any other kind opens account settings.
 */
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
                    // R() is called G + 1 times, since i runs from 0 to G inclusive. With 3 back
                    // stack entries that is 4 calls, and with none it is still one call.
                    if (G >= 0) {
                        int i = 0;
                        while (true) {
                            fragment.getParentFragmentManager().R();
                            if (i == G) {
                                break;
                            }
                            i++;
                        }
                    }
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    BackStackRecord g = FragmentTransactions.begin(parentFragmentManager, parentFragmentManager);
                    // PinsFragment is added and pushed on the back stack, so Back returns from it.
                    g.doAddOp(R.id.main_fragment_container, new PinsFragment(), null, 1);
                    g.addToBackStack(null);
                    g.h();
                    return;
                }
            case 1:
                {
                    int defaultState = SettingsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // With no current user the tap does nothing.
                    if (MapFragment.currentUser != null) {
                        FragmentManager parentFragmentManager2 = fragment.getParentFragmentManager();
                        BackStackRecord g2 = FragmentTransactions.begin(parentFragmentManager2, parentFragmentManager2);
                        // Slide up on enter and slide down on exit. The 0 pop animations mean Back
                        // has no animation.
                        g2.setCustomAnimations(R.anim.fragment_slide_up, R.anim.fragment_slide_down, 0, 0);
                        g2.doAddOp(R.id.main_fragment_container, new StoryFragment(), null, 1);
                        g2.addToBackStack(null);
                        g2.h();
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
                    BackStackRecord transaction = new BackStackRecord(parentFragmentManager3);
                    transaction.k(fragment);
                    transaction.doAddOp(R.id.main_fragment_container, new AccountSettingsFragment(), null, 1);
                    transaction.addToBackStack(null);
                    transaction.h();
                    // The Firestore listener is attached after the transaction is committed.
                    l_2.a(ViewModelResolver.getFirestore().a("users")).a(new FirestoreDocumentListener(0, fragment));
                    return;
                }
        }
    }
}
