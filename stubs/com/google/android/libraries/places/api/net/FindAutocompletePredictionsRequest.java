// Stand-in for the Places SDK (not served): what to search for, and from where.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public final class FindAutocompletePredictionsRequest {
    final String query;
    final LatLng origin;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query == null ? "" : b.query;
        origin = b.origin;
    }

    public static FindAutocompletePredictionsRequest newInstance(String query) {
        return builder().setQuery(query).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private LatLng origin;

        public Builder setQuery(String text) {
            query = text;
            return this;
        }

        public Builder setOrigin(LatLng point) {
            origin = point;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
