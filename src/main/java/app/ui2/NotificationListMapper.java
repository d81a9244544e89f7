/*
 * Converts a list of search results into history entries for the route screen: each
 * SearchResultEntity's coordinates, distance, title, fullTitle and placeId are copied into a new
 * HistorySearchEntity, the input list itself is stored as the owner's suggestions, and the
 * converted list is handed to the owner's routeAdapter. A null input changes nothing.
 */
package app.ui2;

import app.model2.HistorySearchEntity;
import app.model2.SearchResultEntity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.internal.TypeIntrinsics;

public final class NotificationListMapper extends Lambda implements Function1 {
   public final RouteFragment owner;

   public NotificationListMapper(RouteFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object suggestions) {
      Iterable items = (List)suggestions;
      if (items != null) {
         ArrayList<HistorySearchEntity> destination = new ArrayList<>(CollectionsKt.count(items));

         // Every element must be a SearchResultEntity, or the cast throws ClassCastException.
         for (SearchResultEntity it : (Iterable<SearchResultEntity>)items) {
            String title = it.title;
            String fullTitle = it.fullTitle;
            GeoPoint coordinates = it.coordinates;
            String placeId = it.placeId;
            Float distance = it.distance;
            HistorySearchEntity entry = new HistorySearchEntity(coordinates, distance, title, fullTitle, placeId);
            destination.add(entry);
         }

         // The same list object is stored, not a copy.
         this.owner.suggestions = TypeIntrinsics.asMutableList(items);
         this.owner.routeAdapter.setItems(destination);
      }

      return Unit.INSTANCE;
   }
}
