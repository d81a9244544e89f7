/*
 * Runs a filter screen that slides a map image and a filter list in and out with view animations,
 * and writes the user's choices into two view models. onCreate takes the image bytes from the
 * arguments. onViewCreated binds the views, observes FlagsViewModel.flags, counts the enabled
 * event categories stored in Paper under the Firebase user id, and installs the touch and click
 * listeners. It then loads the image with Glide and holds the enter transition until that load
 * succeeds or fails. Both view models come from the activity's store, so the counts set here are
 * shared with other screens of the same activity. onReset and onCancel open ExceptingUsersFragment
 * or FilterEventCategoryFragment on top of this screen, and hideFilterScreen slides everything out
 * and then removes the fragment.
 */
package com.zalritra.heavenappandroid.ui.screens;

import app.ui.handlers.FilterAdapter;
import app.ui.handlers.ScreenClickListener;

import app.ui2.FilterEventCategoryFragment;
import app.ui2.LiveDataObserverAdapter;
import app.ui2.PermissionsResultHandler;
import app.ui2.ScreenCallbacks2;
import app.ui2.ScreenTouchListener;
import app.ui2.SwipeTabTouchListener;
import app.ui2.TabsAnimatorListener;

import kotlin.LazyKt;

import app.social.CounterViewModel;
import app.social.FlagsViewModel;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import io.paperdb.Paper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Reflection;

public final class FilterFragment extends Fragment implements ScreenCallbacks2 {

    public static final int DEFAULT_POSITION = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int defaultFlag = 0;
    
    /**
     * Number of categories whose stored flag is true. It is recomputed from zero in each
     * onViewCreated: with the default map it becomes 4, and with {0:true, 1:false, 2:true, 3:true}
     * it becomes 3.
     */
    public int selectedCount;
    public boolean animationRunning;
    public ImageView leftMapImageView;
    /**
     * Bytes read from the "param_1" argument and loaded by Glide into leftMapImageView. The field
     * stays null when the fragment has no arguments.
     */
    public byte[] imageBytes;
    public CardView mapImageCardView;
    public ConstraintLayout contentContainer;
    public View centerCancelBtn;
    public View filterTabsView;
    public RecyclerView recyclerView;
    public View mapOpacityView;
    public View clickableMapView;
    
