/*
 * Joins notification lists from several loaders into one results list. It calls the completion
 * callback when the user, event and chat flags are also set. Each call appends its list to the
 * shared results, so the callback receives everything gathered by then.
 */
package payment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.model2.NotificationEntity;

public final class ResultAggregator extends Lambda implements Function1 {
    public final BooleanRef loadedFlag;
    public final List<NotificationEntity> results;
    public final BooleanRef usersFlag;
    public final BooleanRef eventsFlag;
    public final BooleanRef chatsFlag;
    public final Function1<List<NotificationEntity>, Unit> onComplete;

    public ResultAggregator(BooleanRef loadedFlag, List<NotificationEntity> results,
                            BooleanRef usersFlag, BooleanRef eventsFlag, BooleanRef chatsFlag,
                            Function1<? super List<NotificationEntity>, Unit> onComplete) {
        super(1);
        this.loadedFlag = loadedFlag;
        this.results = results;
        this.usersFlag = usersFlag;
        this.eventsFlag = eventsFlag;
        this.chatsFlag = chatsFlag;
        this.onComplete = (Function1<List<NotificationEntity>, Unit>) onComplete;
    }

    @Override
    public final Object invoke(Object p1) {
        List<NotificationEntity> list = (List<NotificationEntity>) p1;
        Intrinsics.checkNotNullParameter(list, "list");
        // Set before the check, so the loaded flag is always true when tested here. The outcome
        // depends only on the other three flags.
        loadedFlag.element = true;
        // Appends rather than replaces: two calls with 2 and 3 entries leave 5 in results.
        results.addAll(list);
        // The callback fires only once every source has reported
        if (usersFlag.element && eventsFlag.element
                && chatsFlag.element && loadedFlag.element) {
            // Each later call that finds all flags true invokes the callback again with the grown
            // list.
            onComplete.invoke(results);
        }
        return Unit.INSTANCE;
    }
}
