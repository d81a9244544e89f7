/*
 * Converts a list of search results into history entries and hands them to the pin-creation
 * fragment's address adapter.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.model2.HistorySearchEntity;
import app.model2.SearchResultEntity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CardListUpdater extends Lambda implements Function1 {
    public final CreatingNewPinMapFragment owner;

    public CardListUpdater(CreatingNewPinMapFragment creatingNewPinMapFragment) {
        super(1);
        this.owner = creatingNewPinMapFragment;
    }

    @Override
    public final Object invoke(Object list) {
        // A null list is ignored and the adapter keeps its current items. An empty list still
        // produces an empty replacement.
        Iterable list2 = (List) list;
        if (list2 != null) {
            // The element count sizes the new list. Each result is copied field by field
            // (location, distance, name, address, placeId), keeping the input order.
            ArrayList<HistorySearchEntity> arrayList = new ArrayList<>(CollectionsKt.count(list2));
            for (SearchResultEntity searchResultEntity : (Iterable<SearchResultEntity>) list2) {
                arrayList.add(new HistorySearchEntity(searchResultEntity.location, searchResultEntity.distance, searchResultEntity.name, searchResultEntity.address, searchResultEntity.placeId));
            }
            this.owner.addressAdapter.updateItems(arrayList);
        }
        return Unit.INSTANCE;
    }
}
