/*
 * Fragment that shows stories in a horizontal, page-snapping RecyclerView and observes the story
 * list of an activity-scoped StoryViewModel through a callback tied to the view lifecycle. It also
 * answers the MapCallbacks events. A selected story records a view in Firestore. A pause or a
 * clear pops this fragment off the parent back stack. The layout manager and the view model are
 * both created lazily, on first access.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.filter.MapCallbacks;
import app.model2.StoryEntity;
import app.social.StoryViewModel;
import app.ui.handlers.StoryAdapter;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.zalritra.heavenappandroid.R;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.firebase.firestore.FieldValue;
import kotlin.collections.MapsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.google.firebase.firestore.FirebaseFirestore;

public final class StoryExpandFragment extends Fragment implements MapCallbacks {
    public static final int DEFAULT_POSITION;
    public RecyclerView recyclerView;
    /**
     * Read from the arg_param_1 argument in onCreate; stays 0 when no arguments are set.
     */
    public int argParam1;
    public final StoryAdapter storyAdapter = new StoryAdapter(this);
    /**
     * Snaps the list so a single story page settles in view after each scroll.
     */
    public final androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    public final Lazy layoutManager$delegate;
    public final ViewModelLazy viewModel$delegate;

    static {
        DEFAULT_POSITION = 0;
    }

    public StoryExpandFragment() {
        super(R.layout.fragment_expand_stories);
        final class LayoutManagerProvider extends Lambda implements Function0 {

            public LayoutManagerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                StoryExpandFragment.this.requireContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
                return new LinearLayoutManager(null, 0, false);
            }
        }
        this.layoutManager$delegate = kotlin.LazyKt.lazy(new LayoutManagerProvider());
        // The store and factory come from the activity, so this StoryViewModel instance is shared
        // with any other fragment of that activity that requests it the same way.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StoryViewModel.class),
                new FragmentViewModelStoreProvider(this), this::getDefaultViewModelCreationExtras, new FragmentViewModelFactoryProvider(this));
    }

    @Override
    public final void onMapReady() {
    }

    /**
     * Records a view of the story unless it belongs to the signed-in user.
     */
    @Override
    public final void onMarkerSelected(StoryEntity storyEntity) {
        Intrinsics.checkNotNullParameter(storyEntity,"storyEntity");
        String str = FirebaseAuth.getInstance().getUid();
        if (!Intrinsics.areEqual(storyEntity.creatorUid, str)) {
            DocumentReference documentReference = FirebaseFirestore.getInstance().collection("stories").document(storyEntity.uid);
            // Both fields change in one update call. views is incremented by 1 on the server, and
            // the viewer's uid is added to viewedBy only if it is not already there. Repeat views
            // therefore raise the count but not the list.
            documentReference.update(MapsKt.mapOf(new Pair[]{
                    new Pair<>("views", FieldValue.increment(1L)),
                    new Pair<>("viewedBy", FieldValue.arrayUnion(str))
            }));
        }
    }

    @Override
    public final void onMapResumed() {
    }

    @Override
    public final void onCreate(Bundle outState) {
        super.onCreate(outState);
        Bundle arguments=this.getArguments();
        if(arguments!=null)
            this.argParam1=arguments.getInt("arg_param_1");
    }

    @Override
    public final void onViewCreated(View view,Bundle bundle) {
        RecyclerView recyclerView;
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view,bundle);
        View view2=view.findViewById(R.id.expanded_stories_recycler_view);
        Intrinsics.checkNotNullExpressionValue(view2,"view.findViewById(R.id.e\u2026ed_stories_recycler_view)");
        this.recyclerView=(RecyclerView) view2;
        this.recyclerView.setLayoutManager((LinearLayoutManager)this.layoutManager$delegate.getValue());

        recyclerView=this.recyclerView;
        if(recyclerView==null)
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");

        recyclerView.setAdapter(this.storyAdapter);
        SnapHelper snapHelper = this.snapHelper;
        recyclerView=this.recyclerView;
        if(recyclerView==null)
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");

        // The same snap helper instance is kept across view recreations; attaching it to a new
        // list detaches it from the previous one.
        snapHelper.attachToRecyclerView(recyclerView);
        LiveData stories = ((StoryViewModel) this.viewModel$delegate.getValue()).stories;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        StoriesChangedCallback callback = new StoriesChangedCallback(this);
        // Tying the observer to the view lifecycle stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        stories.observe(viewLifecycleOwner, value -> callback.invoke(value));
    }

    @Override
    public final void onMapPaused() {
        // Any exception from getting the parent manager or from popping, such as when the fragment
        // is detached, is swallowed here; onMapCleared does the same pop without this guard.
        try {
            FragmentManager fragmentManager = this.getParentFragmentManager();
            fragmentManager.popBackStack();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onMapCleared() {
        this.getParentFragmentManager().popBackStack();
    }

    @Override
    public final void onMarkerAdded(StoryEntity storyEntity) {
    }
}
