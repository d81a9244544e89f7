/*
 * Watches a text field and asks PeopleFilterFragment to refresh its clear button after each edit.
 * It ignores the earlier TextWatcher callbacks.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class ReloadOnTextChangeWatcherTwo implements TextWatcher {
    public final PeopleFilterFragment fragment;

    public ReloadOnTextChangeWatcherTwo(PeopleFilterFragment filterPeopleFragment) {
        this.fragment = filterPeopleFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        PeopleFilterFragment filterPeopleFragment = this.fragment;
        Function1 function1 = PeopleFilterFragment.onFilterApplied;
        // Only the after-change callback acts, so the refresh never sees text in the middle of an
        // edit.
        filterPeopleFragment.updateClearButton();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
