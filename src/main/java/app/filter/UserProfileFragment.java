/*
 * Shows a user's profile screen. onCreate reads the avatar path, nickname and uid from the
 * arguments and asks the fragment-scoped ProfileViewModel to load that user. onViewCreated binds
 * every view, observes the view model's currentUser, userName, routes and items LiveData, and sets
 * up the horizontal gallery, page-indicator and events lists plus the click and touch handlers. As
 * CityListener, a photo tap opens GalleryPhotoFragment at the matching position; as HobbyListener,
 * an event tap stores its position and the list in the activity-scoped FeedViewModel and then
 * opens the events search screen. Adapters, the gallery layout manager, the snap helpers and the
 * animations live as long as the fragment instance and are reused by every recreated view.
 */
package app.filter;

import kotlin.collections.EmptyList;
import app.util.AvatarTextHelper;
import app.listeners.AnimatorUpdateHandler;
import app.listeners.ClickHandler;
import com.google.firebase.firestore.GeoPoint;
import app.model2.Event;
import app.model2.UserProfile;
import app.social.FeedViewModel;
import app.social.ProfileViewModel;
import app.ui.PageIndicatorDecoration;
import app.ui.clicks.ClickActionListener;
import app.ui.handlers.ActionClickListener7;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickListener;
import app.ui.handlers.PhotoAdapter;
import app.ui.handlers.ScreenClickListener;
import app.ui.handlers.SwitchClickListener;
import app.ui.handlers.UserEventAdapter;
import app.ui.handlers.ViewClickHandler;
import app.ui2.ActionClickListener;
import app.ui2.AnimatorUpdateHandler2;
import app.ui2.GalleryPhotoFragment;
import app.ui2.LiveDataObserver;
import app.ui2.LiveDataObserver4;
import app.ui2.MapFragment;
import app.ui2.ObserverDispatcher;
import app.ui2.ObserverRouter;
import app.ui2.ScrollChangeListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.util.ListChecks;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * onCitySelected and onHobbySelected are the two listener callbacks. The photo and event adapters
 * are given this fragment as their listener argument when they are created.
 */
