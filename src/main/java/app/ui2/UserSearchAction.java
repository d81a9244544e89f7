package app.ui2;

import app.social.SearchViewModel;
import app.social.UserSearchContinuation;

import com.algolia.search.model.IndexName;
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserSearchAction extends Lambda implements Function0 {
    public final ExceptingUsersFragment searchFragment;
    public final CharSequence text;

    public UserSearchAction(ExceptingUsersFragment exceptingUsersFragment, CharSequence charSequence) {
        super(0);
        this.searchFragment = exceptingUsersFragment;
        this.text = charSequence;
    }

    @Override
    public final Object invoke() {
        ExceptingUsersFragment exceptingUsersFragment = this.searchFragment;
        Function1<? super Integer, Unit> countCallback = ExceptingUsersFragment.onIndexChanged;
        SearchViewModel searchViewModel = exceptingUsersFragment.getViewModel();
        // The conversion happens at invoke time, so an Editable that changed after construction
        // gives its current contents.
        String obj = this.text.toString();
        searchViewModel.getClass();
        Intrinsics.checkNotNullParameter(obj, "query");
        // An index handle is requested from the client on every invocation rather than reused.
        com.algolia.search.client.Index index = searchViewModel.searchClient.initIndex(new IndexName("userSearch"));
        // The search runs in its own standalone scope, so cancelling the caller's job after this
        // point does not stop a search already launched.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserSearchContinuation(index, obj, searchViewModel, null));
        searchViewModel.getClass();
        return Unit.INSTANCE;
    }
}
