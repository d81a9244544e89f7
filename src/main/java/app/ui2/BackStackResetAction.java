/*
 * Callback that takes a String and cuts CreateEventFragment's parent back stack down to two
 * entries. It then starts a PhotoSelectionJob coroutine with that fragment and the String on the
 * main dispatcher. It returns Unit right after launching, without waiting for the job.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BackStackResetAction extends Lambda implements Function1 {
    public final /* synthetic */ CreateEventFragment fragment;
    
    public BackStackResetAction(CreateEventFragment createEventFragment) {
        super(1);
        this.fragment = createEventFragment;
    }
    
    @Override
    public final Object invoke(Object obj) {
    
        String str = (String)obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Pop the back stack until at most two entries remain
        int entryCount =
                this.fragment.getParentFragmentManager().getBackStackEntryCount();
        // popBackStackImmediate pops synchronously, so the local count stays in step with the
        // stack: with 5 entries the loop pops 3 times and stops at 2, and with 2 or fewer it pops
        // nothing.
        while (entryCount > 2) {
            this.fragment.getParentFragmentManager().popBackStackImmediate();
            --entryCount;
        }
    
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A new scope is made on each call and not kept, so nothing here cancels the job once it
        // starts.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PhotoSelectionJob(this.fragment, str, null));
        return Unit.INSTANCE;
    }
}
