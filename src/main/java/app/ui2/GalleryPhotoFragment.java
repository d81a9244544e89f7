/*
 * Horizontally paged photo gallery. onCreate reads a start position and a list of photo URLs from
 * the arguments. onViewCreated binds the views, fills a lazily built PhotoCardAdapter with the
 * URLs, and attaches a horizontal layout manager plus a PagerSnapHelper. It then scrolls to the
 * start photo, writes a position counter, and wires the back layout and a scroll listener.
 * onCreate runs before onViewCreated in the fragment lifecycle, so the arguments are read before
 * the list is filled.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.ui.handlers.PhotoCardAdapter;
import kotlin.LazyKt;
import app.listeners.ClickHandler;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryPhotoFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public LinearLayout backButtonLayout;
    public TextView imagesCountView;
    public RecyclerView recyclerView;
    /**
     * Stays null when there are no arguments. In that case no initial scroll happens and the
     * counter text is not set here.
     */
    public Integer startPosition;
    /**
     * Null when there are no arguments or no list under param2. The adapter's data is then left
     * unchanged.
     */
    public ArrayList<String> photoUrls;
    /**
     * Kotlin lazy values: the adapter and the layout manager are built on the first getValue, once
     * a context exists, and the same instance comes back on each later call.
     */
    public final Lazy adapter;
    /**
     * Makes a fling or drag settle on a single item, so the list moves one photo at a time.
     */
    public final androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    public final Lazy layoutManager;

    public GalleryPhotoFragment() {
        super(R.layout.fragment_gallery_photo);
        // Building the adapter needs requireContext, which throws while the fragment is detached.
        // A constructor runs before attachment, so the adapter can only be created lazily.
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = GalleryPhotoFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new PhotoCardAdapter(context);
            }
        }
        this.adapter = LazyKt.lazy(new AdapterFactory());
        this.snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        final class LayoutManagerFactory extends Lambda implements Function0 {
            public LayoutManagerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Only confirms the fragment is attached. The context is discarded, because the
                // manager below is given a null context.
                GalleryPhotoFragment.this.requireContext();
                // Orientation 0 is horizontal, and false keeps items in normal rather than
                // reversed order.
                return new LinearLayoutManager(null, 0, false);
            }
        }
        this.layoutManager = LazyKt.lazy(new LayoutManagerFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when param1 is absent, so startPosition becomes 0 whenever any
            // arguments bundle exists.
            this.startPosition = arguments.getInt("param1");
            this.photoUrls = arguments.getStringArrayList("param2");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lookup result is checked, so a missing id throws with the lookup text instead of
        // failing later at a cast or call.
        View findViewById = view.findViewById(R.id.user_gallery_photo_back_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.u\u2026photo_back_linear_layout)");
        this.backButtonLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.user_gallery_photo_count);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.user_gallery_photo_count)");
        this.imagesCountView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.user_gallery_photo_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.u\u2026lery_photo_recycler_view)");
        this.recyclerView = (RecyclerView) findViewById3;
        ArrayList<String> arrayList = this.photoUrls;
        if (arrayList != null) {
            // Fetching the adapter here creates it on first use, which requires the fragment to be
            // attached.
            PhotoCardAdapter adapter = (PhotoCardAdapter) this.adapter.getValue();
            adapter.getClass();
            // The URLs are given to the adapter before it is set on the recycler view, so the
            // first layout already sees the full list.
            adapter.data = arrayList;
            adapter.notifyDataSetChanged();
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager((LinearLayoutManager) this.layoutManager.getValue());
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter((PhotoCardAdapter) this.adapter.getValue());
        SnapHelper snapHelper = this.snapHelper;
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // attachToRecyclerView throws IllegalStateException if the recycler view already has a
        // different fling listener.
        snapHelper.attachToRecyclerView(recyclerView3);
        Integer startPosition = this.startPosition;
        if (startPosition != null) {
            int position = startPosition.intValue();
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            // moves the list to the photo that was opened
            recyclerView4.scrollToPosition(position);
            TextView imagesCount = this.imagesCountView;
            if (imagesCount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imagesCount");
                throw null;
            }
            // The counter is one-based over the adapter's item count. For example, start position
            // 2 with five URLs shows 3/5. If photoUrls was null, the count is whatever data the
            // adapter already held.
            imagesCount.setText((position + 1) + "/" + ((PhotoCardAdapter) this.adapter.getValue()).getItemCount());
        }
        LinearLayout linearLayout = this.backButtonLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBtn");
            throw null;
        }
        // Code 7 together with this fragment selects what ClickHandler does for the back layout.
        ClickHandler listener = new ClickHandler(7, this);
        linearLayout.setOnClickListener(listener);
        RecyclerView recyclerView5 = this.recyclerView;
        if (recyclerView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Added after the initial scroll and counter text have been applied.
        ImagesCountScrollListener listener2 = new ImagesCountScrollListener(this);
        recyclerView5.addOnScrollListener(listener2);
    }
}
