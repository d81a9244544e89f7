/*
 * Shows the signed-in user's events as cards in a RecyclerView under a swipeable tab strip, where
 * tabIndex picks the list: 0 for events the user created, 1 for events in the user's saved list,
 * and 2 for events shared with the user. onViewCreated binds every view field and feeds
 * EventsViewModel's events and eventIds LiveData to EventListLoader and PinsListCallback, so
 * updateStub and placeTabs depend on it having run first. The UserActionListener callbacks route
 * by tab. They either open a confirmation dialog or run Firestore lookups through EventsViewModel.
 * Another path hands the tab's filtered list to an activity-scoped FeedViewModel and then opens
 * the search result screen.
 */
package com.zalritra.heavenappandroid.ui.screens;

import kotlin.LazyKt;

import app.ui.handlers.ActionClickListener6;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickListener;
import app.ui.handlers.PinCardAdapter;
import app.ui.handlers.ScreenClickListener;

import app.util.CurrentUserCheck;

import androidx.fragment.app.FragmentTransaction;

import app.model2.Event;
import app.model2.UserProfile;

import app.social.EventUnshareAction;
import app.social.EventsViewModel;
import app.social.FeedViewModel;

import app.ui2.AnimatorUpdateHandler;
import app.ui2.DeleteAnimationCoroutine;
import app.ui2.EventListLoader;
import app.ui2.LiveDataObserver4;
import app.ui2.MapFragment;
import app.ui2.ObserverRouter;
import app.ui2.PinsListCallback;
import app.ui2.SwipeTabTouchListener;
import app.ui2.UserActionListener;

import app.user.EventInteractor;

import payment.ActionDispatcher;
import payment.EventMediaUploader;
import payment.IndexedConsumer;
import payment.PinEventHandler;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.util.ListChecks;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import kotlinx.coroutines.Dispatchers;


import kotlin.Lazy;

