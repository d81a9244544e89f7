/*
 * Reacts to edits of the address field on the new-pin map screen. Non-empty text starts an address
 * search whose results go to a ListValueForwarder for the setup view model. The watcher also shows
 * or hides the suggestion list. Only onTextChanged does any work; the before and after hooks are
 * empty.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.social.CardListViewModel;
import app.social.ListValueForwarder;
import app.user.RouteInteractor;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher9 implements TextWatcher {
    public final CreatingNewPinMapFragment fragment;

    public SearchTextWatcher9(CreatingNewPinMapFragment creatingNewPinMapFragment) {
        this.fragment = creatingNewPinMapFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only edits that change the text length act: typing one character (before 0, count 1)
        // passes, while replacing one character with another (before 1, count 1) is ignored, as is
        // null text.
        if (before != count && charSequence != null) {
            if (charSequence.length() > 0) {
                // Text equal to the fragment's selectedAddress hides the list instead of showing
                // it; the search below runs in both cases.
                if (!Intrinsics.areEqual(charSequence.toString(), this.fragment.selectedAddress)) {
                    View view = this.fragment.recyclerView;
                    if (view != null) {
                        view.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    View view = this.fragment.recyclerView;
                    if (view != null) {
                        view.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                }
                CreatingNewPinMapFragment creatingNewPinMapFragment = this.fragment;
                String query = charSequence.toString();
                CardListViewModel viewModel = creatingNewPinMapFragment.getSetupViewModel();
                RouteInteractor routeInteractor = viewModel.routeInteractor;
                ListValueForwarder forwarder = new ListValueForwarder(viewModel);
                // Results arrive through the forwarder, not through this watcher, and each
                // qualifying edit starts its own search.
                routeInteractor.addressSearch.search(query, forwarder);
                return;
            }
            // Text cleared to empty hides the list and starts no search.
            View view = this.fragment.recyclerView;
            if (view != null) {
                view.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
    }
}
