/*
 * Shows four toggleable event categories and keeps their checked state for each signed-in user.
 * When the view is created, the fragment reads the stored map from the user's Paper book, falling
 * back to all four checked, and copies each entry into a boolean field. It then paints each
 * checkbox with the matching drawable, starts the ready button's animation and attaches click
 * listeners to the cards and buttons. On pause, it writes the four booleans back under the same
 * key and pushes an empty map into the activity-scoped FlagsViewModel. Both paths need a signed-in
 * user.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import app.listeners.ClickHandler;
import app.social.FlagsViewModel;
import app.ui.handlers.ScreenClickListener;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickHandler;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

/**
 * Filter screen for four event categories. The checked state is kept per user in a Paper book
 * named by FirebaseAuth.getInstance().getUid(), under the key "event_categories_tag_1".
 */
public final class FilterEventCategoryFragment extends Fragment {
    /** Stability marker that the click handlers (ClickDispatcher2, DeferredActionRunnable) read; always 0. */
    public static final int DEFAULT_KEY = 0;
    /**
     * Creates FlagsViewModel on the first getValue, using the activity's store and factory with
     * this fragment's creation extras. The same instance is therefore shared with other code that
     * asks the activity's store for it.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;
    /**
     * The checkbox views are plain Views; only their background drawable is swapped between the
     * checked and unchecked icons.
     */
    public View eventCheckbox;
    /**
     * The card views are looked up in onViewCreated and each one receives its own click handler
     * there.
     */
    public CardView eventCardView;
    /**
     * In the stored map, key 0 is sale, 1 is event, 2 is interesting place and 3 is other. This
     * mapping must match between onPause and onViewCreated.
     */
    public boolean eventChecked;
    public View interestingPlaceCheckbox;
    public CardView interestingPlaceCardView;
    public boolean interestingPlaceChecked;
    public CardView otherCardView;
    public View otherCheckbox;
    public boolean otherChecked;
    public View saleCheckbox;
    public CardView saleCardView;
    public boolean saleChecked;
    public View cancelBtn;
    /**
     * Always 0, assigned once in the static initializer.
     */
    public static final int INIT_MARKER;
    /**
     * The ready button's card, and the image behind it that plays the button animation.
     */
    public CardView readyCardView;
    public ImageView readyBtnBackground;

    static {
        INIT_MARKER = 0;
    }

