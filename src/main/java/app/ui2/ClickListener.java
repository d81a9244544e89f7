/*
 * Handles a click on one settings row, chosen by the position given at construction. Position 0
 * opens the avatar photo picker over the main container. Every other position flips the fragment's
 * firstVisit flag, repaints the talkable trigger view to match, and writes the new value to the
 * signed-in user's Firestore document as isTalkable. The listener holds the fragment, so each
 * click reads and changes that fragment's state.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;

import app.social.ProfileViewModel2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.DocumentReference;
import kotlin.collections.MapsKt;
import com.google.firebase.auth.FirebaseAuth;

public final class ClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; any other value, negative or large, takes the talkable branch.
     */
    public final int position;
    public final SettingsFragment fragment;

    public ClickListener(SettingsFragment settingsFragment, int index) {
        this.position = index;
        this.fragment = settingsFragment;
    }

    public final void onClick(View view) {
        int selected = this.position;
        boolean readyResId = true;
        switch (selected) {
            case 0: {
                SettingsFragment fragment = this.fragment;
                int start = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                VideoPathCallback videoPathCallback = new VideoPathCallback(fragment);
                PopBackToRootLambda popBackToRoot = new PopBackToRootLambda(fragment);
                Bundle bundle = new Bundle();
                Fragment avatarPhotoPickerFragment = new AvatarPhotoPickerFragment();
                avatarPhotoPickerFragment.setArguments(bundle);
                // The picker's callbacks are static fields, so every picker instance shares them
                // and the last assignment wins; they are set before the commit.
                AvatarPhotoPickerFragment.onPhotoPicked = videoPathCallback;
                AvatarPhotoPickerFragment.onPhotoDiscarded = popBackToRoot;
                transaction.add(R.id.main_fragment_container, avatarPhotoPickerFragment, null);
                // Adding to the back stack lets Back remove the picker and show the settings
                // screen again.
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }

            default: {
                SettingsFragment fragment = this.fragment;
                int start = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is flipped: true becomes false with the not-ready background, and false
                // becomes true with the ready one, because readyResId starts true and only the
                // first branch clears it.
                if (fragment.firstVisit) {
                    View container = fragment.talkableTriggerView;
                    if (container != null) {
                        container.setBackgroundResource(R.drawable.settings_not_ready_to_conv);
                        readyResId = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("talkableTrigger");
                        throw null;
                    }
                } else {
                    View container = fragment.talkableTriggerView;
                    if (container != null) {
                        container.setBackgroundResource(R.drawable.settings_ready_to_conv);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("talkableTrigger");
                        throw null;
                    }
                }
                fragment.firstVisit = readyResId;


                // The value written is the flag after the flip, e.g. firstVisit true before the
                // click stores isTalkable false.
                ProfileViewModel2 viewModel = fragment.getViewModel();
                boolean isTalkable = fragment.firstVisit;
                DocumentReference userRef = viewModel.firestore.collection("users").document(FirebaseAuth.getInstance().getUid());
                Boolean talkableValue = Boolean.valueOf(isTalkable);
                // No completion listener is attached; the view and the flag change whether or not
                // the write succeeds.
                userRef.update(MapsKt.mapOf(new Pair<>("isTalkable", talkableValue)));
                return;
            }
        }

    }
}
