/*
 * Callback that posts a received list to the view model's notifications LiveData.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListForwarder2 extends Lambda implements Function1 {
    public final NotificationsViewModel3 this$0;

    public ListForwarder2(NotificationsViewModel3 notificationsViewModel3) {
        super(1);
        this.this$0 = notificationsViewModel3;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Throws if the list is null, so notifications never receives null from here; an empty
        // list is posted as it is.
        Intrinsics.checkNotNullParameter(list, "list");
        this.this$0.notifications.setValue(list);
        return Unit.INSTANCE;
    }
}
