/*
 * Text watcher for a city-selection field that starts a search on each non-empty text change. Only
 * onTextChanged does anything. It fetches the search view model through the fragment's delegate
 * and passes the whole current text to the interactor's search client. A ListPoster bound to that
 * view model receives the results.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import app.social.ListPoster;
import app.social.SearchViewModel2;
import app.user.SearchInteractor;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher8 implements TextWatcher {
    public final SelectCityFragment searchViewModel;

    public SearchTextWatcher8(SelectCityFragment selectCityFragment) {
        this.searchViewModel = selectCityFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchViewModel2 searchViewModel2;
        // Null or empty text returns early, so clearing the field starts no search and leaves
        // earlier results untouched.
        if (charSequence == null || charSequence.length() <= 0) {
            return;
        }
        searchViewModel2 = (SearchViewModel2) this.searchViewModel.searchViewModel$delegate.getValue();
        String string = charSequence.toString();
        searchViewModel2.getClass();
        Intrinsics.checkNotNullParameter(string, "query");
        SearchInteractor searchInteractor = searchViewModel2.searchInteractor;
        ListPoster listPoster = new ListPoster(searchViewModel2);
        searchInteractor.getClass();
        // Each change makes its own search call with the full text; the start, before and count
        // arguments are not used.
        searchInteractor.client.search(string, listPoster);
    }
}
