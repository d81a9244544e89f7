package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.model2.HistorySearchEntity;
import app.model2.SearchResultEntity;

public final class ToItemsMapper<T> extends xh.k_2 implements wh.l_2<T, mh.v_2> {
    public final SelectCityFragment this$0;

    public ToItemsMapper(SelectCityFragment selectCityFragment) {
        super(1);
        this.this$0 = selectCityFragment;
    }

    @Override
    public mh.v_2 invoke(Object obj) {
        invoke((List<SearchResultEntity>) obj);
        return mh.v_2.a;
    }

    /**
     * Each search result becomes a history entry with the same coordinates, distance, titles and
     * place id, in the same order. An empty list reaches the city adapter as an empty list.
     */
    public final void invoke(List<SearchResultEntity> list) {
        xh.i_2.e(list, "list");
        ArrayList<HistorySearchEntity> historyItems = new ArrayList<>(nh.k_2.k0(list, 10));
        for (SearchResultEntity searchResultEntity : list) {
            historyItems.add(new HistorySearchEntity(searchResultEntity.coordinates, searchResultEntity.distance, searchResultEntity.title, searchResultEntity.fullTitle, searchResultEntity.placeId));
        }
        this.this$0.cityAdapter.a(historyItems);
    }
}
