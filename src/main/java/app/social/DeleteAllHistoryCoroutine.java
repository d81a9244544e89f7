package app.social;

import mh.Unit;
import payment.PlacesSearchRepository;
import qh.Continuation;
import sh.DebugMetadata;
import sh.SuspendLambda;
import wh.Function2;

@DebugMetadata(
    c = "com.zalritra.heavenappandroid.ui.viewModels.SearchScreenViewModel$deleteAllHistoryRequests$1",
    f = "SearchScreenViewModel.kt",
    l = {},
    m = "invokeSuspend")
public final class DeleteAllHistoryCoroutine extends SuspendLambda implements Function2 {

    public final ChatViewModel viewModel;

    public DeleteAllHistoryCoroutine(ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance with the same view model; value is ignored.
        return new DeleteAllHistoryCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteAllHistoryCoroutine) create((gi.CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.fragment.app.s0_2.G(result);

        PlacesSearchRepository repository = this.viewModel.interactor.repository;
        // The delete is handed over with the repository's scope, not the view model's.
        androidx.fragment.app.s0_2.u(
                repository.scope, null, 0,
                new payment.DeleteAllHistoryCoroutine(repository, null), 3);

        ChatViewModel viewModel = this.viewModel;
        // Handed over in the view model's scope; this body does not wait for the delete above.
        androidx.fragment.app.s0_2.u(
                viewModel.scope, null, 0,
                new HistoryRequestsContinuation(viewModel, null), 3);

        return Unit.INSTANCE;
    }
}
