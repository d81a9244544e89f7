/*
 * Builds a UserProfileRemoteViewModel for Koin with no arguments, ignoring both the scope and the
 * parameters.
 */
package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import viewmodel.UserProfileRemoteViewModel;

public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition instance = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object parameters) {
        // The entry is registered as a factory, so each lookup gets a fresh object.
        return new UserProfileRemoteViewModel();
    }
}