    /**
     * The result of requireContext() is dropped, but the call still throws if the fragment is not
     * attached when the lazy value is first read in onViewCreated.
     */
    public final Lazy layoutManager = LazyKt.lazy(() -> {
        requireContext();
        return new FilterFragment$nonScrollableLayoutManager$2$1(this);
    });
    /**
     * One adapter instance is kept for the fragment's lifetime, so the notifyItemChanged call in
     * onReset's callback reaches the adapter that the RecyclerView shows.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new FilterAdapter(requireContext(), this));
    /**
     * Activity-scoped: primaryCount takes tab positions and secondaryCount takes page positions
     * and the stored visibility value.
     */
    public final ViewModelLazy filterViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, 
    Reflection.getOrCreateKotlinClass(CounterViewModel.class), new FilterViewModelStoreOwner(this), this::getDefaultViewModelCreationExtras, new FilterViewModelFactory(this));
    public final ViewModelLazy categoriesViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, 
    Reflection.getOrCreateKotlinClass(FlagsViewModel.class), new CategoriesViewModelStoreOwner(this), this::getDefaultViewModelCreationExtras, new CategoriesViewModelFactory(this));

   public FilterFragment() {
    super(R.layout.fragment_filter);
   }

    @Override
    public final void onReset() {
        FragmentTransaction transaction;
        
        // getUid() returns null when no user is signed in, and checkNotNull then throws. The user
        // id also names the Paper book, so each user's stored settings are kept apart.
        String userId = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(userId);
        
        // The stored value is cast to Integer, so a value of another type throws
        // ClassCastException.
        final var selectedCategory = (Integer) (Paper.book(userId).read("user_visibility_tag"));
        // A stored value outside 0 to 3 matches no case and leaves this as "".
        String userVisibility = "";
        // A missing value counts as visibility 0.
        switch (selectedCategory == null ? 0 : selectedCategory) {
            case 0:
                userVisibility = "all_users_tag";
                break;
            case 1:
                userVisibility = "only_friends_tag";
                break;
            case 2:
                userVisibility = "only_strangers_tag";
                break;
            case 3:
                userVisibility = "nobody_tag";
                break;
        }
        
       
        // add() together with addToBackStack() keeps this fragment underneath, and a back press
        // removes ExceptingUsersFragment and shows this screen again.
        transaction = FilterFragment.this.getParentFragmentManager().beginTransaction();
        // Refreshes the visibility row and re-reads the stored visibility once it has been changed.
        Function1 callback = index -> {
            ((FilterAdapter) adapter.getValue()).notifyItemChanged(1);
            // The value is read again here because the new fragment may have changed the stored
            // visibility. A missing value is set as 0.
            String uid = FirebaseAuth.getInstance().getUid();
            Intrinsics.checkNotNull(uid);
            Integer visibility = (Integer) Paper.book(uid).read("user_visibility_tag");
            ((CounterViewModel) filterViewModel.getValue()).secondaryCount.setValue(visibility == null ? 0 : visibility);
            return Unit.INSTANCE;
        };
        Fragment nextFragment = new ExceptingUsersFragment();
        Bundle args = new Bundle();
        args.putString("param1", userVisibility);
        // The callback goes into a static field, so any ExceptingUsersFragment instance calls the
        // one set most recently, and that callback holds a reference to this fragment's adapter
        // and view model.
        ExceptingUsersFragment.onIndexChanged = callback;
        nextFragment.setArguments(args); 
        transaction.add(R.id.main_fragment_container, nextFragment, null);
        transaction.addToBackStack(null); 
        transaction.commit();  
    }

    /**
     * Writes to the same secondaryCount that the onReset callback sets.
     */
    @Override
    public final void onPageSelected(int position) { 
        ((CounterViewModel)filterViewModel.getValue()).secondaryCount.setValue(position);; 
    }

    @Override
    public final void onTabChanged(int position) {
        ((CounterViewModel)filterViewModel.getValue()).primaryCount.setValue(position);; 
    }

    /**
     * Animates the tab strip's translationX from where it is now to targetX over 190 ms; for
     * example, from 0 to 120 in 190 ms. TabsAnimatorListener receives each frame together with the
     * fragment and the target.
     */
    public final void animateTabsTo(float targetX) {
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{this.filterTabsView.getTranslationX(), targetX});
        animator.setDuration(190L);
        animator.addUpdateListener(new TabsAnimatorListener(FilterFragment.this, targetX));
        animator.start();
    }

    /**
     * Loads the four slide-out animations and starts them together. Only the map animation's end
     * triggers removal, so the other three are expected to finish by then.
     */
    public final void hideFilterScreen() {
         final var imgAnímation = AnimationUtils.loadAnimation(requireContext(), 
         R.anim.filter_map_container_slide_right);
     
         final var contentAnimation = AnimationUtils.loadAnimation(requireContext(), 
         R.anim.filter_content_container_slide_right);
     
         final var cancelAnimation = AnimationUtils.loadAnimation(requireContext(), 
         R.anim.filter_center_btn_slide_right);
     
         final var filterAnimation = AnimationUtils.loadAnimation(requireContext(), 
         R.anim.settings_map_opacity_hide);

         mapImageCardView.startAnimation(imgAnímation);
         contentContainer.startAnimation(contentAnimation);
         centerCancelBtn.startAnimation(cancelAnimation);
         mapOpacityView.startAnimation(filterAnimation);
         
         // The listener is attached just after startAnimation; the animation advances on later
         // frames, so its end is still reported.
         imgAnímation.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public final void onAnimationStart(Animation animation) {
         }

         @Override
         public final void onAnimationEnd(Animation animation) {
            // Removes this fragment and then pops the top back-stack entry. Both steps run after
            // the map animation ends, so the slide-out stays visible until then.
            final var transaction = FilterFragment.this.getParentFragmentManager().beginTransaction();
            transaction.remove(FilterFragment.this);
            transaction.commit();
            FilterFragment.this.getParentFragmentManager().popBackStack(); 
         }

         @Override
         public final void onAnimationRepeat(Animation animation) {
         }
         });
    }
                
    /**
     * Runs before onViewCreated, so imageBytes is set before Glide loads it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            imageBytes = bundle.getByteArray("param_1");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // The enter transition waits until Glide reports a result. Both listener callbacks below
        // call startPostponedEnterTransition, so the transition starts whether the load succeeds
        // or fails.
        this.postponeEnterTransition();

        // Each lookup throws if the id is missing from fragment_filter, and each cast throws if
        // the view has another type.
        View contentContainerView = view.findViewById(R.id.filter_content_container);
        Intrinsics.checkNotNullExpressionValue(contentContainerView, "view.findViewById(R.id.filter_content_container)");
        this.contentContainer = (ConstraintLayout) contentContainerView;

        View cardView = view.findViewById(R.id.filters_image_card_view);
        Intrinsics.checkNotNullExpressionValue(cardView, "view.findViewById(R.id.filters_image_card_view)");
        this.mapImageCardView = (CardView) cardView;

        View mapImage = view.findViewById(R.id.filters_left_map_image);
        Intrinsics.checkNotNullExpressionValue(mapImage, "view.findViewById(R.id.filters_left_map_image)");
        this.leftMapImageView = (ImageView) mapImage;

        View clickableMap = view.findViewById(R.id.filters_clickable_map_view);
        Intrinsics.checkNotNullExpressionValue(clickableMap, "view.findViewById(R.id.filters_clickable_map_view)");
        this.clickableMapView = clickableMap;

        View mapOpacity = view.findViewById(R.id.map_opacity);
        Intrinsics.checkNotNullExpressionValue(mapOpacity, "view.findViewById(R.id.map_opacity)");
        this.mapOpacityView = mapOpacity;
        
        View tabsView = view.findViewById(R.id.filter_tabs_view);
        Intrinsics.checkNotNullExpressionValue(tabsView, "view.findViewById(R.id.filter_tabs_view)");
        this.filterTabsView = tabsView;

        View cancelButton = view.findViewById(R.id.filter_center_cancel_btn);
        Intrinsics.checkNotNullExpressionValue(cancelButton, "view.findViewById(R.id.filter_center_cancel_btn)");
        this.centerCancelBtn = cancelButton;
        
        View recycler = view.findViewById(R.id.filter_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recycler, "view.findViewById(R.id.filter_recycler_view)");
        this.recyclerView = (RecyclerView) recycler;
        
        ((FlagsViewModel)categoriesViewModel.getValue()).flags.observe(getViewLifecycleOwner(),
        new LiveDataObserverAdapter(2, new PermissionsResultHandler(this)));
  
        recyclerView.setLayoutManager((FilterFragment$nonScrollableLayoutManager$2$1)layoutManager.getValue());
        recyclerView.setAdapter((FilterAdapter)adapter.getValue());
        
        // Reset so that a recreated view does not add to the previous count.
        selectedCount = 0;

        String userId = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(userId);

        // The stored map goes from category id to enabled. The casts are unchecked, so a
        // non-Boolean value only fails later, at the cast inside the loop.
        var list = (Map<Integer, Boolean>)(Paper.book(userId).read("event_categories_tag_1"));
        if (list == null) { 
            // Without stored categories every category is enabled.
            list = MapsKt.mapOf(  
            new Pair<Integer, Boolean>(1, true),
            new Pair<Integer, Boolean>(2, true),
            new Pair<Integer, Boolean>(0, true),
            new Pair<Integer, Boolean>(3, true));
        }

        Set<Map.Entry<Integer, Boolean>> set = list.entrySet();
        Iterator iterator = set.iterator();
        // Counts only the true entries. A false entry or an empty stored map adds nothing.
        while (((Iterator)iterator).hasNext()) {
            Map.Entry element = (Map.Entry)iterator.next();
            if (((Boolean)((Map.Entry<Integer, Boolean>)element).getValue()).booleanValue()) {
                selectedCount++;
            }
        }
        
        clickableMapView.setOnTouchListener(new ScreenTouchListener(this, 0));

        // These two mutable float holders start at 0f and are shared by SwipeTabTouchListener
        // across touch events, so state can carry from one event to the next.
        FloatRef floatRef = new FloatRef();
        FloatRef hasMoved = new FloatRef();
        
        filterTabsView.setOnTouchListener(new SwipeTabTouchListener(floatRef, hasMoved, this, 0));

        centerCancelBtn.setOnClickListener(new ScreenClickListener(7, this));

        // The map image is loaded from the byte array and shown in leftMapImageView, with the
        // listener reacting to the result.
        Glide.with(this).load(imageBytes).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                // Releases the transition postponed in onViewCreated before the slide-in
                // animations start.
                FilterFragment.this.startPostponedEnterTransition();

                final var contentAnimation = AnimationUtils.loadAnimation(FilterFragment.this.requireContext(), 
                R.anim.filters_content_container_slide_left);

                final var imgAnimation = AnimationUtils.loadAnimation(FilterFragment.this.requireContext(), 
                R.anim.filters_map_contaier_slide_left);

                final var cancelAnimation = AnimationUtils.loadAnimation(FilterFragment.this.requireContext(), 
                R.anim.filters_center_btn_slide_left);

                final var filterAnimation = AnimationUtils.loadAnimation(FilterFragment.this.requireContext(), 
                R.anim.settings_map_opacity_show);

                mapImageCardView.startAnimation(imgAnimation);
                contentContainer.startAnimation(contentAnimation);
                centerCancelBtn.startAnimation(cancelAnimation);
                mapOpacityView.startAnimation(filterAnimation);
                // Returning false lets Glide set the drawable on leftMapImageView itself.
                return false;
            }

            @Override
            public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                FilterFragment.this.startPostponedEnterTransition(); 
                // Returning false lets Glide go on with its usual failure handling on the target.
                return false;
            }
        }).into(leftMapImageView);
    }

    /**
     * Opens FilterEventCategoryFragment on top of this screen with a back-stack entry, so a back
     * press returns here.
     */
    @Override
    public final void onCancel() {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.add(R.id.main_fragment_container, new FilterEventCategoryFragment(), null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