    public FilterEventCategoryFragment() {
        // Passing the layout to the Fragment constructor lets the base class inflate it, so no
        // onCreateView override is needed.
        super(R.layout.fragment_filter_event_category);
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FlagsViewModel.class), new ViewModelStoreProvider(this), this::getDefaultViewModelCreationExtras, new DefaultViewModelFactoryProvider(this));
    }

    public final FlagsViewModel getViewModel() {
        // The first call creates the ViewModel, which requires the fragment to be attached; later
        // calls return the same instance.
        return (FlagsViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public final void onPause() {
        FlagsViewModel viewModel = this.getViewModel();
        // getUid is null when nobody is signed in, and checkNotNull then throws
        // NullPointerException, so this screen must only be paused with a signed-in user.
        String bookName = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(bookName);
        Book eventCategories = Paper.book(bookName);
        // Saves whatever the four fields hold at pause time, so any change made on the screen is
        // stored whenever it pauses.
        Pair<Integer, Boolean>[] pairArray = new Pair[]{
                new Pair<>(1, this.eventChecked),
                new Pair<>(2, this.interestingPlaceChecked),
                new Pair<>(0, this.saleChecked),
                new Pair<>(3, this.otherChecked)
        };
        // The write replaces any earlier map under this key as a whole.
        eventCategories.write("event_categories_tag_1", MapsKt.mapOf(pairArray));
        // The map redraws its events on this signal, reading the categories just written.
        viewModel.flags.setValue(MapsKt.emptyMap());

        // The base onPause runs last, after the state is saved.
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Map map;
        int intValue;
        boolean booleanValue;
        Intrinsics.checkNotNullParameter(view, "view");
        // The view lookups below run after the base call. Each lookup is checked and fails at once
        // if the layout lacks its id.
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.filter_event_category_event_item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.f…vent_category_event_item)");
        this.eventCardView = (CardView)findViewById;
        View findViewById2 = view.findViewById(R.id.filter_event_category_interesting_place_item);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.f…y_interesting_place_item)");
        this.interestingPlaceCardView = (CardView)findViewById2;
        View findViewById3 = view.findViewById(R.id.filter_event_category_sale_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.f…event_category_sale_item)");
        this.saleCardView = (CardView)findViewById3;
        View findViewById4 = view.findViewById(R.id.filter_event_category_other_item);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.f…vent_category_other_item)");
        this.otherCardView = (CardView)findViewById4;
        View findViewById5 = view.findViewById(R.id.filter_event_category_event_checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.f…_category_event_checkbox)");
        this.eventCheckbox = findViewById5;
        View findViewById6 = view.findViewById(R.id.filter_event_category_interesting_place_checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.f…teresting_place_checkbox)");
        this.interestingPlaceCheckbox = findViewById6;
        View findViewById7 = view.findViewById(R.id.filter_event_category_sale_checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.f…t_category_sale_checkbox)");
        this.saleCheckbox = findViewById7;
        View findViewById8 = view.findViewById(R.id.filter_event_category_other_checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.f…_category_other_checkbox)");
        this.otherCheckbox = findViewById8;
        View findViewById9 = view.findViewById(R.id.filter_event_category_card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.f…event_category_card_view)");
        this.readyCardView = (CardView)findViewById9;
        View findViewById10 = view.findViewById(R.id.filter_event_category_background);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.f…vent_category_background)");
        this.readyBtnBackground = (ImageView)findViewById10;
        View findViewById11 = view.findViewById(R.id.filter_event_category_cancel_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.f…vent_category_cancel_btn)");
        this.cancelBtn = findViewById11;
        String bookName = FirebaseAuth.getInstance().getUid();
        // Same signed-in requirement as onPause: a null uid fails here before anything is read.
        Intrinsics.checkNotNull(bookName);
        // Reads the map that onPause saved; a value under this key that is not a Map throws
        // ClassCastException.
        map = (Map)Paper.book(bookName).read("event_categories_tag_1");
        // On a first visit for this user, nothing is stored yet, so every category starts checked.
        // This default lives only in memory until the next pause writes it.
        if (map == null) {
            Pair<Integer, Boolean>[] pairArray = new Pair[]{
                    new Pair<>(1, Boolean.TRUE),
                    new Pair<>(2, Boolean.TRUE),
                    new Pair<>(0, Boolean.TRUE),
                    new Pair<>(3, Boolean.TRUE)
            };
            map = (Map)MapsKt.mapOf(pairArray);
        }
        Set<Map.Entry> set = map.entrySet();
        Iterator iterator = set.iterator();
        // Keys other than 0 to 3 are skipped, and a category missing from a stored map keeps its
        // field value, which is false on a new fragment. A null value throws when it is unboxed.
        while (iterator.hasNext()) {
            Map.Entry<Object, Object> entry = (Map.Entry)iterator.next();
            intValue = ((Number)entry.getKey()).intValue();
            booleanValue = (Boolean)entry.getValue();
            // The key is read through Number, so any numeric key type works, not only the Integer
            // keys that onPause writes.
            if (intValue == 0) {
                this.saleChecked = booleanValue;
                continue;
            }
            if (intValue == 1) {
                this.eventChecked = booleanValue;
                continue;
            } else if (intValue == 2) {
                this.interestingPlaceChecked = booleanValue;
                continue;
            } else if (intValue == 3) {
                this.otherChecked = booleanValue;
            }
        }
        // Paints each checkbox from its flag, so the screen opens showing the stored state.
        if (this.eventChecked) {
            View view4 = this.eventCheckbox;
            if (view4 != null) {
                view4.setBackgroundResource(R.drawable.filter_event_category_checked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventCheckbox");
                throw null;
            }
        } else {
            View view5 = this.eventCheckbox;
            if (view5 != null) {
                view5.setBackgroundResource(R.drawable.filter_event_category_unchecked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventCheckbox");
                throw null;
            }
        }
        if (this.interestingPlaceChecked) {
            View view6 = this.interestingPlaceCheckbox;
            if (view6 != null) {
                view6.setBackgroundResource(R.drawable.filter_event_category_checked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("interestingPlaceCheckbox");
                throw null;
            }
        } else {
            View view7 = this.interestingPlaceCheckbox;
            if (view7 != null) {
                view7.setBackgroundResource(R.drawable.filter_event_category_unchecked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("interestingPlaceCheckbox");
                throw null;
            }
        }
        if (this.interestingPlaceChecked) {
            View view8 = this.interestingPlaceCheckbox;
            if (view8 != null) {
                view8.setBackgroundResource(R.drawable.filter_event_category_checked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("interestingPlaceCheckbox");
                throw null;
            }
        } else {
            View view9 = this.interestingPlaceCheckbox;
            if (view9 != null) {
                view9.setBackgroundResource(R.drawable.filter_event_category_unchecked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("interestingPlaceCheckbox");
                throw null;
            }
        }
        if (this.saleChecked) {
            View view10 = this.saleCheckbox;
            if (view10 != null) {
                view10.setBackgroundResource(R.drawable.filter_event_category_checked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("saleCheckbox");
                throw null;
            }
        } else {
            View view11 = this.saleCheckbox;
            if (view11 != null) {
                view11.setBackgroundResource(R.drawable.filter_event_category_unchecked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("saleCheckbox");
                throw null;
            }
        }
        if (this.otherChecked) {
            View view12 = this.otherCheckbox;
            if (view12 != null) {
                view12.setBackgroundResource(R.drawable.filter_event_category_checked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("otherCheckbox");
                throw null;
            }
        } else {
            View view13 = this.otherCheckbox;
            if (view13 != null) {
                view13.setBackgroundResource(R.drawable.filter_event_category_unchecked_icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("otherCheckbox");
                throw null;
            }
        }
        ImageView imageView5 = this.readyBtnBackground;
        if (imageView5 != null) {
            // The animation coroutine starts on the IO dispatcher with the ready button background
            // and this fragment. It runs in a fresh scope whose job is not kept, so nothing here
            // cancels it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterAnimationCoroutine(R.drawable.btn_active_animation, imageView5, this, null));
            View view15 = this.eventCardView;
            // The nested checks guard fields that were all set from checked lookups above, so the
            // throwing branches are not reached in the normal flow.
            if (view15 != null) {
                // Listeners are attached only after the views and flags are loaded, so a click
                // never sees the flags before the stored state is applied.
                view15.setOnClickListener(new ScreenClickListener(6, this));
                View view16 = this.interestingPlaceCardView;
                if (view16 != null) {
                    view16.setOnClickListener(new ClickHandler(6, this));
                    View view17 = this.saleCardView;
                    if (view17 != null) {
                        view17.setOnClickListener(new ActionClickListener(3, this));
                        View view18 = this.otherCardView;
                        if (view18 != null) {
                            view18.setOnClickListener(new ViewClickHandler(5, this));
                            View view19 = this.readyCardView;
                            if (view19 != null) {
                                view19.setOnClickListener(new ClickDispatcher2(7, this));
                                View view20 = this.cancelBtn;
                                if (view20 != null) {
                                    view20.setOnClickListener(new ClickDispatcher(6, this));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("readyCardView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("otherCardView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("saleCardView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("interestingPlaceCardView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readyBtnBackground");
            throw null;
        }
    }
}
