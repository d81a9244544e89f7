/*
 * Receives a recorded video path for a SettingsFragment and pops the parent fragment manager back
 * to its bottom entry. It then uploads the video as a story through the profile view model's user
 * interactor, passing null as the second argument.
 */
package app.ui2;

import android.net.Uri;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.user.UserActions;
import app.social.ProfileViewModel2;

public final class VideoPathCallback extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public VideoPathCallback(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override // Function1
    public final Object invoke(Object o) {
        String videoPath = (String) o;
        Intrinsics.checkNotNullParameter(videoPath, "it");
        // Pops every back stack entry except the bottom one
        int count = this.fragment.getParentFragmentManager().getBackStackEntryCount() - 1;
        // popBackStackImmediate runs each pop at once, so the count read above matches the pops
        // made; example: 4 entries give 3 pops, and 0 or 1 entries give none.
        for (int i = 0; i < count; i++) {
            this.fragment.getParentFragmentManager().popBackStackImmediate();
        }
        SettingsFragment settingsFragment = this.fragment;
        int defaultState = SettingsFragment.DEFAULT_STATE;
        ProfileViewModel2 viewModel = settingsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        UserActions userActions = viewModel.userInteractor;
        Uri parse = Uri.parse(videoPath);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(videoPath)");
        userActions.uploadStoryVideo(parse, null);
        return Unit.INSTANCE;
    }
}