public final class UserProfileFragment extends Fragment implements CityListener, HobbyListener {
    /** Stability marker that the click handlers (ActionClickListener7) read; always 0. */
    public static final int stableFlags = 0;
    public final Lazy<Animation> showPopupAnimation = kotlin.LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return AnimationUtils.loadAnimation(UserProfileFragment.this.requireContext(), R.anim.dialog_more_popup_show);
        }
    });
    /**
     * Started by hidePopup(). Like the show animation, it is loaded once on first access, which
     * needs an attached fragment.
     */
    public final Lazy<Animation> hidePopupAnimation = kotlin.LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return AnimationUtils.loadAnimation(UserProfileFragment.this.requireContext(), R.anim.dialog_more_popup_hide);
        }
    });
    /**
     * The gallery list's adapter. It is a separate PhotoAdapter object from decorationAdapter even
     * though both are built the same way, so the two lists never share one adapter. Because it is
     * lazy, every recreated view gets this same object back.
     */
    public final Lazy<PhotoAdapter> galleryAdapter = kotlin.LazyKt.lazy(new Function0() {
        public final Object invoke() {
            Context requireContext = UserProfileFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new PhotoAdapter(requireContext, UserProfileFragment.this);
        }
    });
    /**
     * The adapter for the helper list that carries PageIndicatorDecoration. It is lazy, so one
     * instance serves every view this fragment creates.
     */
    public final Lazy<PhotoAdapter> decorationAdapter = kotlin.LazyKt.lazy(new Function0() {
        public final Object invoke() {
            Context requireContext = UserProfileFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new PhotoAdapter(requireContext, UserProfileFragment.this);
        }
    });
    /**
     * The display width in pixels is read once, when the adapter is first created, and then kept
     * for the fragment's lifetime. A later change in screen width does not reach this adapter.
     */
    public final Lazy<UserEventAdapter> eventsAdapter = kotlin.LazyKt.lazy(new Function0() {
        public final Object invoke() {
            Context requireContext = UserProfileFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new UserEventAdapter(requireContext, UserProfileFragment.this.requireActivity().getWindowManager().getDefaultDisplay().getWidth(), UserProfileFragment.this);
        }
    });
    /**
     * Orientation 0 is horizontal, and false means the order is not reversed. The requireContext()
     * call only fails fast when the fragment is detached; the manager is built with a null
     * context. This object is cached for the fragment's lifetime. A LayoutManager can belong to
     * only one RecyclerView at a time, so onDestroyView must release it before a recreated gallery
     * list can take it.
     */
    public final Lazy<LinearLayoutManager> galleryLayoutManager = kotlin.LazyKt.lazy(new Function0() {
        public final Object invoke() {
            Context requireContext = UserProfileFragment.this.requireContext();
            return new LinearLayoutManager(null, 0, false);
        }
    });
    /**
     * There is one PagerSnapHelper per horizontal list, and each is kept across view recreations.
     * Attaching one to a new RecyclerView in onViewCreated first releases it from the list it was
     * on. After a fling, the list settles with a single item centred.
     */
    public final androidx.recyclerview.widget.PagerSnapHelper gallerySnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    public final androidx.recyclerview.widget.PagerSnapHelper decorationSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    public final androidx.recyclerview.widget.PagerSnapHelper eventsSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    /**
     * ProfileViewModel is scoped to this fragment. OwnerProvider returns the fragment,
     * ViewModelStoreOwnerProvider takes that owner's store, and ProfileViewModelFactoryProvider
     * builds the instance through Koin. Nothing is created until the first getValue().
     */
    private final ViewModelLazy profileViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreOwnerProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, new ProfileViewModelFactoryProvider(new OwnerProvider(this), this));
    /**
     * FeedViewModel lives in the activity's store and is made by the activity's default factory.
     * Any fragment of the same activity that asks for FeedViewModel this way gets this one
     * instance. onHobbySelected writes to it just before it opens the next screen.
     */
    public final ViewModelLazy eventsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedViewModel.class), new ViewModelStoreProvider(this), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider(this));
    /**
     * Starts as the shared empty list, so indexOf in onHobbySelected works before any events are
     * stored, giving -1.
     */
    public List<Event> events = (List) EmptyList.INSTANCE;
    public int selectedIndex;
    public String avatarDbPath;
    public String nickname;
    public String userUid;
    /**
     * Cleared by hidePopup(); it starts as false.
     */
    public boolean isPopupShown;
    public boolean isLoaded;
    public boolean isDestroyed;
    /**
     * Stays null until a loaded profile is stored here. showMapPin and onCitySelected return
     * without doing anything while it is null.
     */
    public UserProfile currentUser;
    /**
     * The view fields from here on are assigned in onViewCreated from the inflated layout, and
     * each view creation assigns them again.
     */
    public NestedScrollView scrollView;
    public NestedScrollView topBarScrollView;
    public View topShadow;
    public View backButton;
    public ConstraintLayout avatarContainer;
    public ImageView avatarImage;
    public TextView avatarTextView;
    public View moreButton;
    public View talkableView;
    public View friendIcon;
    public TextView nameTextView;
    public TextView statusTextView;
    public View sexIcon;
    public TextView sexTextView;
    public TextView ageCount;
    public View zodiacIcon;
    public TextView zodiacTextView;
    public ConstraintLayout galleryContainer;
    public RecyclerView galleryRecyclerView;
    public RecyclerView itemDecorationRecyclerView;
    public CardView firstGalleryIndicator;
    public CardView secondGalleryIndicator;
    public CardView thirdGalleryIndicator;
    public CardView fourthGalleryIndicator;
    public CardView fifthGalleryIndicator;
    public TextView descriptionTextView;
    public TextView hobbiesTextView;
    public LinearLayout hobbiesVerticalLayout;
    /**
     * onViewCreated points this at the same view as hobbiesVerticalLayout, so the two names refer
     * to one layout.
     */
    public LinearLayout hobbiesVerticalLinearLayout;
    public LinearLayout hobbiesFirstLayout;
    public LinearLayout hobbiesSecondLayout;
    public LinearLayout hobbiesThirdLayout;
    public LinearLayout hobbiesFourthLayout;
    public LinearLayout hobbiesFifthLayout;
    public TextView eventsTitle;
    public RecyclerView eventsRecyclerView;
    public TextView friendsTitle;
    public LinearLayout friendsContainer;
    public View friendFirstView;
    public View friendSecondView;
    public View friendThirdView;
    public View friendFourthView;
    public View friendFifthView;
    public TextView friendsCountTextView;
    public TextView locationTitle;
    public LinearLayout locationContainer;
    public TextView locationTextView;
    public View chatButton;
    public View likeButton;
    public CardView popupCardView;
    public LinearLayout popupRouteBtn;
    public CardView addFriendCardView;
    public ImageView addFriendBackgroundImage;
    public TextView addFriendTextView;
    public LinearLayout popupBanButton;
    public LinearLayout popupUnbanButton;
    public LinearLayout popupComplainButton;
    public TextView popupComplainTextView;
    public View popupComplainIcon;
    public LinearLayout stubContainer;
    public static final int INITIAL_INDEX = 0;

    /**
     * Passing the layout id lets Fragment inflate fragment_user_profile itself, so no onCreateView
     * override is needed.
     */
    public UserProfileFragment() {
        super(R.layout.fragment_user_profile);
    }

    /**
     * Decides whether this profile's position may be drawn on the map and reports the result
     * through exactly one callback. onShown gets the GeoPoint and a pin drawable id; onHidden gets
     * no arguments. Neither callback runs while currentUser is null.
     */
    public final void showMapPin(Function2 onShown, Function0 onHidden) {
        int visibility;
        boolean show;
        UserProfile mapUser;
        UserProfile data = currentUser;
        if (data == null) {
            return;
        }
        // The friend pin replaces the stranger pin when ListChecks.containsCurrentUser returns
        // true for this profile's friends list.
        int pinImage = R.drawable.map_stranger_pin;
        if (ListChecks.containsCurrentUser(data.friends)) {
            pinImage = R.drawable.map_friend_pin;
        }
        int resId = pinImage;
        GeoPoint location = data.location;
        // Without a stored location there is no point to draw, so the profile is hidden whatever
        // its visibility setting.
        if (location == null) {
            onHidden.invoke();
            return;
        }
        // Visibility 0 always shows the pin. For 1, the pin shows only when
        // MapFragment.currentUser is set and its friends contain this uid. For 2, it shows only
        // when that user is set and its friends do not contain this uid. A null
        // MapFragment.currentUser hides the pin for 1 and 2, and any other value hides it.
        visibility = data.visibility;
        show = visibility == 0;
        if (visibility == 1) {
            mapUser = MapFragment.currentUser;
            if (mapUser != null) {
                show = mapUser.friends.contains(data.uid);
            }
        }
        // Example: with visibility 2 and MapFragment.currentUser.friends = ["u1"], a profile with
        // uid "u2" shows its pin and one with uid "u1" is hidden.
        if (data.visibility == 2) {
            mapUser = MapFragment.currentUser;
            if (mapUser != null && !mapUser.friends.contains(data.uid)) {
                show = true;
            }
        }
        if (show) {
            onShown.invoke(location, Integer.valueOf(resId));
        } else {
            onHidden.invoke();
        }
    }

    /**
     * Opens the full-screen gallery at the tapped photo. photoUrl is compared with the avatar path
     * and with each gallery entry's "preview" value to find a start index. That index points into
     * a list holding the avatar first, when there is one, and then each gallery entry's "data"
     * value.
     */
    @Override
    public final void onCitySelected(String photoUrl) {
        UserProfile data = currentUser;
        if (data == null) {
            return;
        }
        int index = 0;
        // A match on the avatar path always starts at 0. When the avatar path is empty, an empty
        // photoUrl also matches here.
        if (Intrinsics.areEqual(photoUrl, data.avatarDbPath)) {
            index = 0;
        } else if (data.avatarDbPath.length() == 0) {
            List<Map<String, Object>> gallery = data.gallery;
            Object found = null;
            Iterator iterator = gallery.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (Intrinsics.areEqual(((Map<?, ?>) item).get("preview"), photoUrl)) {
                    found = item;
                    break;
                }
            }
            index = gallery.indexOf(found);
        } else {
            // With an avatar, slot 0 of the pager list is the avatar, so gallery positions shift
            // by one. Example: with an avatar and previews [p1, p2], photoUrl p2 gives 1 + 1 = 2.
            // If nothing matches, index stays 0 and the gallery opens on the avatar.
            List<Map<String, Object>> gallery2 = data.gallery;
            Iterator iterator2 = gallery2.iterator();
            while (iterator2.hasNext()) {
                Object item = iterator2.next();
                if (Intrinsics.areEqual(((Map<?, ?>) item).get("preview"), photoUrl)) {
                    index = gallery2.indexOf(item) + 1;
                    break;
                }
            }
        }
        ArrayList photosData;
        // Builds the pager list in the order the index assumed: the avatar path first when it is
        // non-empty, then each entry's "data" value in gallery order. For the example above this
        // gives [avatar, data of p1, data of p2]. An entry with no "data" key contributes null.
        if (data.avatarDbPath.length() > 0) {
            List avatar = CollectionsKt.listOf(data.avatarDbPath);
            Iterable gallery3 = data.gallery;
            ArrayList galleryData = new ArrayList(CollectionsKt.count(gallery3));
            for (Object item : gallery3) {
                galleryData.add(((Map) item).get("data"));
            }
            photosData = (ArrayList) CollectionsKt.plus(avatar, galleryData);
        } else {
            Iterable gallery3 = data.gallery;
            photosData = new ArrayList(CollectionsKt.count(gallery3));
            for (Object item : gallery3) {
                photosData.add(((Map) item).get("data"));
            }
        }
        // The gallery screen is added on top of the main container rather than replacing this
        // fragment, and it goes on the back stack so Back returns to the profile. It receives the
        // start index as "param1" and the photo list as "param2".
        FragmentManager beginTransaction = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction f = beginTransaction.beginTransaction();
        Fragment it = new GalleryPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", index);
        bundle.putStringArrayList("param2", photosData);
        it.setArguments(bundle);
        f.add(R.id.main_fragment_container, it, (String) null);
        f.addToBackStack((String) null);
        f.commit();
    }

    /**
     * Fades one gallery indicator from white to the grey indicator colour over 250 ms.
     * ArgbEvaluator interpolates each colour channel separately, and every frame's value is
     * delivered to the AnimatorUpdateHandler built around this indicator. Each call creates and
     * starts its own animator.
     */
    public final void animateIndicatorColor(CardView indicatorView) {
        int whiteColor = getResources().getColor(R.color.white);
        int greyColor = getResources().getColor(R.color.gallery_indicator_grey);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(whiteColor), Integer.valueOf(greyColor)});
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(new AnimatorUpdateHandler(1, indicatorView));
        valueAnimator.start();
    }

    /**
     * Handles a tap on one of this user's events. It stores the event's position and the whole
     * events list in the activity-scoped FeedViewModel, then opens SearchResultScreenFragment. The
     * view model is written before the transaction, so the data is in place when the new screen
     * starts. An event missing from events sets the count to -1.
     */
    @Override
    public final void onHobbySelected(Event event) {
        ((FeedViewModel) eventsViewModel.getValue()).setCount(events.indexOf(event));
        ((FeedViewModel) eventsViewModel.getValue()).updateStories(events);
        // Like the gallery screen, the events screen is added over the main container and pushed
        // on the back stack. Its title is the localized events string, passed as the "title"
        // argument.
        FragmentManager beginTransaction = getParentFragmentManager();
        beginTransaction.getClass();
        androidx.fragment.app.FragmentTransaction f = beginTransaction.beginTransaction();
        String string = getString(R.string.events);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.events)");
        Fragment screen = new com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", string);
        screen.setArguments(bundle);
        f.add(R.id.main_fragment_container, screen, (String) null);
        f.addToBackStack((String) null);
        f.commit();
    }

    /**
     * The first call creates the fragment-scoped ProfileViewModel through the Koin factory. Later
     * calls return that same instance for as long as the fragment's store keeps it.
     */
    public final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) profileViewModel.getValue();
    }

    /**
     * Plays the cached hide animation on the popup card, clears isPopupShown and makes the card
     * non-clickable so it stops taking taps. Both reads of popupCardView throw
     * UninitializedPropertyAccessException if it is null, for example before onViewCreated has set
     * it.
     */
    public final void hidePopup() {
        CardView cardView = popupCardView;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
            throw null;
        }
        cardView.startAnimation((Animation) hidePopupAnimation.getValue());
        isPopupShown = false;
        CardView cardView2 = popupCardView;
        if (cardView2 != null) {
            cardView2.setClickable(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
            throw null;
        }
    }

    /**
     * Animates the view's width from its measured width to that width plus widthToAdd over 200 ms;
     * each frame goes to AnimatorUpdateHandler2. Example: a measured width of 120 px with
     * widthToAdd 40 animates from 120 to 160, and a negative value shrinks the view. A view that
     * has not been measured yet starts from 0.
     */
    public final void animateWidth(View view, int widthToAdd) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{view.getMeasuredWidth(), view.getMeasuredWidth() + widthToAdd});
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new AnimatorUpdateHandler2(valueAnimator, view, 1));
        valueAnimator.start();
    }

    /**
     * Reads the profile arguments and starts loading here, not in onViewCreated, so the load is
     * requested once per fragment instance rather than on every view recreation. A missing avatar
     * path or nickname becomes an empty string. The uid is required.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        // With no arguments, nothing is loaded and avatarDbPath, nickname and userUid stay null.
        if (data != null) {
            String data2 = data.getString("ARG_AVATAR_DB_PATH");
            if (data2 == null) {
                data2 = "";
            }
            this.avatarDbPath = data2;
            String data3 = data.getString("ARG_NICKNAME");
            if (data3 == null) {
                data3 = "";
            }
            this.nickname = data3;
            this.userUid = data.getString("ARG_USER_UID");
            // The language of the first configured locale is upper-cased with Locale.ROOT, so the
            // result does not depend on the device's casing rules. For example, "en" becomes "EN",
            // and that string goes to loadUser together with the uid.
            String langCode = getResources().getConfiguration().getLocales().get(0).getLanguage();
            Intrinsics.checkNotNullExpressionValue(langCode, "resources.configuration.locales[0].language");
            String upperCase = langCode.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // A missing ARG_USER_UID throws NullPointerException here, before loadUser is called.
            Intrinsics.checkNotNull(this.userUid);
            getProfileViewModel().loadUser(this.userUid, upperCase);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after the superclass call; nothing in this class resets it.
        isDestroyed = true;
    }

    /**
     * Detaches the cached gallery layout manager from the old list so the next view can use it.
     */
    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onViewCreated assigned the list. Releasing
        // the manager comes before super.onDestroyView().
        if (galleryRecyclerView != null) {
            galleryRecyclerView.setLayoutManager(null);
        }
        super.onDestroyView();
    }

    /**
     * Binds every view, subscribes to the profile data and then configures the lists, the avatar
     * and all listeners. Binding has to come first, because each later step reads the fields
     * assigned here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lookup is checked for null before the cast and assignment. An id missing from the
        // layout throws NullPointerException right here rather than at a later use.
        View findViewById = view.findViewById(R.id.user_profile_scroll_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.user_profile_scroll_view)");
        this.scrollView = (NestedScrollView) findViewById;
        View findViewById2 = view.findViewById(R.id.user_profile_top_bar_scroll_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.u…file_top_bar_scroll_view)");
        this.topBarScrollView = (NestedScrollView) findViewById2;
        View findViewById3 = view.findViewById(R.id.user_profile_top_shadow);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.user_profile_top_shadow)");
        this.topShadow = findViewById3;
        View findViewById4 = view.findViewById(R.id.user_profile_back);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.user_profile_back)");
        this.backButton = findViewById4;
        View findViewById5 = view.findViewById(R.id.user_profile_avatar_container);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.u…profile_avatar_container)");
        this.avatarContainer = (ConstraintLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.user_profile_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.u…rofile_avatar_image_view)");
        this.avatarImage = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.user_profile_image_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.u…_profile_image_text_view)");
        this.avatarTextView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.user_profile_more_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.user_profile_more_btn)");
        this.moreButton = findViewById8;
        View findViewById9 = view.findViewById(R.id.user_profile_is_talkable_view);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.u…profile_is_talkable_view)");
        this.talkableView = findViewById9;
        View findViewById10 = view.findViewById(R.id.user_profile_is_friend_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.u…r_profile_is_friend_icon)");
        this.friendIcon = findViewById10;
        View findViewById11 = view.findViewById(R.id.user_profile_name_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.u…r_profile_name_text_view)");
        this.nameTextView = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.user_profile_status_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.u…profile_status_text_view)");
        this.statusTextView = (TextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.user_profile_sex_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "view.findViewById(R.id.user_profile_sex_icon)");
        this.sexIcon = findViewById13;
        View findViewById14 = view.findViewById(R.id.user_profile_sex_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "view.findViewById(R.id.user_profile_sex_text_view)");
        this.sexTextView = (TextView) findViewById14;
        View findViewById15 = view.findViewById(R.id.user_profile_age_count);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "view.findViewById(R.id.user_profile_age_count)");
        this.ageCount = (TextView) findViewById15;
        View findViewById16 = view.findViewById(R.id.user_profile_age_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "view.findViewById(R.id.user_profile_age_text_view)");
        TextView ageView = (TextView) findViewById16;
        View findViewById17 = view.findViewById(R.id.user_profile_zodiac_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "view.findViewById(R.id.user_profile_zodiac_icon)");
        this.zodiacIcon = findViewById17;
        View findViewById18 = view.findViewById(R.id.user_profile_zodiac_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "view.findViewById(R.id.u…profile_zodiac_text_view)");
        this.zodiacTextView = (TextView) findViewById18;
        View findViewById19 = view.findViewById(R.id.user_profile_gallery_container);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "view.findViewById(R.id.u…rofile_gallery_container)");
        this.galleryContainer = (ConstraintLayout) findViewById19;
        View findViewById20 = view.findViewById(R.id.user_profile_gallery_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "view.findViewById(R.id.u…le_gallery_recycler_view)");
        this.galleryRecyclerView = (RecyclerView) findViewById20;
        View findViewById21 = view.findViewById(R.id.item_decoration_helper_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "view.findViewById(R.id.i…ion_helper_recycler_view)");
        this.itemDecorationRecyclerView = (RecyclerView) findViewById21;
        View findViewById22 = view.findViewById(R.id.first_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "view.findViewById(R.id.first_gallery_indicator)");
        this.firstGalleryIndicator = (CardView) findViewById22;
        View findViewById23 = view.findViewById(R.id.second_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "view.findViewById(R.id.second_gallery_indicator)");
        this.secondGalleryIndicator = (CardView) findViewById23;
        View findViewById24 = view.findViewById(R.id.third_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "view.findViewById(R.id.third_gallery_indicator)");
        this.thirdGalleryIndicator = (CardView) findViewById24;
        View findViewById25 = view.findViewById(R.id.fourth_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById25, "view.findViewById(R.id.fourth_gallery_indicator)");
        this.fourthGalleryIndicator = (CardView) findViewById25;
        View findViewById26 = view.findViewById(R.id.fifth_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "view.findViewById(R.id.fifth_gallery_indicator)");
        this.fifthGalleryIndicator = (CardView) findViewById26;
        View findViewById27 = view.findViewById(R.id.user_profile_description_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "view.findViewById(R.id.u…le_description_text_view)");
        this.descriptionTextView = (TextView) findViewById27;
        View findViewById28 = view.findViewById(R.id.user_profile_hobbies_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById28, "view.findViewById(R.id.u…rofile_hobbies_text_view)");
        this.hobbiesTextView = (TextView) findViewById28;
        View findViewById29 = view.findViewById(R.id.hobbies_vertical_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById29, "view.findViewById(R.id.h…s_vertical_linear_layout)");
        this.hobbiesVerticalLayout = (LinearLayout) findViewById29;
        // Both fields now hold one view, so a change made through either name affects the same
        // layout.
        this.hobbiesVerticalLinearLayout = this.hobbiesVerticalLayout;
        View findViewById30 = view.findViewById(R.id.hobbies_horizontal_first_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById30, "view.findViewById(R.id.h…ntal_first_linear_layout)");
        this.hobbiesFirstLayout = (LinearLayout) findViewById30;
        View findViewById31 = view.findViewById(R.id.hobbies_horizontal_second_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById31, "view.findViewById(R.id.h…tal_second_linear_layout)");
        this.hobbiesSecondLayout = (LinearLayout) findViewById31;
        View findViewById32 = view.findViewById(R.id.hobbies_horizontal_third_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById32, "view.findViewById(R.id.h…ntal_third_linear_layout)");
        this.hobbiesThirdLayout = (LinearLayout) findViewById32;
        View findViewById33 = view.findViewById(R.id.hobbies_horizontal_fourth_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById33, "view.findViewById(R.id.h…tal_fourth_linear_layout)");
        this.hobbiesFourthLayout = (LinearLayout) findViewById33;
        View findViewById34 = view.findViewById(R.id.hobbies_horizontal_fifth_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById34, "view.findViewById(R.id.h…ntal_fifth_linear_layout)");
        this.hobbiesFifthLayout = (LinearLayout) findViewById34;
        View findViewById35 = view.findViewById(R.id.user_profile_events_title);
        Intrinsics.checkNotNullExpressionValue(findViewById35, "view.findViewById(R.id.user_profile_events_title)");
        this.eventsTitle = (TextView) findViewById35;
        View findViewById36 = view.findViewById(R.id.user_profile_events_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById36, "view.findViewById(R.id.u…ile_events_recycler_view)");
        this.eventsRecyclerView = (RecyclerView) findViewById36;
        View findViewById37 = view.findViewById(R.id.user_profile_friends_title);
        Intrinsics.checkNotNullExpressionValue(findViewById37, "view.findViewById(R.id.user_profile_friends_title)");
        this.friendsTitle = (TextView) findViewById37;
        View findViewById38 = view.findViewById(R.id.user_profile_friends_container);
        Intrinsics.checkNotNullExpressionValue(findViewById38, "view.findViewById(R.id.u…rofile_friends_container)");
        this.friendsContainer = (LinearLayout) findViewById38;
        View findViewById39 = view.findViewById(R.id.user_profile_friends_first);
        Intrinsics.checkNotNullExpressionValue(findViewById39, "view.findViewById(R.id.user_profile_friends_first)");
        this.friendFirstView = findViewById39;
        View findViewById40 = view.findViewById(R.id.user_profile_friends_second);
        Intrinsics.checkNotNullExpressionValue(findViewById40, "view.findViewById(R.id.u…r_profile_friends_second)");
        this.friendSecondView = findViewById40;
        View findViewById41 = view.findViewById(R.id.user_profile_friends_third);
        Intrinsics.checkNotNullExpressionValue(findViewById41, "view.findViewById(R.id.user_profile_friends_third)");
        this.friendThirdView = findViewById41;
        View findViewById42 = view.findViewById(R.id.user_profile_friends_fourth);
        Intrinsics.checkNotNullExpressionValue(findViewById42, "view.findViewById(R.id.u…r_profile_friends_fourth)");
        this.friendFourthView = findViewById42;
        View findViewById43 = view.findViewById(R.id.user_profile_friends_fifth);
        Intrinsics.checkNotNullExpressionValue(findViewById43, "view.findViewById(R.id.user_profile_friends_fifth)");
        this.friendFifthView = findViewById43;
        View findViewById44 = view.findViewById(R.id.user_profile_friends_count);
        Intrinsics.checkNotNullExpressionValue(findViewById44, "view.findViewById(R.id.user_profile_friends_count)");
        this.friendsCountTextView = (TextView) findViewById44;
        View findViewById45 = view.findViewById(R.id.user_profile_location_title);
        Intrinsics.checkNotNullExpressionValue(findViewById45, "view.findViewById(R.id.u…r_profile_location_title)");
        this.locationTitle = (TextView) findViewById45;
        View findViewById46 = view.findViewById(R.id.user_profile_location_container);
        Intrinsics.checkNotNullExpressionValue(findViewById46, "view.findViewById(R.id.u…ofile_location_container)");
        this.locationContainer = (LinearLayout) findViewById46;
        View findViewById47 = view.findViewById(R.id.user_profile_location_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById47, "view.findViewById(R.id.u…ofile_location_text_view)");
        this.locationTextView = (TextView) findViewById47;
        View findViewById48 = view.findViewById(R.id.user_profile_chat_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById48, "view.findViewById(R.id.user_profile_chat_btn)");
        this.chatButton = findViewById48;
        View findViewById49 = view.findViewById(R.id.user_profile_like_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById49, "view.findViewById(R.id.user_profile_like_btn)");
        this.likeButton = findViewById49;
        View findViewById50 = view.findViewById(R.id.user_profile_popup_card);
        Intrinsics.checkNotNullExpressionValue(findViewById50, "view.findViewById(R.id.user_profile_popup_card)");
        this.popupCardView = (CardView) findViewById50;
        View findViewById51 = view.findViewById(R.id.user_profile_popup_route_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById51, "view.findViewById(R.id.u…opup_route_linear_layout)");
        this.popupRouteBtn = (LinearLayout) findViewById51;
        View findViewById52 = view.findViewById(R.id.user_profile_add_friend_card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById52, "view.findViewById(R.id.u…ile_add_friend_card_view)");
        this.addFriendCardView = (CardView) findViewById52;
        View findViewById53 = view.findViewById(R.id.user_profile_add_friend_background_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById53, "view.findViewById(R.id.u…nd_background_image_view)");
        this.addFriendBackgroundImage = (ImageView) findViewById53;
        View findViewById54 = view.findViewById(R.id.user_profile_add_friend_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById54, "view.findViewById(R.id.u…ile_add_friend_text_view)");
        this.addFriendTextView = (TextView) findViewById54;
        View findViewById55 = view.findViewById(R.id.user_profile_popup_block_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById55, "view.findViewById(R.id.u…opup_block_linear_layout)");
        this.popupBanButton = (LinearLayout) findViewById55;
        View findViewById56 = view.findViewById(R.id.user_profile_popup_unblock_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById56, "view.findViewById(R.id.u…up_unblock_linear_layout)");
        this.popupUnbanButton = (LinearLayout) findViewById56;
        View findViewById57 = view.findViewById(R.id.user_profile_popup_complain_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById57, "view.findViewById(R.id.u…p_complain_linear_layout)");
        popupComplainButton = (LinearLayout) findViewById57;
        View findViewById58 = view.findViewById(R.id.user_profile_popup_complain_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById58, "view.findViewById(R.id.u…popup_complain_text_view)");
        this.popupComplainTextView = (TextView) findViewById58;
        View findViewById59 = view.findViewById(R.id.user_profile_popup_complain_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById59, "view.findViewById(R.id.u…file_popup_complain_icon)");
        this.popupComplainIcon = findViewById59;
        View findViewById60 = view.findViewById(R.id.user_profile_stub_container);
        Intrinsics.checkNotNullExpressionValue(findViewById60, "view.findViewById(R.id.u…r_profile_stub_container)");
        this.stubContainer = (LinearLayout) findViewById60;
        // Observers are registered with the view's lifecycle owner, so they stop when this view is
        // destroyed and a recreated view registers new ones. LiveData delivers its latest value to
        // each new active observer, so a recreated view gets the already-loaded data. Each value
        // is handed to a helper object built with this fragment.
        LiveData currentUserData = getProfileViewModel().currentUser;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ProfileBinder itemData = new ProfileBinder(this);
        currentUserData.observe(viewLifecycleOwner, new ObserverDispatcher(6, itemData));
        LiveData userNameData = getProfileViewModel().userName;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        LocationTextUpdater itemData2 = new LocationTextUpdater(this);
        userNameData.observe(viewLifecycleOwner2, new ObserverRouter(9, itemData2));
        LiveData routesData = getProfileViewModel().routes;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        HobbiesListUpdater itemData3 = new HobbiesListUpdater(this);
        routesData.observe(viewLifecycleOwner3, new LiveDataObserver4(8, itemData3));
        LiveData itemsData = getProfileViewModel().items;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        EventsListUpdater itemData4 = new EventsListUpdater(this);
        itemsData.observe(viewLifecycleOwner4, new LiveDataObserver(6, itemData4));
        // The gallery list reuses the cached layout manager and snap helper. The decoration and
        // events lists get a new horizontal LinearLayoutManager every time a view is created.
        RecyclerView recyclerView = galleryRecyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager((LinearLayoutManager) galleryLayoutManager.getValue());
            androidx.recyclerview.widget.SnapHelper snapHelper = gallerySnapHelper;
            RecyclerView recyclerView2 = galleryRecyclerView;
            if (recyclerView2 != null) {
                snapHelper.attachToRecyclerView(recyclerView2);
                RecyclerView recyclerView3 = itemDecorationRecyclerView;
                if (recyclerView3 != null) {
                    // requireContext() only checks that the fragment is still attached; the
                    // manager is built with a null context, the same as the gallery's.
                    requireContext();
                    recyclerView3.setLayoutManager(new LinearLayoutManager(null, 0, false));
                    androidx.recyclerview.widget.SnapHelper snapHelper2 = decorationSnapHelper;
                    RecyclerView recyclerView4 = itemDecorationRecyclerView;
                    if (recyclerView4 != null) {
                        snapHelper2.attachToRecyclerView(recyclerView4);
                        RecyclerView recyclerView5 = itemDecorationRecyclerView;
                        if (recyclerView5 != null) {
                            // The page indicator decoration goes on the helper list, not on the
                            // gallery list itself.
                            recyclerView5.addItemDecoration(new PageIndicatorDecoration());
                            RecyclerView recyclerView6 = eventsRecyclerView;
                            if (recyclerView6 != null) {
                                requireContext();
                                recyclerView6.setLayoutManager(new LinearLayoutManager(null, 0, false));
                                View view2 = eventsRecyclerView;
                                if (view2 != null) {
                                    // The left padding is a fixed 16 px, and the right padding is
                                    // 15% of the display width truncated to an int. A display 1080
                                    // px wide gives (int)(1080 * 0.15) = 162 px.
                                    view2.setPadding(16, 0, (int) (((double) requireActivity().getWindowManager().getDefaultDisplay().getWidth()) * 0.15d), 0);
                                    androidx.recyclerview.widget.SnapHelper snapHelper3 = eventsSnapHelper;
                                    RecyclerView recyclerView7 = eventsRecyclerView;
                                    if (recyclerView7 != null) {
                                        snapHelper3.attachToRecyclerView(recyclerView7);
                                        RecyclerView recyclerView8 = itemDecorationRecyclerView;
                                        if (recyclerView8 != null) {
                                            // Adapters are set after the layout managers and snap
                                            // helpers. Because they are lazy fields, the same
                                            // adapter objects come back for every recreated view,
                                            // along with whatever items they already hold.
                                            recyclerView8.setAdapter((PhotoAdapter) decorationAdapter.getValue());
                                            recyclerView = galleryRecyclerView;
                                            if (recyclerView != null) {
                                                recyclerView.setAdapter((PhotoAdapter) galleryAdapter.getValue());
                                                recyclerView6 = eventsRecyclerView;
                                                if (recyclerView6 != null) {
                                                    recyclerView6.setAdapter((UserEventAdapter) eventsAdapter.getValue());
                                                    // A new IntRef starting at 0 is made for each view
                                                    // and shared only with this view's
                                                    // GalleryScrollListener, so a recreated view counts
                                                    // from 0 again.
                                                    IntRef currentIndex = new IntRef();
                                                    RecyclerView recyclerView9 = galleryRecyclerView;
                                                    if (recyclerView9 != null) {
                                                        GalleryScrollListener onScrolled = new GalleryScrollListener(this, currentIndex);
                                                        recyclerView9.addOnScrollListener(onScrolled);
                                                        RecyclerView recyclerView10 = itemDecorationRecyclerView;
                                                        if (recyclerView10 != null) {
                                                            recyclerView10.addOnItemTouchListener(new BlockingTouchListener());
                                                            // The listener goes on the cached show-animation
                                                            // object, so it is set again with each view creation
                                                            // and applies wherever that animation is later
                                                            // started.
                                                            Animation animation = (Animation) showPopupAnimation.getValue();
                                                            animation.setAnimationListener(new GalleryAnimationListener(this));
                                                            // RunAnimationCoroutine starts at once on a new
                                                            // scope running on Dispatchers.IO, so its body
                                                            // begins off the main thread. That scope is created
                                                            // here and not stored.
                                                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine(this, null));
                                                            View view3 = topBarScrollView;
                                                            if (view3 != null) {
                                                                view3.setOnTouchListener(new TouchConsumeListener());
                                                                TextView textView = nameTextView;
                                                                if (textView != null) {
                                                                    // The name and avatar are shown first from the
                                                                    // arguments, before the loaded profile arrives
                                                                    // through the observers above.
                                                                    textView.setText(nickname);
                                                                    RequestBuilder<Drawable> avatarImageRequest = Glide.with(requireContext()).load(avatarDbPath);
                                                                    Intrinsics.checkNotNullExpressionValue(avatarImageRequest, "with(requireContext())\n …      .load(avatarDbPath)");
                                                                    EmptyAction onEmpty = EmptyAction.INSTANCE;
                                                                    // AvatarTextHelper.withCallbacks adds EmptyAction
                                                                    // and an AvatarInitialsUpdater for this fragment to
                                                                    // the request, and into() then starts the load into
                                                                    // avatarImage.
                                                                    avatarImageRequest = AvatarTextHelper.withCallbacks(avatarImageRequest, onEmpty, new AvatarInitialsUpdater(this));
                                                                    ImageView imageView = avatarImage;
                                                                    if (imageView != null) {
                                                                        avatarImageRequest.into(imageView);
                                                                        View nestedScrollView = scrollView;
                                                                        if (nestedScrollView != null) {
                                                                            nestedScrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 1));
                                                                            View view4 = backButton;
                                                                            if (view4 != null) {
                                                                                // Each click handler below is built with this
                                                                                // fragment and a numeric argument of its own. Every
                                                                                // view is checked for null just before its handler
                                                                                // is attached.
                                                                                view4.setOnClickListener(new ActionClickListener7(10, this));
                                                                                view4 = moreButton;
                                                                                if (view4 != null) {
                                                                                    view4.setOnClickListener(new SwitchClickListener(14, this));
                                                                                    view4 = addFriendCardView;
                                                                                    if (view4 != null) {
                                                                                        view4.setOnClickListener(new ClickActionListener(20, this));
                                                                                        view4 = chatButton;
                                                                                        if (view4 != null) {
                                                                                            view4.setOnClickListener(new ScreenClickListener(19, this));
                                                                                            view4 = likeButton;
                                                                                            if (view4 != null) {
                                                                                                view4.setOnClickListener(new ClickHandler(16, this));
                                                                                                LinearLayout linearLayout = popupRouteBtn;
                                                                                                if (linearLayout != null) {
                                                                                                    linearLayout.setOnClickListener(new ActionClickListener(13, this));
                                                                                                    linearLayout = popupBanButton;
                                                                                                    if (linearLayout != null) {
                                                                                                        linearLayout.setOnClickListener(new ViewClickHandler(15, this));
                                                                                                        linearLayout = popupUnbanButton;
                                                                                                        if (linearLayout != null) {
                                                                                                            linearLayout.setOnClickListener(new ClickDispatcher2(18, this));
                                                                                                            linearLayout = popupComplainButton;
                                                                                                            if (linearLayout != null) {
                                                                                                                linearLayout.setOnClickListener(new ClickDispatcher(19, this));
                                                                                                                linearLayout = friendsContainer;
                                                                                                                if (linearLayout != null) {
                                                                                                                    linearLayout.setOnClickListener(new ClickListener(23, this));
                                                                                                                    linearLayout = popupRouteBtn;
                                                                                                                    if (linearLayout != null) {
                                                                                                                        // Each popup row gets its own PopupItemTouchListener
                                                                                                                        // built with that row and this fragment, in addition
                                                                                                                        // to the click listener it got above.
                                                                                                                        linearLayout.setOnTouchListener(new PopupItemTouchListener(linearLayout, this));
                                                                                                                        linearLayout = popupBanButton;
                                                                                                                        if (linearLayout != null) {
                                                                                                                            linearLayout.setOnTouchListener(new PopupItemTouchListener(linearLayout, this));
                                                                                                                            linearLayout = popupUnbanButton;
                                                                                                                            if (linearLayout != null) {
                                                                                                                                linearLayout.setOnTouchListener(new PopupItemTouchListener(linearLayout, this));
                                                                                                                                linearLayout = popupComplainButton;
                                                                                                                                if (linearLayout != null) {
                                                                                                                                    linearLayout.setOnTouchListener(new PopupItemTouchListener(linearLayout, this));
                                                                                                                                    // This return is reached only after every view in
                                                                                                                                    // the chain was found non-null and all listeners are
                                                                                                                                    // in place.
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                // Each else-branch below throws
                                                                                                                                // UninitializedPropertyAccessException, naming the
                                                                                                                                // property whose field the matching check found
                                                                                                                                // null. Every branch ends the method before any
                                                                                                                                // later setup runs.
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popupComplainBtn");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popupUnbanBtn");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popupBanBtn");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popupRouteBtn");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("friendsContainer");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popupComplainBtn");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popupUnbanBtn");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popupBanBtn");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popupRouteBtn");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("likeBtn");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("chatBtn");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("addFriendBtn");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("moreBtn");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("backBtn");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("avatarImage");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("name");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("topBarScrollView");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("itemDecorationHelperRecyclerView");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("galleryRecyclerView");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("eventsRecyclerView");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("galleryRecyclerView");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("itemDecorationHelperRecyclerView");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("eventsRecyclerView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("eventsRecyclerView");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("eventsRecyclerView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("itemDecorationHelperRecyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("itemDecorationHelperRecyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("itemDecorationHelperRecyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("galleryRecyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("galleryRecyclerView");
        throw null;
    }
}
