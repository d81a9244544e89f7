/*
 * Fills the settings screen from each new user profile. It first posts an ActionRunnable with code
 * 6 onto the visibility trigger view's queue, then stores the talkable flag in firstVisit and
 * picks the matching background. It then writes the friend count, the friends-plus-requests count,
 * the likes count and the short description into the screen's text fields. The views are checked
 * in order, and the first one not yet bound throws before any later view is updated.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.camera.ActionRunnable;

import com.zalritra.heavenappandroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.UserProfile;

public final class ProfileObserver extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public ProfileObserver(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        View view = this.fragment.visibilityTrigger;
        if (view != null) {
            // Posted rather than run now, so it executes later from the view's message queue with
            // this same profile.
            view.post(new ActionRunnable(6, this.fragment, userProfile));
            SettingsFragment settingsFragment = this.fragment;
            // firstVisit holds the talkable flag here. The background chosen next reads it back.
            settingsFragment.firstVisit = userProfile.isTalkable;
            View talkableView = settingsFragment.talkableTrigger;
            if (talkableView != null) {
                talkableView.setBackgroundResource(settingsFragment.firstVisit ? R.drawable.settings_ready_to_conv : R.drawable.settings_not_ready_to_conv);
                TextView textView = this.fragment.friendCount;
                if (textView != null) {
                    // Shows the number of entries in the friends list.
                    textView.setText(String.valueOf(userProfile.friends.size()));
                    SettingsFragment settingsFragment2 = this.fragment;
                    TextView textView2 = settingsFragment2.friendsAndRequestsCountTextView;
                    if (textView2 != null) {
                        // For example, 3 friends and 2 pending requests give 5, formatted with
                        // persons_short.
                        textView2.setText(settingsFragment2.getString(R.string.persons_short, Integer.valueOf(userProfile.friendsRequests.size() + userProfile.friends.size())));
                        TextView textView3 = this.fragment.likesCount;
                        if (textView3 != null) {
                            // Shows the number of entries in likedList.
                            textView3.setText(String.valueOf(userProfile.likedList.size()));
                            TextView textView4 = this.fragment.statusDescriptionTextView;
                            if (textView4 != null) {
                                // The same short description goes into both the description label
                                // and the bottom edit field.
                                textView4.setText(userProfile.shortDescription);
                                TextView textView5 = this.fragment.statusBottomEditText;
                                if (textView5 != null) {
                                    textView5.setText(userProfile.shortDescription);
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("statusBottomEditText");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("statusDescriptionTextView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("likesCount");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsCountTextView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("friendCount");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("talkableTrigger");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("visibilityTrigger");
        throw null;
    }
}
