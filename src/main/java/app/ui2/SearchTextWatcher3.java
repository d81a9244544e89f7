/*
 * Drives a user-search list from a text field. Non-empty text switches the list to the search
 * adapter and schedules a SearchQueryTask. Empty text switches back to the share adapter and shows
 * the selected users. The fragment's job field carries state between keystrokes: each change
 * cancels the previous job before storing or dropping one, so only the latest scheduled search is
 * kept. Only onTextChanged does any work.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.SearchUserAdapter;

import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SearchTextWatcher3 implements TextWatcher {
    public final SpecificUsersFragment screen;


    public SearchTextWatcher3(SpecificUsersFragment specificUsersFragment) {
        this.screen = specificUsersFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null CharSequence changes nothing: the adapters and the job stay as they are.
        if (charSequence != null) {
            if (charSequence.length() > 0) {
                SpecificUsersFragment specificUsersFragment = this.screen;
                RecyclerView recyclerView = specificUsersFragment.recyclerView;
                if (recyclerView != null) {
                    // userAdapterLazy returns the same adapter on every keystroke, so this
                    // re-attach does not create a new one.
                    recyclerView.setAdapter((SearchUserAdapter) specificUsersFragment.userAdapterLazy.getValue());
                    SpecificUsersFragment specificUsersFragment2 = this.screen;
                    // The task keeps the CharSequence itself; SearchQueryTask turns it into a
                    // String only when it runs.
                    SearchQueryTask searchQueryTask = new SearchQueryTask(specificUsersFragment2, charSequence);
                    // Cancel the running search before starting a new delayed one.
                    Job coroutineJob = specificUsersFragment2.job;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    CoroutineDispatcher viewModelScope = Dispatchers.getDefault();
                    // The coroutine is launched in a new Main-dispatcher scope and receives 200
                    // and the task. Its Job is stored on the fragment so that the next keystroke
                    // or a cleared field can cancel it.
                    specificUsersFragment2.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DebounceCoroutineKt.DebounceCoroutine(200L, searchQueryTask, (kotlin.coroutines.Continuation) continuation));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            // Reached for zero-length text, for example after the last character is deleted.
            SpecificUsersFragment specificUsersFragment3 = this.screen;
            RecyclerView recyclerView2 = specificUsersFragment3.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(specificUsersFragment3.getShareAdapter());
                SpecificUsersFragment specificUsersFragment4 = this.screen;
                // Cancelling here stops a search still pending for earlier text from running after
                // the field was cleared.
                Job pendingJob = specificUsersFragment4.job;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                specificUsersFragment4.getShareAdapter().setItems(specificUsersFragment4.selectedUsers);
                ((SearchUserAdapter) specificUsersFragment4.userAdapterLazy.getValue()).setUsers(new ArrayList());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }
}
