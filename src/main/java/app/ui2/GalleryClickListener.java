/*
 * Handles clicks for AccountSettingsFragment, with kind choosing the action: 0 selects tab 1, 1
 * opens AccountAvatarFragment for the current user, and any other value picks the Libra zodiac
 * card. Each branch works directly on the owner fragment's fields and methods.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountSettingsFragment fragment;

    public GalleryClickListener(AccountSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AccountSettingsFragment owner = fragment;
                int defaultState = AccountSettingsFragment.defaultState;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.selectTab(1);
                return;
            }
            case 1: {
                AccountSettingsFragment owner = fragment;
                int defaultState = AccountSettingsFragment.defaultState;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.isOpeningPhoto = true;
                androidx.fragment.app.FragmentManager parentFragmentManager = owner.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // currentUser must be set, since a null user throws on these field reads;
                // checkNotNullParameter then throws if either the avatar path or the user name is
                // null.
                app.model2.UserProfile userProfile = owner.currentUser;
                String path = userProfile.avatarDbPath;
                String userName = userProfile.userName;
                Intrinsics.checkNotNullParameter(path, "path");
                Intrinsics.checkNotNullParameter(userName, "userName");
                Fragment accountAvatarFragment = new AccountAvatarFragment();
                Bundle bundle = new Bundle();
                // The avatar screen reads the path and user name from its arguments under these
                // two keys.
                bundle.putString("avatar_path", path);
                bundle.putString("user_name", userName);
                accountAvatarFragment.setArguments(bundle);
                // The avatar screen is added over the settings screen in the main container and
                // put on the back stack, so Back returns to settings.
                transaction.add(R.id.main_fragment_container, accountAvatarFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            default: {
                AccountSettingsFragment owner = fragment;
                int defaultState = AccountSettingsFragment.defaultState;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Earlier highlights are reset through clearZodiacSelection first; then the Libra
                // card gets a 4 px stroke and zodiacIndex becomes 6 before the view is refreshed.
                owner.clearZodiacSelection();
                MaterialCardView materialCardView = owner.zodiacLibraBtn;
                if (materialCardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
                    throw null;
                }
                materialCardView.setStrokeWidth(4);
                owner.zodiacIndex = 6;
                owner.updateZodiacView();
                return;
            }
        }
    }
}
