/*
 * One click handler shared by several screens. The action code given at construction picks a
 * branch, and that branch casts owner, item and holder to the types it expects. Action 0 toggles a
 * message's selection in a message adapter, 1 filters notifications by the tapped notification's
 * type, and 2 copies a new password to the clipboard and closes its dialog. Any other code toggles
 * an event's like on the map. Nothing is kept between clicks beyond what the cast objects hold.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.events.EventsFilter;
import app.model2.Event;
import app.model2.MessageEntity;
import app.model2.NotificationEntity;
import app.social.MainViewModel;
import app.ui2.ChangePasswordFragment;
import app.ui2.MapFragment;
import app.viewholder.NotificationItemViewHolder;
import app.viewholder.StrangerMessageViewHolder;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Ref;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Branch selector. The meaning of owner, item and holder depends on it, and a mismatched
     * pairing only fails, with a ClassCastException, on the first click rather than at
     * construction.
     */
    public final int action;
    public final Object owner;
    public final Object item;
    public final Object holder;
    public ItemClickListener(Object o, Object i, Object h, int act){
        action = act;
        owner = o;
        item = i;
        holder = h;
    }
    @Override
    public final void onClick(View v) {
        // The default label sits before case 0, but Java takes it only when no case matches. So 0
        // still reaches the message branch, and every value other than 0, 1 and 2 reaches the map
        // like toggle.
        switch (action){
            case 1:
                NotificationAdapter2 notificationAdapter = (NotificationAdapter2)owner;
                NotificationEntity notification = (NotificationEntity)item;
                NotificationItemViewHolder itemHolder = (NotificationItemViewHolder)this.holder;

                // The tapped notification's own type becomes the filter passed to the adapter's
                // listener, before the top bar animation and the group range update.
                EventsFilter notificationTypeToFilter = notification.notificationType;
                notificationAdapter.listener.filterNotifications(notificationTypeToFilter);
                NotificationAdapter2.startLayoutAnimation(itemHolder.topBarLayout);
                NotificationAdapter2.notifyGroupRange(notificationAdapter.notifications, EventsFilter.MESSAGE, new ChatSendAction(notificationAdapter));
                return;

            case 2:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment)owner;
                String newPass = (String)item;
                AlertDialog dialog = (AlertDialog)this.holder;
                ClipData clipData = ClipData.newPlainText("label", newPass);
                ClipboardManager clipboardManager = (ClipboardManager)changePasswordFragment.requireContext()
                        .getSystemService("clipboard");
                // getSystemService can return null; then nothing is copied, but the dialog is
                // still dismissed.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                dialog.dismiss();
                return;
            default:
                MapFragment map = (MapFragment)owner;
                Event e = (Event)item;
                // The holder here is a mutable boolean box, so the like state flipped below is
                // seen by every other holder of the same reference.
                Ref.BooleanRef isLiked = (Ref.BooleanRef)this.holder;
                MainViewModel mainViewModel = map.getRouteViewModel();
                // The repository toggle runs before the local state flips. The button then follows
                // the new state: liked shows the green drawable, unliked the grey one.
                mainViewModel.repository.toggleEventLike(e);
                View likeBtn;
                int background;
                if (isLiked.element) {
                    isLiked.element = false;
                    likeBtn = map.eventCardLikeBtn;
                    background = R.drawable.like_round_grey;
                } else {
                    isLiked.element = true;
                    likeBtn = map.eventCardLikeBtn;
                    background = R.drawable.like_round_green;
                }
                likeBtn.setBackgroundResource(background);
                return;
            case 0:
                MessageAdapter messageAdapter = (MessageAdapter)owner;
                MessageEntity message = (MessageEntity)item;
                RecyclerView.ViewHolder messageHolder = (RecyclerView.ViewHolder) this.holder;
                // The placeholder is removed on every click, even outside selection mode.
                messageAdapter.messageMovementListener.onItemRemoved(messageAdapter.placeholderMessage);
                if (messageAdapter.selectionMode) {
                    if (messageAdapter.selectedMessages.contains(message)) {
                        ((StrangerMessageViewHolder)messageHolder).radioButton.setBackgroundResource(R.drawable.empty_radiobtn);
                        messageAdapter.selectedMessages.remove(message);
                    } else {
                        ((StrangerMessageViewHolder)messageHolder).radioButton.setBackgroundResource(R.drawable.fill_radiobtn);
                        messageAdapter.selectedMessages.add(message);
                    }
                    // Reports the selection size after the toggle. For example, with two messages
                    // selected, tapping a third reports 3.
                    messageAdapter.messageMovementListener.onPositionChanged(messageAdapter.selectedMessages.size());
                }
                return;
        }

    }
}
