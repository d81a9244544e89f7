/*
 * Holds only the user actions interactor passed in at construction, rejecting null through the
 * Kotlin parameter check, and starts no Firestore work of its own.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import app.user.UserActions;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsViewModel extends ViewModel {
    public final UserActions userInteractor;
    public UserSettingsViewModel(final UserActions userInteractor) {
        super();
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        this.userInteractor = userInteractor;
    }
}
