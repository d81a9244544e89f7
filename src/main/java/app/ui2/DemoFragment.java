/*
 * Runs a four-page introduction carousel: a horizontal RecyclerView paged by a PagerSnapHelper, a
 * drop picture, a scroll listener handed this fragment, and next and cancel buttons. The adapter
 * and layout manager are created lazily, so the Context they need is read only once the view
 * exists and the fragment is attached. onViewCreated binds the views, wires the list, launches the
 * entry animation on a background coroutine, fills the adapter with the pages and sets the click
 * handlers. onDestroyView detaches the layout manager from the list.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model2.DemoItem;
import kotlin.LazyKt;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickListener;
import app.ui.handlers.DemoCardAdapter;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class DemoFragment extends Fragment {
    public CardView nextBtn;
    public ImageView enterBackground;
    public View cancelBtn;

    public RecyclerView recyclerView;
    public ImageView cardDropImage;
    /**
     * Built on the first getValue, which happens in onViewCreated; building it in the constructor
     * would call requireContext before the fragment is attached.
     */
    public final Lazy adapter$delegate;
    public boolean isAnimating;
    /**
     * Makes a fling settle on exactly one card, which turns the list into a pager.
     */
    public final androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    /**
     * The same Lazy that layoutManager exposes under a typed name.
     */
    public final Lazy layoutManager$delegate;
    // The layout manager and the drop picture under the names DropImageScrollListener reads.
    public final Lazy<LinearLayoutManager> layoutManager;
    public ImageView dropImageView;

    public DemoFragment() {
        super(com.zalritra.heavenappandroid.R.layout.fragment_demo);

        this.adapter$delegate = LazyKt.lazy(new DemoAdapterProvider());
        this.snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();

        this.layoutManager$delegate = LazyKt.lazy(new LayoutManagerProvider());
        // Must run after layoutManager$delegate is assigned, because getLayoutManager returns that
        // field and an earlier call would store null.
        this.layoutManager = getLayoutManager();
    }

    final class DemoAdapterProvider extends Lambda implements Function0 {
        DemoAdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = DemoFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new DemoCardAdapter(context);
        }
    }

    final class LayoutManagerProvider extends Lambda implements Function0 {
        LayoutManagerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireContext throws IllegalStateException if the fragment is not attached.
            // Orientation 0 is HORIZONTAL, and the layout is not reversed.
            DemoFragment.this.requireContext();
            return new LinearLayoutManager(null, 0, false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View foundRecyclerView = view.findViewById(com.zalritra.heavenappandroid.R.id.demo_recycler_view);
        Intrinsics.checkNotNullExpressionValue(foundRecyclerView, "view.findViewById(R.id.demo_recycler_view)");
        this.recyclerView = (RecyclerView) foundRecyclerView;
        View foundCardDrop = view.findViewById(com.zalritra.heavenappandroid.R.id.demo_card_drop);
        Intrinsics.checkNotNullExpressionValue(foundCardDrop, "view.findViewById(R.id.demo_card_drop)");
        this.cardDropImage = (ImageView) foundCardDrop;
        // From here on, dropImageView and cardDropImage refer to the same ImageView object.
        this.dropImageView = this.cardDropImage;
        View foundCancel = view.findViewById(com.zalritra.heavenappandroid.R.id.demo_cancel);
        Intrinsics.checkNotNullExpressionValue(foundCancel, "view.findViewById(R.id.demo_cancel)");
        this.cancelBtn = foundCancel;
        View foundCardChanges = view.findViewById(com.zalritra.heavenappandroid.R.id.demo_card_changes);
        Intrinsics.checkNotNullExpressionValue(foundCardChanges, "view.findViewById(R.id.demo_card_changes)");
        this.nextBtn = (CardView) foundCardChanges;
        View foundEnterBackground = view.findViewById(com.zalritra.heavenappandroid.R.id.demo_enter_background);
        Intrinsics.checkNotNullExpressionValue(foundEnterBackground, "view.findViewById(R.id.demo_enter_background)");
        this.enterBackground = (ImageView) foundEnterBackground;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The first getValue of the lazy builds the horizontal layout manager here.
        recyclerView.setLayoutManager((LinearLayoutManager) this.layoutManager$delegate.getValue());
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter((DemoCardAdapter) this.adapter$delegate.getValue());
        androidx.recyclerview.widget.SnapHelper snapHelper = this.snapHelper;
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Attaching installs the helper's fling and scroll handling on this list.
        snapHelper.attachToRecyclerView(recyclerView3);
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The listener is given the fragment itself rather than a single view.
        recyclerView4.addOnScrollListener(new DropImageScrollListener(this));
        // Launched in a new CoroutineScope on the IO dispatcher rather than a lifecycle-bound
        // scope, with CoroutineStart.DEFAULT so it is scheduled at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DemoRunAnimation(this, null));
        DemoCardAdapter adapter = (DemoCardAdapter) this.adapter$delegate.getValue();
        String string = getString(com.zalritra.heavenappandroid.R.string.meet_your_people_in_heaven);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.meet_your_people_in_heaven)");
        String string2 = getString(com.zalritra.heavenappandroid.R.string.demo_first_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.demo_first_description)");
        String string3 = getString(com.zalritra.heavenappandroid.R.string.communicate_in_heaven);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.communicate_in_heaven)");
        String string4 = getString(com.zalritra.heavenappandroid.R.string.demo_second_screen);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.demo_second_screen)");
        String string5 = getString(com.zalritra.heavenappandroid.R.string.share_your_locations_in_heaven);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.share_your_locations_in_heaven)");
        String string6 = getString(com.zalritra.heavenappandroid.R.string.demo_third_screen);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.demo_third_screen)");
        String string7 = getString(com.zalritra.heavenappandroid.R.string.build_routes_and_folow_them_in_heaven);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.build\u2026and_folow_them_in_heaven)");
        String string8 = getString(com.zalritra.heavenappandroid.R.string.demo_fourth_description);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.demo_fourth_description)");
        // Four pages in display order, each a drawable with a title and a description string. The
        // drawables run demo_img_3, 4, 1, 2, so page order follows this list and not the image
        // numbering.
        ArrayList list = CollectionsKt.arrayListOf(new DemoItem[]{new DemoItem(com.zalritra.heavenappandroid.R.drawable.demo_img_3, string, string2), new DemoItem(com.zalritra.heavenappandroid.R.drawable.demo_img_4, string3, string4), new DemoItem(com.zalritra.heavenappandroid.R.drawable.demo_img_1, string5, string6), new DemoItem(com.zalritra.heavenappandroid.R.drawable.demo_img_2, string7, string8)});
        adapter.getClass();
        // The data list is replaced outright, and only notifyDataSetChanged makes the list redraw
        // with the new pages.
        adapter.data = list;
        adapter.notifyDataSetChanged();
        View view2 = this.nextBtn;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextBtn");
            throw null;
        }
        // Both click handlers receive this fragment. An unset cancel button throws only after the
        // next button has been wired.
        view2.setOnClickListener(new ClickDispatcher(4, this));
        View view3 = this.cancelBtn;
        if (view3 != null) {
            view3.setOnClickListener(new ClickListener(6, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        if (this.recyclerView != null) {
            // The lazy layout manager lives as long as the fragment, while the RecyclerView is
            // rebuilt with each view. A LinearLayoutManager already attached to one RecyclerView
            // throws IllegalArgumentException when set on another, so detaching it here lets the
            // next onViewCreated reuse it.
            this.recyclerView.setLayoutManager(null);
        }
        super.onDestroyView();
    }

    /** The pager's layout manager, made on first use. */
    @SuppressWarnings("unchecked")
    public final Lazy<LinearLayoutManager> getLayoutManager() {
        // Returns the delegate itself, not its value, so calling this never builds the layout
        // manager.
        return (Lazy<LinearLayoutManager>) layoutManager$delegate;
    }

    /** The drop picture that follows the demo pages. */
    public final ImageView getDropImageView() {
        // Returns the field directly, which is null until onViewCreated has run.
        return cardDropImage;
    }
}
