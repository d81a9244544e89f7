package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.filter.UserProfileFragment;
import app.model2.UserProfile;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

/**
 * The map user card's buttons: kind 0 opens the chat with the user, any other kind the user's profile.
 * Both screens get the avatar path, nickname and uid as arguments.
 */
public final class UserClickListener implements View.OnClickListener {
    public final MapFragment fragment;
    public final UserProfile user;
    public final int kind;

    public UserClickListener(MapFragment fragment, UserProfile user, int kind) {
        this.fragment = fragment;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment screen = kind == 0 ? new ChatDialogFragment() : new UserProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ARG_AVATAR_DB_PATH", user.avatarDbPath);
        arguments.putString("ARG_NICKNAME", user.nickname);
        arguments.putString("ARG_USER_UID", user.uid);
        screen.setArguments(arguments);
        fragment.getParentFragmentManager().beginTransaction().add(R.id.main_fragment_container, screen).addToBackStack(null).commit();
    }
}
