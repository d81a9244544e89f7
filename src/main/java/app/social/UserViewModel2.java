/*
 * A view model whose constructor throws on a null UserActions but does not store it, so it holds
 * no state.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import app.user.UserActions;
import kotlin.jvm.internal.Intrinsics;

public final class UserViewModel2 extends ViewModel {

    public UserViewModel2(UserActions userInteractor) {
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
    }
}
