/*
 * Shows the notification settings screen: three on/off switches and a three-way choice of who may
 * see shared events. onViewCreated binds every view, subscribes to four NotificationFlagsViewModel
 * LiveData streams through observer adapters, paints the switches once, and then attaches click
 * handlers that receive this fragment. Each switch keeps its state in its view tag, where "0"
 * means off, and updateSwitchStates turns those tags into grey or green backgrounds.
 * setEventShareType writes the chosen share type to the signed-in user's Firestore notifications
 * document and marks one of the three radio icons. The view model is built lazily by a Koin
 * factory and held in this fragment's own ViewModelStore.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.collections.MapsKt;
import app.social.NotificationFlagsViewModel;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickListener;
import app.ui.handlers.ScreenClickListener;
import app.ui.handlers.ViewClickHandler;
import com.zalritra.heavenappandroid.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.auth.FirebaseAuth;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

public final class NotificationsSettingsFragment extends Fragment {

    public boolean isFirstLoad = true;

    public static final int DEFAULT_FLAG = 0;
    public static final int defaultFlag = 0;
    public static final int INITIAL_STATE = 0;

    /**
     * View fields stay null until onViewCreated fills them. Every read goes through a null check
     * that throws UninitializedPropertyAccessException naming the property, so calling
     * updateSwitchStates or setEventShareType before the view exists fails that way.
     */
    public View backArrow;
    /**
     * The three switch views; their tag holds the on/off state that updateSwitchStates reads, with
     * "0" for off.
     */
    public View pinsSwitch;
    public View chatsSwitch;
    public View friendsAndRequestsSwitch;
    /**
     * Radio indicators for share types 0, 1 and 2, in that order. setEventShareType gives the
     * chosen one the filled background and tag "1", and gives the others tag "0".
     */
    public View allIcon;
    public View friendsIcon;
    public View nobodyIcon;
    /**
     * Tappable rows around the radio indicators; each row gets its own click dispatcher in
     * onViewCreated.
     */
    public LinearLayout allLinearLayout;
    public LinearLayout friendsLinearLayout;
    public LinearLayout nobodyLinearLayout;
    public View cancelBtn;

    /**
     * Lazy holder for the view model: getValue() builds it on first use and then returns the
     * stored instance, which lives in the ViewModelStore supplied by ViewModelStoreProducer.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;

    public NotificationsSettingsFragment() {
        // Passing the layout id to the Fragment constructor lets the base class inflate
        // fragment_notifications_settings, so this class needs no onCreateView.
        super(R.layout.fragment_notifications_settings);


        // OwnerProducer returns this fragment, and both the store producer and the Koin factory
        // call it. The view model is therefore scoped to this fragment rather than its activity,
        // and each new instance of this screen gets a new view model.
        OwnerProducer ownerProducer = new OwnerProducer(this);
        ViewModelFactory producerFactory = new ViewModelFactory(ownerProducer, this);

        // Only the lazy wrapper is built here. The view model itself is created on the first
        // getViewModel call, using this fragment's default creation extras.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NotificationFlagsViewModel.class),
                new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras,
                producerFactory
        );
    }

    /**
     * Every use in this class goes through here. The first call, in onViewCreated, creates the
     * view model, and later calls, including those from setEventShareType, reuse the same
     * instance.
     */
    public final NotificationFlagsViewModel getViewModel() {
        NotificationFlagsViewModel viewModel = (NotificationFlagsViewModel) this.viewModel$delegate.getValue();
        return viewModel;
    }

    /**
     * Repaints the three switches from their tags. A tag equal to the string "0" gives
     * grey_switch; any other tag, including null or the Integer 0, gives green_switch. Example:
     * chats tag "0", friends tag "1" and pins tag null paint grey, green and green. The method
     * only reads tags, so whoever toggles a switch must set its tag before calling this.
     */
    public final void updateSwitchStates() {
        View chatsSwitch = this.chatsSwitch;

        if (chatsSwitch != null) {
            if (Intrinsics.areEqual(chatsSwitch.getTag(), "0")) {
                View greySwitch = this.chatsSwitch;
                if (greySwitch != null) {
                    greySwitch.setBackgroundResource(R.drawable.grey_switch);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatsSwitch");
                    throw null;
                }
            } else {
                View greenSwitch = this.chatsSwitch;
                if (greenSwitch != null) {
                    greenSwitch.setBackgroundResource(R.drawable.green_switch);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatsSwitch");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatsSwitch");
            throw null;
        }

        View friendSwitch = this.friendsAndRequestsSwitch;

        if (friendSwitch != null) {
            if (Intrinsics.areEqual(friendSwitch.getTag(), "0")) {
                View greySwitch = this.friendsAndRequestsSwitch;
                if (greySwitch != null) {
                    greySwitch.setBackgroundResource(R.drawable.grey_switch);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
                    throw null;
                }
            } else {
                View greenSwitch = this.friendsAndRequestsSwitch;
                if (greenSwitch != null) {
                    greenSwitch.setBackgroundResource(R.drawable.green_switch);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
            throw null;
        }

        View pinsSwitch = this.pinsSwitch;

        if (pinsSwitch != null) {
            if (Intrinsics.areEqual(pinsSwitch.getTag(), "0")) {
                View greySwitch = this.pinsSwitch;
                if (greySwitch != null) {
                    greySwitch.setBackgroundResource(R.drawable.grey_switch);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pinsSwitch");
                    throw null;
                }
            } else {
                View greenSwitch = this.pinsSwitch;
                if (greenSwitch != null) {
                    greenSwitch.setBackgroundResource(R.drawable.green_switch);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pinsSwitch");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pinsSwitch");
            throw null;
        }
    }

    /**
     * Saves the share type, then updates the radio icons without waiting for the write.
     * SetOptions.merge() changes only the showEventShareType field of the notifications document
     * named by the signed-in user's uid, keeps the document's other fields, and creates the
     * document if it is absent. The Firestore instance is reached through the view model's
     * notifications interactor, and the icons change at once whatever the outcome of the write.
     */
    public final void setEventShareType(int type) {
        DocumentReference notifications = this.getViewModel().notificationsInteractor.notificationSender.firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid());
        Integer shareType = type;
        notifications.set(MapsKt.mapOf(new Pair<>("showEventShareType", shareType)), SetOptions.merge());

        // Each case sets the background and tag of all three icons, so exactly one icon ends with
        // tag "1". Example: type 1 gives friendsIcon filled_radiobutton and tag "1", while allIcon
        // and nobodyIcon get white_round_with_stroke and tag "0".
        switch (type) {
            case 0: {
                View allIcon = this.allIcon;
                if (allIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allIcon");
                    throw null;
                }
                allIcon.setBackgroundResource(R.drawable.filled_radiobutton);

                View allIconTag = this.allIcon;
                if (allIconTag != null) {
                    // The tag records the selection alongside the background: "1" means selected,
                    // "0" means not.
                    allIconTag.setTag("1");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allIcon");
                    throw null;
                }

                View friendsIcon = this.friendsIcon;
                if (friendsIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsIcon");
                    throw null;
                }
                friendsIcon.setBackgroundResource(R.drawable.white_round_with_stroke);

                View friendsIconTag = this.friendsIcon;
                if (friendsIconTag != null) {
                    friendsIconTag.setTag("0");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsIcon");
                    throw null;
                }

                View nobodyIcon = this.nobodyIcon;
                if (nobodyIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nobodyIcon");
                    throw null;
                }
                nobodyIcon.setBackgroundResource(R.drawable.white_round_with_stroke);

                View nobodyIconTag = this.nobodyIcon;
                if (nobodyIconTag != null) {
                    nobodyIconTag.setTag("0");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nobodyIcon");
                    throw null;
                }
                break;
            }
            case 1: {
                View allIcon = this.allIcon;
                if (allIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allIcon");
                    throw null;
                }
                allIcon.setBackgroundResource(R.drawable.white_round_with_stroke);

                View allIconTag = this.allIcon;
                if (allIconTag != null) {
                    allIconTag.setTag("0");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allIcon");
                    throw null;
                }

                View friendsIcon = this.friendsIcon;
                if (friendsIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsIcon");
                    throw null;
                }
                friendsIcon.setBackgroundResource(R.drawable.filled_radiobutton);

                View friendsIconTag = this.friendsIcon;
                if (friendsIconTag != null) {
                    friendsIconTag.setTag("1");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsIcon");
                    throw null;
                }

                View nobodyIcon = this.nobodyIcon;
                if (nobodyIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nobodyIcon");
                    throw null;
                }
                nobodyIcon.setBackgroundResource(R.drawable.white_round_with_stroke);

                View nobodyIconTag = this.nobodyIcon;
                if (nobodyIconTag != null) {
                    nobodyIconTag.setTag("0");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nobodyIcon");
                    throw null;
                }
                break;
            }
            case 2: {
                View allIcon = this.allIcon;
                if (allIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allIcon");
                    throw null;
                }
                allIcon.setBackgroundResource(R.drawable.white_round_with_stroke);

                View allIconTag = this.allIcon;
                if (allIconTag != null) {
                    allIconTag.setTag("0");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allIcon");
                    throw null;
                }

                View friendsIcon = this.friendsIcon;
                if (friendsIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsIcon");
                    throw null;
                }
                friendsIcon.setBackgroundResource(R.drawable.white_round_with_stroke);

                View friendsIconTag = this.friendsIcon;
                if (friendsIconTag != null) {
                    friendsIconTag.setTag("0");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsIcon");
                    throw null;
                }

                View nobodyIcon = this.nobodyIcon;
                if (nobodyIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nobodyIcon");
                    throw null;
                }
                nobodyIcon.setBackgroundResource(R.drawable.filled_radiobutton);

                View nobodyIconTag = this.nobodyIcon;
                if (nobodyIconTag != null) {
                    nobodyIconTag.setTag("1");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nobodyIcon");
                    throw null;
                }
                break;
            }
            // Any other value has already been written to Firestore above, but the icons keep
            // their previous state.
            default:
                break;
        }
    }

    /**
     * Binding has to come first, because the observers and click handlers below work on these view
     * fields. The order is bind views, subscribe, paint switches, attach listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Find views
        View found = view.findViewById(R.id.notifications_settings_back_arrow);
        // findViewById gives null for an id missing from the layout; this Kotlin check stops there
        // with an exception carrying the call text instead of storing null.
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ions_settings_back_arrow)");
        this.backArrow = found;


        found = view.findViewById(R.id.notifications_settings_chats_requests_switch);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026gs_chats_requests_switch)");
        this.chatsSwitch = found;


        found = view.findViewById(R.id.notifications_settings_friends_and_requests_switch);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ends_and_requests_switch)");
        this.friendsAndRequestsSwitch = found;


        found = view.findViewById(R.id.notifications_settings_pins_switch);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ons_settings_pins_switch)");
        this.pinsSwitch = found;


        found = view.findViewById(R.id.notifications_settings_pins_all_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026s_pins_all_linear_layout)");
        // The cast requires this view to be a LinearLayout in the layout; any other type throws
        // ClassCastException here.
        this.allLinearLayout = (LinearLayout) found;

        found = view.findViewById(R.id.notifications_settings_pins_friends_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ns_friends_linear_layout)");
        this.friendsLinearLayout = (LinearLayout) found;

        found = view.findViewById(R.id.notifications_settings_pins_nobody_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ins_nobody_linear_layout)");
        this.nobodyLinearLayout = (LinearLayout) found;

        found = view.findViewById(R.id.notifications_settings_all_view);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ations_settings_all_view)");
        this.allIcon = found;

        found = view.findViewById(R.id.notifications_settings_friends_view);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ns_settings_friends_view)");
        this.friendsIcon = found;

        found = view.findViewById(R.id.notifications_settings_nobody_view);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ons_settings_nobody_view)");
        this.nobodyIcon = found;

        found = view.findViewById(R.id.notifications_settings_center_cancel_btn);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.n\u2026ttings_center_cancel_btn)");
        this.cancelBtn = found;

        // Observe LiveData
        LiveData chatsLiveData = this.getViewModel().isLoading;
        // The observers are tied to the view lifecycle rather than the fragment, so they are
        // removed when the view is destroyed, and a re-created view subscribes again without
        // duplicates.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        BooleanTagUpdater chatsUpdater = new BooleanTagUpdater(this);
        LiveDataRouter chatsObserver = new LiveDataRouter(4, chatsUpdater);
        chatsLiveData.observe(viewLifecycleOwner, chatsObserver);

        LiveData liveData = this.getViewModel().unreadCount;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        ValueChangeHandler valueHandler = new ValueChangeHandler(this);
        LiveDataObserverAdapter valueObserver = new LiveDataObserverAdapter(6, valueHandler);
        liveData.observe(lifecycleOwner, valueObserver);

        liveData = this.getViewModel().isEnabled;
        lifecycleOwner = this.getViewLifecycleOwner();
        PinsSwitchHandler pinsHandler = new PinsSwitchHandler(this);
        SwitchingObserver pinsObserver = new SwitchingObserver(6, pinsHandler);
        liveData.observe(lifecycleOwner, pinsObserver);

        liveData = this.getViewModel().hasPermission;
        lifecycleOwner = this.getViewLifecycleOwner();
        FriendsSwitchHandler friendsHandler = new FriendsSwitchHandler(this);
        LiveDataObserver3 friendsObserver = new LiveDataObserver3(5, friendsHandler);
        liveData.observe(lifecycleOwner, friendsObserver);

        // Paints the switches from the tags they carry now, before any observer has run.
        updateSwitchStates();

        // Click listeners
        View target = this.backArrow;
        if (target != null) {
            ScreenClickListener backListener = new ScreenClickListener(8, this);
            target.setOnClickListener(backListener);

            target = this.chatsSwitch;
            if (target != null) {
                app.listeners.ClickHandler chatsListener = new app.listeners.ClickHandler(9, this);
                target.setOnClickListener(chatsListener);

                target = this.friendsAndRequestsSwitch;
                if (target != null) {
                    ActionClickListener friendsListener = new ActionClickListener(6, this);
                    target.setOnClickListener(friendsListener);

                    target = this.pinsSwitch;
                    if (target != null) {
                        ViewClickHandler pinsListener = new ViewClickHandler(7, this);
                        target.setOnClickListener(pinsListener);

                        LinearLayout layout = this.allLinearLayout;
                        if (layout != null) {
                            ClickDispatcher2 allListener = new ClickDispatcher2(9, this);
                            layout.setOnClickListener(allListener);

                            layout = this.friendsLinearLayout;
                            if (layout != null) {
                                ClickDispatcher friendsLayoutListener = new ClickDispatcher(9, this);
                                layout.setOnClickListener(friendsLayoutListener);

                                layout = this.nobodyLinearLayout;
                                if (layout != null) {
                                    ClickListener nobodyListener = new ClickListener(10, this);
                                    layout.setOnClickListener(nobodyListener);

                                    found = this.cancelBtn;
                                    if (found != null) {
                                        ClickHandler cancelListener = new ClickHandler(6, this);
                                        found.setOnClickListener(cancelListener);
                                        // Normal exit, reached only when all eight views have
                                        // their listener.
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("nobodyLinearLayout");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("friendsLinearLayout");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allLinearLayout");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pinsSwitch");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chatsSwitch");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backArrow");
            throw null;
        }
    }
}
