/*
 * Keeps a map location and the selected event as observable LiveData. setEvent stores through
 * setValue, so it must run on the main thread, and both values start unset.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;

import app.model2.Event;

public final class EventMapViewModel extends ViewModel {
   public final MutableLiveData<LatLng> location = new MutableLiveData<>();
   public final MutableLiveData<Event> selectedEvent;

   public EventMapViewModel() {
      this.selectedEvent = new MutableLiveData<>();
   }

   /** Selects the event that the event screen shows. */
   public final void setEvent(Event event) {
      this.selectedEvent.setValue(event);
   }
}
