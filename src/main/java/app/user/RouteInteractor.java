package app.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import payment.PlacesSearchRepository;

/** Place and address search and city names, for the map and route screens. */
public final class RouteInteractor {
    public final PlacesSearchRepository repository;
    /** The same repository, as the address search of the new-pin screen. */
    public final PlacesSearchRepository addressSearch;

    public RouteInteractor(PlacesSearchRepository repository) {
        this.repository = repository;
        this.addressSearch = repository;
    }

    public final void getCityName(String cityId, Function1<? super String, Unit> onName) {
        repository.getCityName(cityId, onName);
    }
}
