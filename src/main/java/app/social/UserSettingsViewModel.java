package app.social;

import androidx.lifecycle.j0_2;
import app.user.UserActions;
import runtime.Intrinsics;

/**
 * Holds only the user interactor, and a null interactor is rejected during construction.
 */
public final class UserSettingsViewModel extends j0_2 {
    public final UserActions userInteractor;
    public UserSettingsViewModel(final UserActions userInteractor) {
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        super();
        this.userInteractor = userInteractor;
    }
}
