/*
 * Turns the city picker's search results into HistorySearchEntity items that carry each result's
 * coordinates, distance, title, full title and place id. It keeps the input order and hands the
 * new list to the fragment's city adapter through setItems.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.model2.HistorySearchEntity;
import app.model2.SearchResultEntity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToItemsMapper<T> extends Lambda<Unit> implements Function1<T, Unit> {
    public final SelectCityFragment this$0;

    public ToItemsMapper(SelectCityFragment selectCityFragment) {
        super(1);
        this.this$0 = selectCityFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((List<SearchResultEntity>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<SearchResultEntity> list) {
        // A null list throws NullPointerException before the adapter is touched; an empty list
        // gives the adapter an empty item list.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        ArrayList<HistorySearchEntity> historyItems = new ArrayList<>(list.size());
        for (SearchResultEntity searchResultEntity : list) {
            historyItems.add(new HistorySearchEntity(searchResultEntity.coordinates, searchResultEntity.distance, searchResultEntity.title, searchResultEntity.fullTitle, searchResultEntity.placeId));
        }
        this.this$0.getCityAdapter().setItems(historyItems);
    }
}
