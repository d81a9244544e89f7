/*
 * Refreshes the clear button of PeopleFilterFragment after each edit of the watched text. The
 * before-change and during-change callbacks do nothing.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class ReloadOnTextChangeWatcher implements TextWatcher {
    public final PeopleFilterFragment fragment;

    public ReloadOnTextChangeWatcher(PeopleFilterFragment filterPeopleFragment) {
        this.fragment = filterPeopleFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        PeopleFilterFragment filterPeopleFragment = this.fragment;
        Function1 function1 = PeopleFilterFragment.onFilterApplied;
        // afterTextChanged runs once the Editable holds the new text, so the clear button sees the
        // edited value.
        filterPeopleFragment.updateClearButton();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
