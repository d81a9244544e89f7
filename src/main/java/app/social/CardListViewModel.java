/*
 * Holds one route interactor, reachable through two fields that point at the same instance, and a
 * LiveData of search results that starts with no value.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.SearchResultEntity;
import app.user.RouteInteractor;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CardListViewModel extends ViewModel {

    public final MutableLiveData<List<SearchResultEntity>> cardsLiveData = new MutableLiveData<>();

    public final RouteInteractor interactor;
    /** The same interactor, under the name the new-pin screen uses. */
    public final RouteInteractor routeInteractor;

    public CardListViewModel(RouteInteractor interactor) {
        // Throws before either field is assigned if the interactor is null.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
        this.routeInteractor = interactor;
    }

}
