/*
 * Receives the addresses found for the search result screen and appends them to the screen's
 * addresses. It then takes the coordinates at the screen's selectedIndex as selectedLatLng and
 * pushes the whole list into the recycler view's adapter. Finally it posts a
 * SearchResultPostAction to that view. An empty list changes nothing.
 */
package app.ui2;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.SearchResultAdapter;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressListCallback extends Lambda implements Function1 {
    public final SearchResultScreenFragment screen;

    public AddressListCallback(SearchResultScreenFragment mapFragment) {
        super(1);
        this.screen = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List addressList = (List) obj;
        Intrinsics.checkNotNullExpressionValue(addressList, "addressList");
        if (!addressList.isEmpty()) {
            SearchResultScreenFragment qfrag = this.screen;
            // Addresses are appended, not replaced, so repeated results build up; the cast
            // requires the incoming list to be an ArrayList.
            qfrag.addresses.addAll((ArrayList) addressList);
            // selectedIndex must fall inside the list after the append: with two stored addresses
            // and selectedIndex 2, get throws IndexOutOfBoundsException.
            qfrag.selectedLatLng = new LatLng(qfrag.addresses.get(qfrag.selectedIndex).coordinates.latitude, qfrag.addresses.get(qfrag.selectedIndex).coordinates.longitude);

            RecyclerView recyclerView = qfrag.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter((SearchResultAdapter) qfrag.addressAdapter.getValue());
                ((SearchResultAdapter) qfrag.addressAdapter.getValue()).updateItems(qfrag.addresses);

                RecyclerView recyclerView2 = qfrag.recyclerView;
                if (recyclerView2 != null) {
                    // post queues the action on the view's UI thread, so it runs after this
                    // callback and after the adapter update above.
                    recyclerView2.post(new SearchResultPostAction(qfrag));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }

            } else {
                // An unassigned recyclerView throws UninitializedPropertyAccessException naming
                // the property, and the list then holds the new addresses without an adapter
                // update.
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
