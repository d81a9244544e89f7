package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

/**
 * One listener class serves several account-settings buttons. Kind 0 switches to tab 1, kind 1
 * opens the avatar, and any other kind selects Libra.
 */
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
                xh.i_2.f(owner, "this$0");
                owner.selectTab(1);
                return;
            }
            case 1: {
                AccountSettingsFragment owner = fragment;
                int defaultState = AccountSettingsFragment.defaultState;
                xh.i_2.f(owner, "this$0");
                // The flag is set before the transaction so the fragment knows it is leaving to
                // show the photo.
                owner.isOpeningPhoto = true;
                androidx.fragment.app.b0_2 parentFragmentManager = owner.getParentFragmentManager();
                androidx.fragment.app.a_2 transaction = a4.a_2.g(parentFragmentManager, parentFragmentManager);
                app.model2.UserProfile userProfile = owner.userProfile;
                String path = userProfile.avatarDbPath;
                String userName = userProfile.userName;
                xh.i_2.f(path, "path");
                xh.i_2.f(userName, "userName");
                Fragment accountAvatarFragment = new AccountAvatarFragment();
                Bundle bundle = new Bundle();
                // AccountAvatarFragment reads these values from the "avatar_path" and "user_name"
                // arguments.
                bundle.putString("avatar_path", path);
                bundle.putString("user_name", userName);
                accountAvatarFragment.setArguments(bundle);
                transaction.d(R.id.main_fragment_container, accountAvatarFragment, null, 1);
                transaction.c(null);
                transaction.h();
                return;
            }
            default: {
                AccountSettingsFragment owner = fragment;
                int defaultState = AccountSettingsFragment.defaultState;
                xh.i_2.f(owner, "this$0");
                // Other zodiac buttons are reset first; a stroke width of 4 then marks Libra alone
                // as chosen.
                owner.clearZodiacSelection();
                MaterialCardView materialCardView = owner.zodiacLibraBtn;
                if (materialCardView == null) {
                    xh.i_2.l("zodiacLibraBtn");
                    throw null;
                }
                materialCardView.setStrokeWidth(4);
                // 6 is the index this code pairs with the Libra button.
                owner.zodiacIndex = 6;
                owner.updateZodiacView();
                return;
            }
        }
    }
}
