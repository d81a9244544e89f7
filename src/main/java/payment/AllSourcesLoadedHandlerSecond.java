/*
 * Records one source as loaded by setting flagA, adds its notifications to the shared items list
 * and hands that list to onLoaded once flagA through flagD are all true. Since all state lives in
 * shared Ref objects and the list, several handlers can take part in one load.
 */
package payment;

import app.model2.NotificationEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AllSourcesLoadedHandlerSecond extends Lambda implements Function1 {

    public final Ref.BooleanRef flagA;
    public final List<NotificationEntity> items;
    public final Ref.BooleanRef flagB;
    public final Ref.BooleanRef flagC;
    public final Ref.BooleanRef flagD;
    public final Function1<List<NotificationEntity>, Unit> onLoaded;

    public AllSourcesLoadedHandlerSecond(Ref.BooleanRef flagA, List<NotificationEntity> items, Ref.BooleanRef flagB, Ref.BooleanRef flagC, Ref.BooleanRef flagD, Function1<? super List<NotificationEntity>, Unit> onLoaded) {
        super(1);
        this.flagA = flagA;
        this.items = items;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        // The cast only widens the declared wildcard type; no check happens at run time.
        this.onLoaded = (Function1<List<NotificationEntity>, Unit>) (Function1) onLoaded;
    }

    // Marks this source as loaded and reports once all four sources are in.
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        flagA.element = true;
        items.addAll(list);
        // The order of the reads changes nothing; with flagA true from above, onLoaded runs only
        // when flagB, flagC and flagD have also been set.
        if (flagB.element && flagC.element && flagA.element && flagD.element)
            onLoaded.invoke(items);
        return Unit.INSTANCE;
    }
}
