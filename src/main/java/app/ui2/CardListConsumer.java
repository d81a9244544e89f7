/*
 * Applies a new list of search results to the SearchFragment. It shows or hides the empty-state
 * stub, converts each SearchResultEntity into a HistorySearchEntity for the suggestion adapter,
 * and stores the original list in eventItems. Both lists hold the same entries in the same order,
 * so position n in the adapter matches position n in eventItems.
 */
package app.ui2;

import android.view.View;

import app.model2.HistorySearchEntity;
import app.model2.SearchResultEntity;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.GeoPoint;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CardListConsumer extends Lambda implements Function1 {
    public final SearchFragment fragment;


    public CardListConsumer(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List cardList = (List) obj;

        View stubContainer;
        int visibility;

        // The stub is shown only when there are no results.
        if (cardList.isEmpty()) {
            stubContainer = this.fragment.searchScreenStabContainer;
            if (stubContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                throw null;
            }
            visibility = 0;
        } else {
            stubContainer = this.fragment.searchScreenStabContainer;
            if (stubContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                throw null;
            }
            visibility = 8;
        }

        // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the stub from layout, so it
        // takes no space while results are shown.
        stubContainer.setVisibility(visibility);
        // The list is sized to the input, so adding every result never grows it. An empty input
        // gives an empty adapter list, alongside the visible stub.
        ArrayList<HistorySearchEntity> arrayList = new ArrayList<>(cardList.size());
        for (SearchResultEntity next : (List<SearchResultEntity>) cardList) {
            String title = next.title;
            String fullTitle = next.fullTitle;
            GeoPoint coordinates = next.coordinates;
            String addressId = next.addressId;
            Float distance = next.distance;

            // Each result yields exactly one entry, carrying only these five fields.
            arrayList.add(new HistorySearchEntity(coordinates, distance, title, fullTitle, addressId));

        }
        // eventItems is replaced before the adapter gets its items, so code reacting to setItems
        // already sees the new list.
        this.fragment.eventItems = TypeIntrinsics.asMutableList(cardList);
        this.fragment.suggestionAdapter.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
