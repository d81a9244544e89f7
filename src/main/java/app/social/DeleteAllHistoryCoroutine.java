/*
 * Coroutine body that clears all search history and then hands control back to the chat view
 * model. It launches the repository's own delete coroutine in the repository's scope. When that
 * job finishes, it launches HistoryRequestsContinuation in the view model's scope. The body itself
 * returns at once without waiting for either job, so callers only start the chain.
 */
package app.social;

import kotlin.Unit;
import payment.PlacesSearchRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@DebugMetadata(
    c = "com.zalritra.heavenappandroid.ui.viewModels.SearchScreenViewModel$deleteAllHistoryRequests$1",
    f = "SearchScreenViewModel.kt",
    l = {},
    m = "invokeSuspend")
public final class DeleteAllHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The view model whose interactor supplies the repository and whose scope runs the follow-up
    // coroutine.
    public final ChatViewModel viewModel;

    public DeleteAllHistoryCoroutine(ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start of the coroutine gets a fresh instance bound to the same view model; the
        // value argument is not used.
        return new DeleteAllHistoryCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for the given scope and runs its body directly with Unit as the
        // resume value.
        return ((DeleteAllHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, so nothing is launched in
        // that case.
        ResultKt.throwOnFailure(result);

        PlacesSearchRepository repository = this.viewModel.interactor.repository;
        // launch only starts the delete in the repository's scope and returns its Job; this body
        // does not suspend on it.
        Job deleteJob = BuildersKt.launch(
                repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new payment.DeleteAllHistoryCoroutine(repository, null));

        ChatViewModel viewModel = this.viewModel;
        // Handed over in the view model's scope once the delete above has completed.
        deleteJob.invokeOnCompletion(cause -> {
            BuildersKt.launch(
                    viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new HistoryRequestsContinuation(viewModel, null));
            return Unit.INSTANCE;
        });

        return Unit.INSTANCE;
    }
}
