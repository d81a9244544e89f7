/*
 * A coroutine body that passes one page of user query results to UsersViewModel3.onUsersLoaded and
 * ends at once without suspending. QuerySnapshotHandler builds it and launches it on
 * Dispatchers.IO. invoke calls create, which makes a fresh instance with the same view model and
 * snapshot, and then runs its invokeSuspend with Unit.
 */
package app.social;

import com.google.firebase.firestore.QuerySnapshot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.viewModels.PeopleViewModel$getFilterUsers$2$1", f = "PeopleViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterUsersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final /* synthetic */ QuerySnapshot $querySnapshot;
    final /* synthetic */ UsersViewModel3 this$0;

    // The arity of 2 matches invoke's two arguments, the scope and the completion continuation.
    public FilterUsersCoroutine(UsersViewModel3 aViewModel, QuerySnapshot aQuerySnapshot, Continuation<? super FilterUsersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = aViewModel;
        this.$querySnapshot = aQuerySnapshot;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FilterUsersCoroutine(this.this$0, this.$querySnapshot, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterUsersCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, before the snapshot is touched.
        ResultKt.throwOnFailure(result);
        Intrinsics.checkNotNullExpressionValue(this.$querySnapshot, "querySnapshot");
        // This runs on the IO dispatcher it was launched with, so onUsersLoaded runs off the main
        // thread.
        UsersViewModel3.onUsersLoaded(this.this$0, this.$querySnapshot);
        return Unit.INSTANCE;
    }
}
