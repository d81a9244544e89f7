package app.ui2;

import android.content.Intent;

import com.zalritra.heavenappandroid.ui.main.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the signed-in account is deleted: the app returns to the sign-in screen and the activity
 * is finished, so Back does not lead to the deleted account's settings.
 */
public final class AccountDeleteListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public AccountDeleteListener(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        fragment.startActivity(new Intent(fragment.requireContext(), AuthActivity.class));
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