import kotlin.collections.EmptyList;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class PinsFragment extends Fragment implements UserActionListener {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_TAB = 0;

    // Puts the tab indicator under the current tab once the tab strip has its size, at the
    // offset SwipeTabTouchListener moves it to for tab 0.
    public final void placeTabs() {
        // Integer division happens before the cast. On a 1080-pixel display the half is 540, and a
        // 400-pixel strip gives 400 / 4.1 / 2.2 ≈ 44.35, so the target translation is about
        // 495.65.
        float width = (float) (requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2);
        animateTabTranslation(width - ((float) ((((double) pinsTab.getWidth()) / 4.1d) / 2.2d)));
    }
    /**
     * Both values are built on first read rather than in the constructor, because their factories
     * call requireContext and requireActivity, which throw before the fragment is attached.
     */
    public final Lazy adapter;
    public final Lazy layoutManager;
    public CardView notificationCardView;
    public TextView notificationCountTextView;
    // The notification card and its count, as the pins list callback names them.
    public CardView pinsNotificationsCardView;
    public TextView pinsNotificationsCount;
    public List<String> pendingIds;
    /**
     * Starts true, is cleared by onRefresh and is set again by onRetry.
     */
    public boolean isResumed = true;
    /**
     * EventsViewModel is kept in this fragment's own ViewModelStore and built through the Koin
     * factory, so it lives as long as the fragment does.
     */
    private final ViewModelLazy pinsViewModel;
    /**
     * Selected tab. onItemDeleted filters tab 0 by the current user as creator, tab 1 by the saved
     * list and tab 2 by the shared-with list. onItemClicked treats tab 0 apart from the others.
     */
    public int tabIndex = 0;
    /**
     * Stays -1 only when the fragment has no arguments at all; see onCreate.
     */
    public int scrollTag = -1;
    public LinearLayout notificationLinearLayout;
    public boolean enabled;
    /**
     * Empty rather than null, so the tab filters in onItemDeleted run over an empty list before
     * any events arrive.
     */
    public List<Event> events = (List) EmptyList.INSTANCE;
    /**
     * FeedViewModel is kept in the activity's ViewModelStore with the activity's default factory.
     * Any fragment of the same activity that asks for FeedViewModel gets this same instance.
     */
    public final ViewModelLazy eventViewModel;
    /**
     * These view references stay null until onViewCreated assigns them.
     */
    public View pinsTab;
    public RecyclerView recyclerView;
    public View cancelBtn;
    public LinearLayout stubContainer;
    public android.widget.TextView stubTitle;
    public android.widget.TextView stubTextViewBtn;
    public android.view.View stubImageView;

    public PinsFragment() {
        super(R.layout.fragment_pins);
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Builds the card adapter from the context, this fragment and the display width in
                // pixels.
                Context context = PinsFragment.this.requireContext();
                PinsFragment fragment = PinsFragment.this;
                int width = fragment.requireActivity().getWindowManager().getDefaultDisplay().getWidth();
                return new PinCardAdapter(context, fragment, width);
            }
        }
        this.adapter = LazyKt.lazy(new AdapterFactory());
        final class LayoutManagerFactory extends Lambda implements Function0 {
            public LayoutManagerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Called only for its check: it throws IllegalStateException if the fragment is
                // not attached when the lazy is first read.
                PinsFragment.this.requireContext();
                return new PinsFragment$nonScrollableLayoutManager$2$1(PinsFragment.this);
            }
        }
        this.layoutManager = LazyKt.lazy(new LayoutManagerFactory());
        this.pendingIds = new ArrayList<>();
        // One FragmentProvider feeds both the store owner and the Koin factory, so EventsViewModel
        // is stored in, and scoped to, this fragment.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        KoinViewModelProvider factoryProvider = new KoinViewModelProvider(fragmentProvider, this);
        // The lazy creates the view model on its first getValue, not here, so constructing it
        // reads no store or factory.
        this.pinsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventsViewModel.class), new ViewModelStoreOwnerProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, factoryProvider);
        // Both the store and the factory come from the hosting activity, so requireActivity runs
        // only when FeedViewModel is first read.
        this.eventViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedViewModel.class), new ViewModelStoreProvider(this), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider(this));
    }

    // True when the event's per-user map has no entry for the signed-in user.
    public static final boolean hasNoEntryForCurrentUser(PinsFragment fragment, Event event) {
        Map<String, Timestamp> userTimestamps = event.pinedMap;
        // requireNonNull throws NullPointerException when no user is signed in, so callers must
        // run only while a Firebase user exists.
        String uid = FirebaseAuth.getInstance().getUid();
        Objects.requireNonNull(uid);
        // Only the key is checked, so an entry whose timestamp is null still counts as present.
        return !userTimestamps.containsKey(uid);
    }

    // hasNoEntryForCurrentUser under the names the sort comparators call.
    public static Boolean isNotKeyedByCurrentUser(PinsFragment fragment, Event event) {
        return hasNoEntryForCurrentUser(fragment, event);
    }

    public static Boolean eventSortFlag(PinsFragment fragment, Event event) {
        return hasNoEntryForCurrentUser(fragment, event);
    }

    public static Boolean isEventSelected(PinsFragment fragment, Event event) {
        return hasNoEntryForCurrentUser(fragment, event);
    }

    /** updateStub for a list of any kind, as the tab loaders pass their sorted lists. */
    public final void updateStub(int i10, java.util.List list) {
        // Copies into a new ArrayList so that the overload below is chosen; the copy is only read
        // for emptiness.
        updateStub(i10, new ArrayList(list));
    }

    // Shows the empty-list stub matching the given drawable.
    public final void updateStub(int i10, ArrayList arrayList) {
        // The image is set before the branches, so it matches the drawable even when the list is
        // not empty and the stub is hidden.
        this.stubImageView.setBackgroundResource(i10);
        // Only emptiness decides visibility; the title and button text below are set either way.
        if (arrayList.isEmpty()) {
            LinearLayout linearLayout = this.stubContainer;
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            LinearLayout linearLayout = this.stubContainer;
            linearLayout.setVisibility(View.GONE);
        }
        // The drawable id picks the stub's texts, so it also decides whether the button shows and
        // which click handler it gets.
        if (i10 == R.drawable.own_pin_stub) {
            this.stubTitle.setText(getString(R.string.you_dont_have_any_events_on_the_map));
            this.stubTextViewBtn.setText(getString(R.string.create_a_new_event));
            this.stubTextViewBtn.setOnClickListener(new ClickListener(13, this));
            this.stubTextViewBtn.setVisibility(View.VISIBLE);
            return;
        }
        if (i10 == R.drawable.saved_pin_stub) {
            this.stubTitle.setText(getString(R.string.you_dont_have_any_events_saved_yet));
            this.stubTextViewBtn.setText(getString(R.string.find_an_event));
            this.stubTextViewBtn.setOnClickListener(new ClickHandler(8, this));
            this.stubTextViewBtn.setVisibility(View.VISIBLE);
            return;
        }
        // Any other drawable, including the received-events stub, gets this title and no button.
        this.stubTitle.setText(getString(R.string.you_dont_have_any_received_events_yet));
        this.stubTextViewBtn.setVisibility(View.GONE);

    }

    public final EventsViewModel getPinsViewModel() {
        return (EventsViewModel) this.pinsViewModel.getValue();
    }

    public final FeedViewModel getEventViewModel() {
        return (FeedViewModel) this.eventViewModel.getValue();
    }

    public final PinCardAdapter getAdapter() {
        return (PinCardAdapter) this.adapter.getValue();
    }


    public final void animateTabTranslation(float f10) {
        // Starts from the strip's current translationX, so the move begins from wherever the strip
        // sits now.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(pinsTab.getTranslationX(), f10);
        // AnimatorUpdateHandler receives each frame's value. No duration is set, so the animator's
        // default duration applies.
        ofFloat.addUpdateListener(new AnimatorUpdateHandler(1, this));
        ofFloat.start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without scroll_tag give
            // 0, not -1.
            this.scrollTag = arguments.getInt("scroll_tag");
        }
    }

    @Override
    public final void onHiddenChanged(boolean z6) {
        // Reloads only when the fragment is shown again, not when it is being hidden.
        if (!z6) {
            getPinsViewModel().refresh();
        }
        super.onHiddenChanged(z6);
    }

    @Override
    public final void onItemSelected(Event event) {
        getPinsViewModel().selectEvent(event);
    }

    @Override
    public final void onItemClicked(Event event) {
        // Tab 0 holds the user's own events, which get a confirmation dialog. Other tabs go
        // straight to the Firestore lookup below.
        if (tabIndex == 0) {
            Dialog dialog = new Dialog(requireActivity(), R.style.MyCustomRouteDialog);
            View inflate = getLayoutInflater().inflate(R.layout.event_delete_request_aler_dialog, null);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the inflated card visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(inflate);
            View findViewById = inflate.findViewById(R.id.pin_delete_request_card_is_friend_icon);
            View findViewById2 = inflate.findViewById(R.id.pin_delete_request_card_category_text_view);
            TextView textView = (TextView) findViewById2;
            View findViewById3 = inflate.findViewById(R.id.pin_delete_request_card_title_text_view);
            TextView textView2 = (TextView) findViewById3;
            View findViewById4 = inflate.findViewById(R.id.pin_delete_request_card_like_count_text_view);
            TextView textView3 = (TextView) findViewById4;
            View findViewById5 = inflate.findViewById(R.id.pin_delete_request_card_dislike_count_text_view);
            TextView textView4 = (TextView) findViewById5;
            View findViewById6 = inflate.findViewById(R.id.pin_delete_request_card_time_text_view);
            TextView textView5 = (TextView) findViewById6;
            View findViewById7 = inflate.findViewById(R.id.pin_delete_request_card_views_text_view);
            TextView textView6 = (TextView) findViewById7;
            View findViewById8 = inflate.findViewById(R.id.pin_delete_request_ok_card_view);
            View findViewById9 = inflate.findViewById(R.id.pin_delete_request_ok_card_view_background);
            View findViewById10 = inflate.findViewById(R.id.pin_delete_request_cancel_card_view);
            // Runs DeleteAnimationCoroutine on the IO dispatcher, in a new scope, with the OK
            // button's background image.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAnimationCoroutine((ImageView) findViewById9, this, null));
            // The user's own event gets the user circle, a friend's event the handshake, and
            // anyone else's the stranger view. With no currentUser loaded, the icon is left unset.
            if (CurrentUserCheck.isCurrentUser(event.creatorUid)) {
                findViewById.setBackgroundResource(R.drawable.user_circle);
            } else {
                UserProfile E72 = MapFragment.currentUser;
                if (E72 != null) {
                    if (!E72.friends.contains(event.creatorUid)) {
                        findViewById.setBackgroundResource(R.drawable.stranger_view);
                    } else {
                        findViewById.setBackgroundResource(R.drawable.handshake);
                    }
                }
            }
            // Category 0 is sale, 1 event, 2 interesting place and 3 other; any other value leaves
            // the label empty.
            int i10 = event.category;
            String str = "";
            if (i10 != 0) {
                if (i10 != 1) {
                    if (i10 != 2) {
                        if (i10 == 3) {
                            str = getString(R.string.other);
                        }
                    } else {
                        str = getString(R.string.interesting_place);
                    }
                } else {
                    str = getString(R.string.event);
                }
            } else {
                str = getString(R.string.sale);
            }
            textView.setText(str);
            textView2.setText(event.name);
            textView3.setText(String.valueOf(event.likes));
            textView4.setText(String.valueOf(event.dislikes));
            textView6.setText(String.valueOf(event.views));
            GeoPoint geoPoint = event.location;
            StringBuilder sb2 = new StringBuilder();
            // fArr[0] stays 0 when there is no current user or the user has no stored location, so
            // the dialog then shows 0km.
            float[] fArr = new float[1];
            UserProfile eVar = MapFragment.currentUser;
            if (eVar != null) {
                GeoPoint geoPoint2 = eVar.location;
                if (geoPoint2 != null) {
                    Location.distanceBetween(geoPoint2.latitude, geoPoint2.longitude, geoPoint.latitude, geoPoint.longitude, fArr);
                }
            }
            // The US locale forces '.' as the separator, and the loop below cuts there, keeping
            // whole kilometres only. Rounding happens first: 12345 m gives "12.35", shown as 12km,
            // while 9999.6 m gives "10.00", shown as 10km.
            String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(fArr[0] / 1000)}, 1));
            int length = format.length();
            int i11 = 0;
            while (true) {
                if (i11 >= length) {
                    break;
                }
                char charAt = format.charAt(i11);
                if (charAt == '.') {
                    break;
                }
                sb2.append(charAt);
                i11++;
            }
            sb2.append("km");
            String sb3 = sb2.toString();
            textView5.setText(sb3);
            // The OK button's handler gets the event and the dialog; the cancel button's handler
            // gets only the dialog.
            findViewById8.setOnClickListener(new ActionClickListener6(this, event, dialog, 2));
            findViewById10.setOnClickListener(new ClickDispatcher2(10, dialog));
            dialog.show();
            return;
        }
        EventsViewModel pinsViewModel2 = getPinsViewModel();
        // The tab is read now and passed on, so the action sees the tab as it was at click time
        // even if the query finishes later.
        int i12 = this.tabIndex;
        // Looks the event up by its id field in the events collection; EventUnshareAction runs
        // only when the query succeeds.
        pinsViewModel2.firestore.collection("events").whereEqualTo("id", event.id).get().addOnSuccessListener(new ActionDispatcher(10, new EventUnshareAction(i12, pinsViewModel2, event)));
    }

    @Override
    public final void onItemDeleted(Event event) {
        ArrayList arrayList;
        // Removes nothing from events. It picks the tab's events, passes the event's position and
        // that list to FeedViewModel, then opens the events search result screen.
        int i10 = this.tabIndex;
        // A tabIndex other than 0, 1 or 2 updates nothing in FeedViewModel but still opens the
        // search result screen.
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 == 2) {
                    FeedViewModel eventViewModel2 = getEventViewModel();
                    List<Event> list = this.events;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : list) {
                        if (ListChecks.containsCurrentUser(((Event) next).sharedWith)) {
                            arrayList2.add(next);
                        }
                    }
                    // indexOf gives -1 when the event is not in the filtered list, and that -1
                    // reaches setCount unchanged.
                    eventViewModel2.setCount(arrayList2.indexOf(event));
                    FeedViewModel eventViewModel3 = getEventViewModel();
                    List<Event> list2 = this.events;
                    arrayList = new ArrayList();
                    for (Object next2 : list2) {
                        if (ListChecks.containsCurrentUser(((Event) next2).sharedWith)) {
                            arrayList.add(next2);
                        }
                    }
                    eventViewModel3.updateStories(arrayList);
                }
            } else {
                FeedViewModel eventViewModel4 = getEventViewModel();
                List<Event> list3 = this.events;
                ArrayList arrayList3 = new ArrayList();
                for (Object next3 : list3) {
                    // Saved tab: an event is kept when its savedList contains the current user.
                    if (ListChecks.containsCurrentUser(((Event) next3).savedList)) {
                        arrayList3.add(next3);
                    }
                }
                eventViewModel4.setCount(arrayList3.indexOf(event));
                FeedViewModel eventViewModel5 = getEventViewModel();
                List<Event> list4 = this.events;
                arrayList = new ArrayList();
                for (Object next4 : list4) {
                    if (ListChecks.containsCurrentUser(((Event) next4).savedList)) {
                        arrayList.add(next4);
                    }
                }
                eventViewModel5.updateStories(arrayList);
            }
        } else {
            FeedViewModel eventViewModel6 = getEventViewModel();
            List<Event> list5 = this.events;
            ArrayList arrayList4 = new ArrayList();
            for (Object next5 : list5) {
                if (CurrentUserCheck.isCurrentUser(((Event) next5).creatorUid)) {
                    arrayList4.add(next5);
                }
            }
            eventViewModel6.setCount(arrayList4.indexOf(event));
            FeedViewModel eventViewModel7 = getEventViewModel();
            List<Event> list6 = this.events;
            arrayList = new ArrayList();
            for (Object next6 : list6) {
                if (CurrentUserCheck.isCurrentUser(((Event) next6).creatorUid)) {
                    arrayList.add(next6);
                }
            }
            eventViewModel7.updateStories(arrayList);
        }

        // Using add rather than replace keeps this fragment underneath. With addToBackStack, Back
        // removes the search screen and returns here.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        String string = getString(R.string.events);
        Fragment fragment = new SearchResultScreenFragment();
        Bundle bundle = new Bundle();
        // Passes the localized events title under the "title" key.
        bundle.putString("title", string);
        fragment.setArguments(bundle);
        transaction.add(R.id.main_fragment_container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onItemLongClicked(Event event) {
        // Goes from EventsViewModel through its interactor to the media uploader, and uses that
        // uploader's Firestore instance for the id lookup.
        EventsViewModel pinsViewModel2 = getPinsViewModel();
        EventInteractor eventInteractor = pinsViewModel2.eventInteractor;
        EventMediaUploader eventMediaUploader = eventInteractor.mediaUploader;
        // PinEventHandler receives the uploader and runs only when the query succeeds.
        eventMediaUploader.firestore.collection("events").whereEqualTo("id", event.id).get().addOnSuccessListener(new IndexedConsumer(0, new PinEventHandler(eventMediaUploader)));
    }

    @Override
    public final void onRefresh() {
        this.isResumed = false;
    }

    @Override
    public final void onRetry() {
        this.isResumed = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        View view2 = view;
        super.onViewCreated(view, bundle);
        View findViewById = view2.findViewById(R.id.pins_tabs);
        this.pinsTab = findViewById;
        View findViewById2 = view2.findViewById(R.id.pins_notification_card_view);
        this.notificationCardView = (CardView) findViewById2;
        View findViewById3 = view2.findViewById(R.id.pins_notification_linear_layout);
        this.notificationLinearLayout = (LinearLayout) findViewById3;
        View findViewById4 = view2.findViewById(R.id.pins_notification_count_text_view);
        this.notificationCountTextView = (TextView) findViewById4;
        // The pins notification fields refer to the same views as the notification fields.
        this.pinsNotificationsCardView = this.notificationCardView;
        this.pinsNotificationsCount = this.notificationCountTextView;
        View findViewById5 = view2.findViewById(R.id.pins_recycler_view);
        this.recyclerView = (RecyclerView) findViewById5;
        View findViewById6 = view2.findViewById(R.id.pins_edit_text);
        View findViewById7 = view2.findViewById(R.id.pins_cancel_btn);
        this.cancelBtn = findViewById7;
        View findViewById8 = view2.findViewById(R.id.pin_screen_stab_container);
        this.stubContainer = (LinearLayout) findViewById8;
        View findViewById9 = view2.findViewById(R.id.own_pins_stub_title_text_view);
        this.stubTitle = (TextView) findViewById9;
        View findViewById10 = view2.findViewById(R.id.own_pins_stub_create_event_text_view);
        this.stubTextViewBtn = (TextView) findViewById10;
        View findViewById11 = view2.findViewById(R.id.pin_screen_stab_image_view);
        this.stubImageView = findViewById11;
        // The observers use the view's lifecycle owner, so they stop at onDestroyView, and a
        // recreated view registers fresh ones without duplicates.
        getPinsViewModel().events.observe(getViewLifecycleOwner(), new ObserverRouter(5, new EventListLoader(this)));
        getPinsViewModel().eventIds.observe(getViewLifecycleOwner(), new LiveDataObserver4(6, new PinsListCallback(this)));
        RecyclerView recyclerView2 = this.recyclerView;
        // The layout-manager lazy is first read here, after attach, so its requireContext check
        // passes.
        recyclerView2.setLayoutManager((PinsFragment$nonScrollableLayoutManager$2$1) this.layoutManager.getValue());
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.setAdapter(getAdapter());
        View view3 = this.pinsTab;
        // Posted so that placeTabs runs after layout. Before layout, pinsTab.getWidth() is 0 and
        // the offset would ignore the strip's width.
        view3.post(this::placeTabs);
        // New mutable holders are given to the touch listener so it has floats it can update
        // across touch events.
        final FloatRef startPosition = new FloatRef();
        final FloatRef lastPosition = new FloatRef();
        View view4 = this.pinsTab;
        view4.setOnTouchListener(new SwipeTabTouchListener(startPosition, lastPosition, this, 1));
        View view5 = this.cancelBtn;
        view5.setOnClickListener(new ScreenClickListener(10, this));
    }
}
