/*
 * Coroutine body that hands a Firestore QuerySnapshot to UsersViewModel3.onRandomUsersLoaded. The
 * constructor captures the view model and the snapshot, and create copies both into a new instance
 * each time the coroutine starts. invoke builds that instance and runs invokeSuspend, which does
 * all its work in one step and never suspends.
 */
package app.social;

import com.google.firebase.firestore.QuerySnapshot;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.viewModels.PeopleViewModel$getPaginatedList$1$1", f = "PeopleViewModel.kt", l = {}, m = "invokeSuspend")
public final class QuerySnapshotLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsersViewModel3 viewModel;
    public final QuerySnapshot querySnapshot;

    public QuerySnapshotLambda(UsersViewModel3 peopleViewModel, QuerySnapshot querySnapshot, Continuation<? super QuerySnapshotLambda> continuation) {
        // Arity 2 covers the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = peopleViewModel;
        this.querySnapshot = querySnapshot;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QuerySnapshotLambda(viewModel, querySnapshot, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit.INSTANCE is the initial resume value. The scope argument is cast to CoroutineScope
        // but the body never uses it.
        return ((QuerySnapshotLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the snapshot is touched.
        ResultKt.throwOnFailure(result);
        UsersViewModel3 viewModel = this.viewModel;
        QuerySnapshot querySnapshot = this.querySnapshot;
        // Fails immediately, naming querySnapshot, if the captured snapshot is null.
        Intrinsics.checkNotNullExpressionValue(querySnapshot, "querySnapshot");
        UsersViewModel3.onRandomUsersLoaded(viewModel, querySnapshot);
        return Unit.INSTANCE;
    }
}
