/*
 * Runs a route search as the user types in the route fragment. Only onTextChanged acts. When a
 * change replaces a different number of characters than it adds, it shows the results list. For
 * non-empty text, it also attaches the route adapter and asks the interactor's repository to
 * search, with results handed to a ListForwarder3 built on the route view model.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.user.RouteInteractor;

import kotlin.jvm.internal.Intrinsics;

import app.social.ListForwarder3;
import app.social.RouteViewModel;

public final class SearchTextWatcher6 implements TextWatcher {
    public final RouteFragment fragment;

    public SearchTextWatcher6(RouteFragment routeFragment) {
        this.fragment = routeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A change is ignored when before equals count, as in swapping one letter for another.
        // Typing one letter gives before=0 and count=1, so it acts.
        if (before != count) {
            View view = this.fragment.recyclerView;
            if (view != null) {
                // 0 is View.VISIBLE. The list is shown even when the text has just been cleared.
                view.setVisibility(0);
                // Cleared text starts no search and keeps whatever adapter is already attached.
                if (charSequence != null && charSequence.length() > 0) {
                    RouteFragment routeFragment = this.fragment;
                    String query = charSequence.toString();
                    RecyclerView recyclerView = routeFragment.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.setAdapter(routeFragment.routeAdapter);
                    RouteViewModel routeViewModel = routeFragment.getRouteViewModel();
                    Intrinsics.checkNotNullParameter(query, "query");
                    RouteInteractor routeInteractor = routeViewModel.interactor;
                    ListForwarder3 forwarder = new ListForwarder3(routeViewModel);
                    // Each qualifying keystroke starts a new search with a fresh forwarder.
                    routeInteractor.repository.search(query, forwarder);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }
}
