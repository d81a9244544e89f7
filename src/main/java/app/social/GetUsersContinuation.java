/*
 * A coroutine body that hands one page of user documents to UsersViewModel3.onRandomUsersLoaded.
 * UsersPageLoader2 builds it with a null continuation. The coroutine machinery then calls create
 * to get a fresh instance bound to the run. invokeSuspend does the work in one step, with no
 * suspension point.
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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.viewModels.PeopleViewModel$getUsers$1$1", f = "PeopleViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUsersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsersViewModel3 peopleViewModel;
    public final QuerySnapshot querySnapshot;

    public GetUsersContinuation(UsersViewModel3 peopleViewModel, QuerySnapshot querySnapshot, Continuation<? super GetUsersContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.peopleViewModel = peopleViewModel;
        this.querySnapshot = querySnapshot;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured values into the new instance, so every run works on the same view
        // model and snapshot.
        return (Continuation<Unit>) (Continuation) new GetUsersContinuation(this.peopleViewModel, this.querySnapshot, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting through invoke makes a bound copy and runs its body at once, with Unit as the
        // resume value.
        return ((GetUsersContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, before the snapshot is touched.
        ResultKt.throwOnFailure(obj);
        UsersViewModel3 peopleViewModel = this.peopleViewModel;
        QuerySnapshot querySnapshot = this.querySnapshot;
        Intrinsics.checkNotNullExpressionValue(querySnapshot, "querySnapshot");
        UsersViewModel3.onRandomUsersLoaded(peopleViewModel, querySnapshot);
        return Unit.INSTANCE;
    }
}
