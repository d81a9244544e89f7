package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import viewmodel.UserProfileEditViewModel;

/** Builds a UserProfileEditViewModel, which needs nothing from the container. */
public final class UserProfileEditViewModelDefinition extends Lambda implements Function2 {
    public static final UserProfileEditViewModelDefinition instance = new UserProfileEditViewModelDefinition();

    public UserProfileEditViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object parameters) {
        return new UserProfileEditViewModel();
    }
}
