package app.user;

import payment.PlacesSearchRepository;

/** Place search and its history, for the search screen. */
public final class SearchInteractor {
    public final PlacesSearchRepository repository;
    /** The same repository, as the search client of the search screen. */
    public final PlacesSearchRepository client;

    public SearchInteractor(PlacesSearchRepository repository) {
        this.repository = repository;
        this.client = repository;
    }
}
