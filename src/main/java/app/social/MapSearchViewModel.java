package app.social;

import com.google.android.gms.maps.GoogleMap;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;

/**
 * Holds map search results, the chosen location and the radius. Each stays null until a value is
 * set.
 */
public final class MapSearchViewModel extends ViewModel {
   public final MutableLiveData<GoogleMap> searchResults = new MutableLiveData<>();
   public final MutableLiveData<LatLng> location;
   public final MutableLiveData<Integer> radius;

   public MapSearchViewModel() {
      this.location = new MutableLiveData<>();
      this.radius = new MutableLiveData<>();
   }

   /** Keeps the map that the search results are shown on. */
   public final void setMap(GoogleMap map) {
      this.searchResults.setValue(map);
   }

   /** Keeps the map's centre as the search location. */
   public final void setPosition(LatLng position) {
      this.location.setValue(position);
   }
}
