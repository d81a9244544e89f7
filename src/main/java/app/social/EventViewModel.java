/*
 * Holds the event interactor for the screen that shows events; the user interactor is checked for
 * null but not kept.
 */
package app.social;

import app.user.EventInteractor;
import app.user.UserActions;
import kotlin.jvm.internal.Intrinsics;

public final class EventViewModel extends androidx.lifecycle.ViewModel {
    public final EventInteractor events;

    public EventViewModel(EventInteractor eventInteractor, UserActions userInteractor) {
        super();
        Intrinsics.checkNotNullParameter(eventInteractor, "eventInteractor");
        // The user interactor must be non-null even though no field stores it.
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        this.events = eventInteractor;
    }
}
