/*
 * Routes clicks from several screens through one listener class. The constructor stores an int
 * selector and two untyped objects, and onClick switches on the selector to a private handler that
 * casts those objects to the classes it expects. Each handler reads fields of its receiver (an
 * adapter, the map fragment or the payment fragment) and calls into its listener or view state;
 * none uses the clicked View. Selectors 0 to 5 pick fixed handlers, and any other value, negative
 * included, falls through to the payment handler.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.acquiring.sdk.models.LoadingState;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.requests.InitRequest;

import kotlin.collections.CollectionsKt;
import app.events.EventsFilter;
import app.model2.CommentEntity;
import app.model2.Event;
import app.model2.MessageEntity;
import app.model2.UserProfile;
import ru.tinkoff.acquiring.sdk.ui.fragments.PaymentFragment;
import ru.tinkoff.acquiring.sdk.payment.InitRequestConfigurator;
import ru.tinkoff.acquiring.sdk.payment.PaymentProcess;
import ru.tinkoff.acquiring.sdk.payment.PaymentMethod;
import ru.tinkoff.acquiring.sdk.payment.PaymentState;
import app.util.CurrentUserCheck;
import app.ui2.MapFragment;
import app.ui2.SetFlagAction;
import app.ui2.StoryItemActionListener;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;
import app.viewholder.NotificationItemViewHolder;
import ru.tinkoff.acquiring.sdk.viewmodel.PaymentViewModel;
import app.util.ListChecks;

/**
 * Shared click listener; {@code type} selects which action runs.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0 comment, 1 message, 2 user filter, 3 category filter, 4
     * notification, 5 map event, anything else payment.
     */
    public final int type;
    /**
     * Its expected class depends on type, e.g. CommentAdapter for 0 or MapFragment for 5; a
     * mismatch fails with ClassCastException only when clicked.
     */
    public final Object receiver;
    /**
     * Per-click value: the clicked entity, a view holder, or for payment the version string.
     */
    public final Object argument;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    private final void handleCommentClick(View view) {
        CommentAdapter commentController = (CommentAdapter) this.receiver;
        CommentEntity commentEntity = (CommentEntity) this.argument;
        commentController.listener.onCommentSelected(commentEntity);
    }

    private final void handleMessageClick(View view) {
        MessageAdapter messageAdapter = (MessageAdapter) this.receiver;
        MessageEntity messageEntity = (MessageEntity) this.argument;
        // Id of the last message in the list, or empty when the adapter holds no messages.
        String str = "";
        if (messageAdapter.messages.size() != 0) {
            List<MessageEntity> list = messageAdapter.messages;
            str = list.get(list.size() - 1).id;
        }
        StoryItemActionListener storyItemActionListener = messageAdapter.listener;
        String str2 = messageEntity.mediaUrl;
        // Throws NullPointerException when the clicked message has no media, so this selector
        // suits only media messages.
        Objects.requireNonNull(str2);
        List<MessageEntity> list2 = messageAdapter.messages;
        // Two passes collect the media URLs of the whole conversation in list order, e.g. messages
        // [a: url1, b: none, c: url2] give [url1, url2].
        ArrayList arrayList = new ArrayList();
        for (MessageEntity entity : list2) {
            if (entity.mediaUrl != null) {
                arrayList.add(entity);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((MessageEntity) it.next()).mediaUrl);
        }
        storyItemActionListener.openMediaViewer(str2, arrayList2, messageEntity, str);
    }

    private final void handleUserFilterClick(View view) {
        FilterAdapter vibrationController = (FilterAdapter) this.receiver;
        FilterUserViewHolder filterUserViewHolder = (FilterUserViewHolder) this.argument;
        Context context = vibrationController.context;
        // Platform vibrator service key; if the service is absent this throws before any selection
        // changes.
        Object systemService = context.getSystemService("vibrator");
        Objects.requireNonNull(systemService);
        ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));
        // The select button's own click listener runs first, then the adapter toggles selection
        // for this holder.
        filterUserViewHolder.selectButton.callOnClick();
        vibrationController.toggleSelection(filterUserViewHolder);
    }

    private final void handleCategoryFilterClick(View view) {
        FilterAdapter vibrationController = (FilterAdapter) this.receiver;
        FilterCategoryViewHolder filterCategoryViewHolder = (FilterCategoryViewHolder) this.argument;
        Context context = vibrationController.context;
        Object systemService = context.getSystemService("vibrator");
        Objects.requireNonNull(systemService);
        ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));
        // Same 40 ms pulse as the user filter, but the adapter's toggle is not called here.
        filterCategoryViewHolder.selectButton.callOnClick();
    }

    private final void handleNotificationClick(View view) {
        NotificationAdapter2 eventsController = (NotificationAdapter2) this.receiver;
        NotificationItemViewHolder notificationItemViewHolder = (NotificationItemViewHolder) this.argument;
        // The listener is told first; then the top bar animates and the events group is refreshed
        // through a callback bound to this adapter.
        eventsController.listener.onNotificationOpened();
        NotificationAdapter2.startLayoutAnimation(notificationItemViewHolder.topBarLayout);
        NotificationAdapter2.notifyGroupRange(eventsController.notifications, EventsFilter.EVENTS, new EventsLoadCallback(eventsController));
    }

    private final void handleEventClick(View view) {
        MapFragment mapFragment = (MapFragment) this.receiver;
        Event event = (Event) this.argument;
        UserProfile userProfile = MapFragment.currentUser;
        // Works as a toggle: a click while the popup shows only hides it.
        if (mapFragment.eventPopupVisible) {
            mapFragment.hidePopup();
            return;
        }
        View view2 = mapFragment.eventPopupCardView;
        view2.setVisibility(0);
        CardView cardView = mapFragment.eventPopupCardView;
        mapFragment.animateAlpha(cardView, 0.0f, 1.0f, new SetFlagAction(mapFragment));
        View view3 = mapFragment.eventPopupCardView;
        view3.setVisibility(0);
        View view4 = mapFragment.eventPopupCardView;
        view4.setEnabled(true);
        // Popup views are reused across events, so both branches set all three save views:
        // disabled and at 40% opacity when the current user already saved this event, otherwise
        // enabled and opaque.
        if (ListChecks.containsCurrentUser(event.saved)) {
            View view5 = mapFragment.eventPopupSaveBtn;
            view5.setEnabled(false);
            View view6 = mapFragment.eventPopupsaveIcon;
            view6.setAlpha(0.4f);
            View view7 = mapFragment.eventPopupSaveTextView;
            view7.setAlpha(0.4f);
        } else {
            View view8 = mapFragment.eventPopupSaveBtn;
            view8.setEnabled(true);
            View view9 = mapFragment.eventPopupsaveIcon;
            view9.setAlpha(1.0f);
            View view10 = mapFragment.eventPopupSaveTextView;
            view10.setAlpha(1.0f);
        }
        // Delete button and divider are VISIBLE only when the current user may modify the owner's
        // event, otherwise GONE, so an earlier event's state never carries over.
        if (CurrentUserCheck.canModify(event.ownerId)) {
            View view11 = mapFragment.eventPopupDeleteBtn;
            view11.setVisibility(0);
            View view12 = mapFragment.eventPopupDeeleteDivider;
            view12.setVisibility(0);
            return;
        }
        View view13 = mapFragment.eventPopupDeleteBtn;
        view13.setVisibility(8);
        View view14 = mapFragment.eventPopupDeeleteDivider;
        view14.setVisibility(8);
    }

    private final void handlePaymentClick(View view) {
        PaymentFragment paymentFragment = (PaymentFragment) this.receiver;
        String version = (String) this.argument;
        int mode = PaymentFragment.MODE;
        // The screen switches to loading before the init request is built from the fragment's
        // payment options.
        paymentFragment.prepareForPayment();
        PaymentViewModel paymentViewModel = paymentFragment.paymentViewModel;
        PaymentOptions paymentOptions = paymentFragment.paymentOptions;
        paymentViewModel.changeScreenState(LoadingState.INSTANCE);
        PaymentProcess paymentFlow = paymentViewModel.paymentFlow;
        InitRequest request = paymentFlow.sdk.init(new InitRequestConfigurator(paymentOptions));
        // Existing request data is copied into an insertion-ordered map, null tolerated, so the
        // extra key joins the fields already present.
        Map<String, String> map = new LinkedHashMap<>();
        Map<String, String> data = request.getData();
        if (data != null) {
            map.putAll(data);
        }
        // marks the init request as a web TinkoffPay payment
        map.put("TinkoffPayWeb", "true");
        request.setData(map);
        // Request, method and version are set before changeState and start, so the started flow
        // uses them.
        paymentFlow.initRequest = request;
        paymentFlow.paymentMethod = PaymentMethod.TINKOFF_PAY;
        paymentFlow.version = version;
        paymentFlow.changeState(PaymentState.CREATED);
        // Subscribing before start lets the view model's listener receive the states the flow
        // emits once started.
        paymentFlow.subscribe(paymentViewModel.stateListener);
        paymentFlow.start();
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                handleCommentClick(view);
                return;
            case 1:
                handleMessageClick(view);
                return;
            case 2:
                handleUserFilterClick(view);
                return;
            case 3:
                handleCategoryFilterClick(view);
                return;
            case 4:
                handleNotificationClick(view);
                return;
            case 5:
                handleEventClick(view);
                return;
            default:
                handlePaymentClick(view);
                return;
        }
    }
}
