/*
 * Adapter for search results that puts each result's title, full title, coordinates and distance
 * on a card and wires a click on the route card. Items start as an empty list and are replaced as
 * a whole by updateItems, which redraws every row. Each bind also launches a main-thread coroutine
 * that plays a button animation on the route background.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ViewUtils;
import app.model2.SearchResultEntity;
import app.ui2.SelectionListener;
import app.viewholder.SearchResultViewHolder;
import kotlin.collections.CollectionsKt;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SearchResultEntity> items;
    public final Context context;
    public final SelectionListener listener;

    public SearchResultAdapter(Context context, SearchResultScreenFragment onAddressRouteClick) {
        this.context = context;
        listener = onAddressRouteClick;
        // Starting with an empty list keeps getItemCount at 0 before the first update; this
        // adapter never mutates it.
        items = CollectionsKt.emptyList();
    }

    /** Shows the given results in place of the previous ones. */
    public final void updateItems(List<SearchResultEntity> results) {
        // The caller's list is stored as given, so the caller's later changes to it show on the
        // next bind.
        this.items = results;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SearchResultViewHolder castedHolder = (SearchResultViewHolder)holder;
        SearchResultEntity item = items.get(i);

        ImageView imageView = castedHolder.routeBackground;
        // Each bind starts its own coroutine in a new main-dispatcher scope, so rebinding the same
        // holder starts another one.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine3(R.drawable.btn_active_animation, imageView, this, null));

        castedHolder.titleTextView.setText(item.title);
        castedHolder.fullTitleTextView.setText(item.fullTitle);

        // Latitude and longitude are joined as plain numbers; 55.75 and 37.62 give "55.75 C, 37.62
        // B".
        String coordinatesText = item.coordinates.getLatitude() + " C, " + item.coordinates.getLongitude() + " B";
        castedHolder.coordinatesTextView.setText(coordinatesText);

        // A null distance shows the unknown string. Otherwise the km format string receives the
        // distance's toString as its argument.
        String distanceText = (item.distance != null) ? context.getString(R.string.km, item.distance.toString()) : context.getString(R.string.unknown);
        castedHolder.distanceTextView.setText(distanceText);


        final var privateMessage = castedHolder.routeCard;
        privateMessage.setOnClickListener(new ActionClickListener4(4, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflateView(parent, "parent", R.layout.search_result_card, parent, false,
                "from(parent.context).inf\u2026sult_card, parent, false)");

        return new SearchResultViewHolder(view);
    }
}
