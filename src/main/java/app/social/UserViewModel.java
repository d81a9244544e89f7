/*
 * Holds the user interactor for a screen's view model, failing at construction if it is null.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import app.user.UserActions;
import kotlin.jvm.internal.Intrinsics;

public final class UserViewModel extends ViewModel {

    public final UserActions userInteractor;

    public UserViewModel(UserActions userInteractor) {
        super();
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        this.userInteractor = userInteractor;
    }
}
