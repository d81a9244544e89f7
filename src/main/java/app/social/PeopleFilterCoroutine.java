/*
 * Coroutine body that passes a loaded page of filtered users to the people view model. It carries
 * the view model and the QuerySnapshot from the query result, and when run it checks the snapshot
 * for null and calls UsersViewModel3.onUsersLoaded. The create and invoke pair follows the usual
 * suspend-lambda pattern: each start gets a new instance with the same captured values.
 */
package app.social;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    c = "com.zalritra.heavenappandroid.ui.viewModels.PeopleViewModel$getFilterPaginatedList$1$1",
    f = "PeopleViewModel.kt",
    l = {},
    m = "invokeSuspend")
public final class PeopleFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UsersViewModel3 viewModel;
    public final QuerySnapshot snapshot;

    public PeopleFilterCoroutine(UsersViewModel3 viewModel, QuerySnapshot snapshot, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.snapshot = snapshot;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured view model and snapshot are carried
        // into the new instance.
        return new PeopleFilterCoroutine(viewModel, snapshot, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance for the scope and runs its body at once with Unit as the resume
        // value.
        return ((PeopleFilterCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before any users are handed on.
        ResultKt.throwOnFailure(result);
        UsersViewModel3 viewModel = this.viewModel;
        QuerySnapshot querySnapshot = this.snapshot;
        // Throws a NullPointerException naming querySnapshot if the captured snapshot is null, so
        // onUsersLoaded never receives null.
        Intrinsics.checkNotNullExpressionValue(querySnapshot, "querySnapshot");
        // Called through the static form with the view model passed explicitly.
        UsersViewModel3.onUsersLoaded(viewModel, querySnapshot);
        return Unit.INSTANCE;
    }
}
