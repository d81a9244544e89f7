/*
 * Routes a click to one of seven behaviours chosen by an integer action code, using two untyped
 * references whose meaning depends on that code. Codes 0 to 5 cast the first reference to an
 * adapter and the second to an item or view holder, then forward to that adapter's listener or
 * update its state. Any other code treats the references as an auth fragment and an open dialog,
 * and asks a Firebase callable function for a new password. The casts are unchecked, so each code
 * must be paired with matching types or onClick throws ClassCastException.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

import payment.MainConstantConsumer;

import com.google.firebase.auth.FirebaseAuth;

import app.events.EventsFilter;

import app.ui2.AuthScreenFragment;
import app.ui2.NewPasswordDialogHandler;
import app.ui2.StoryItemActionListener;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model2.Event;
import app.model2.MessageEntity;
import app.model2.PaymentCardEntity;

import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;
import app.viewholder.NotificationItemViewHolder;
import com.google.firebase.functions.FirebaseFunctions;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the switch branch; every value above 5 falls through to the password-recovery
     * branch.
     */
    public final int action;
    public final Object first;
    public final Object second;

    public ActionClickListener5(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        String lastContent;
        switch (this.action) {
            case 0:
                MessageAdapter messageAdapter = (MessageAdapter) this.first;
                MessageEntity message = (MessageEntity) this.second;
                // The last message's content is passed along with the click; when there are no
                // messages it is an empty string.
                if (messageAdapter.messages.size() != 0) {
                    lastContent = messageAdapter.messages.get(messageAdapter.messages.size() - 1).content;
                } else {
                    lastContent = "";
                }
                StoryItemActionListener listener = messageAdapter.messageMovementListener;
                String mediaUrl = message.mediaUrl;
                // Throws if the clicked message has no media, so this branch only works for media
                // messages.
                Intrinsics.checkNotNull(mediaUrl);
                List messages = messageAdapter.messages;
                // Message order is kept, so the URL list matches the chat order; for example,
                // messages [text, image A, text, image B] give [A, B].
                ArrayList mediaMessages = new ArrayList();
                for (Object next : messages) {
                    if (((MessageEntity) next).mediaUrl != null) {
                        mediaMessages.add(next);
                    }
                }
                ArrayList mediaUrls = new ArrayList(mediaMessages.size());
                Iterator it = mediaMessages.iterator();
                while (it.hasNext()) {
                    mediaUrls.add(((MessageEntity) it.next()).mediaUrl);
                }
                listener.onItemsLoaded(mediaUrl, mediaUrls, message, lastContent);
                return;
            case 1:
                FilterAdapter filterAdapter = (FilterAdapter) this.first;
                FilterUserViewHolder holder = (FilterUserViewHolder) this.second;
                Context context = filterAdapter.context;
                Object systemService = context.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService);
                ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40, -1));
                FilterAdapter.animateUsersToSlot(200L, holder);
                filterAdapter.listener.setUserVisibility(2);
                // The Paper book is named by the signed-in Firebase user id, so the setting is
                // stored per user. With no signed-in user, checkNotNull throws before anything is
                // written.
                String bookName = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(bookName);
                // Writes the same value 2 that was just passed to the listener; the holder's
                // summary is then rebound so it shows that value.
                Paper.book(bookName).write("user_visibility_tag", 2);
                filterAdapter.bindUserFilterSummary(holder);
                return;
            case 2:
                FilterAdapter categoryAdapter = (FilterAdapter) this.first;
                FilterCategoryViewHolder categoryHolder = (FilterCategoryViewHolder) this.second;
                Context categoryContext = categoryAdapter.context;
                Object categoryService = categoryContext.getSystemService("vibrator");
                Intrinsics.checkNotNull(categoryService);
                ((Vibrator) categoryService).vibrate(VibrationEffect.createOneShot(40, -1));
                // Reuses the click handling of the "all users" view instead of repeating it here.
                categoryHolder.allUsersTextView.callOnClick();
                return;
            case 3:
                NotificationAdapter2 notificationAdapter = (NotificationAdapter2) this.first;
                NotificationItemViewHolder notificationHolder = (NotificationItemViewHolder) this.second;
                notificationAdapter.listener.onNotificationsCleared();
                NotificationAdapter2.startLayoutAnimation(notificationHolder.topBarLayout);
                // The MessageSentCallback lets the adapter hide the message group's rows and then
                // refresh the header positions.
                NotificationAdapter2.notifyGroupRange(notificationAdapter.notifications, EventsFilter.MESSAGE, new MessageSentCallback(notificationAdapter));
                return;
            case 4:
                PaymentCardAdapter cardAdapter = (PaymentCardAdapter) this.first;
                PaymentCardEntity card = (PaymentCardEntity) this.second;
                cardAdapter.cardTouchListener.onCardSelected(card);
                // The selection is stored before notifyDataSetChanged so that the rebind sees the
                // new card.
                cardAdapter.selectedCard = card;
                cardAdapter.notifyDataSetChanged();
                return;
            case 5:
                EventCardAdapter eventAdapter = (EventCardAdapter) this.first;
                Event event = (Event) this.second;
                eventAdapter.onEventCardClick.onEventCardClicked(event);
                return;
            default:
                AuthScreenFragment fragment = (AuthScreenFragment) this.first;
                AlertDialog dialog = (AlertDialog) this.second;
                int i = AuthScreenFragment.defaultTag;
                StringBuilder sb = new StringBuilder();
                EditText firstField = fragment.recoveryCodeField1;
                // The four recovery fields are joined in order with no separator; fields "1", "2",
                // "3", "4" give "1234", and an empty field just makes the code shorter.
                StringBuilder withFirst = sb.append(firstField.getText());
                EditText secondField = fragment.recoveryCodeField2;
                StringBuilder withSecond = withFirst.append(secondField.getText());
                EditText thirdField = fragment.recoveryCodeField3;
                StringBuilder withThird = withSecond.append(thirdField.getText());
                EditText fourthField = fragment.recoveryCodeField4;
                String code = withThird.append(fourthField.getText()).toString();
                StringBuilder emailBuilder = new StringBuilder();
                EditText loginField = fragment.loginEditText;
                // A fixed suffix is added to the login text to form the e-mail sent to the
                // function.
                String email = emailBuilder.append(loginField.getText()).append("@t.com").toString();
                // Calls the "generatePassword" cloud function with the login e-mail and recovery code
                FirebaseFunctions functions = FirebaseFunctions.getInstance();
                HashMap<String, String> payload = MapsKt.hashMapOf(new Pair<>("email", email), new Pair<>("code", code));
                com.google.android.gms.tasks.Task task = functions.getHttpsCallable("generatePassword").call(payload);
                NewPasswordDialogHandler onSuccess = new NewPasswordDialogHandler(fragment);
                // The success listener passes the result to NewPasswordDialogHandler, wrapped in
                // MainConstantConsumer with code 7.
                task.addOnSuccessListener(new MainConstantConsumer(7, onSuccess));
                // The dialog closes as soon as the call starts, without waiting for the result.
                dialog.dismiss();
                return;
        }
    }
}
