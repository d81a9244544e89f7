/*
 * A second multi-purpose click listener for RecyclerView adapters. caseId picks the behaviour,
 * owner is the adapter, and target is the holder, message, history entry or string bound to the
 * row. The constructor takes (adapter, target, caseId), a different order from
 * HolderClickListener. Cases cover animating a ban card away, swiping a media message, passing a
 * chat's media URLs to a listener, changing filter settings, and forwarding search history or
 * gallery taps. Any id other than 0 to 5 falls to the gallery branch.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import app.model2.HistoryEntity;
import app.model2.MessageEntity;
import app.ui2.StoryItemActionListener;
import kotlin.collections.CollectionsKt;
import app.viewholder.BanCardViewHolder;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;
import app.viewholder.StrangerMediaMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final RecyclerView.Adapter owner;
    public final Object target;

    public ItemClickListener2(RecyclerView.Adapter adapter, Object obj, int i) {
        this.caseId = i;
        this.owner = adapter;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                NotificationAdapter adapter = (NotificationAdapter) this.owner;
                BanCardViewHolder holder = (BanCardViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The movement handler hears of the deletion first. Then the delete image animates
                // and the card slides to x = -screenWidth over 200 ms.
                adapter.itemMovementHandler.onDeleteRequested(adapter.selectedItem);
                ImageView deleteImageView = holder.deleteAnimationImageView;
                holder.getAbsoluteAdapterPosition();
                adapter.playDeleteAnimation(deleteImageView, adapter.selectedItem);
                holder.cardView.animate().x(-(float) adapter.screenWidth).setDuration(200L).start();
                return;
            }
            case 1: {
                MessageAdapter adapter = (MessageAdapter) this.owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The target must be a StrangerMediaMessageViewHolder even though it is typed as a
                // plain ViewHolder. The clicked view itself is animated, then the container slides
                // to x = -layoutType over 160 ms.
                StrangerMediaMessageViewHolder strangerMediaMessageViewHolder = (StrangerMediaMessageViewHolder) holder;
                adapter.playSwipeDeleteAnimation(view, strangerMediaMessageViewHolder.getAbsoluteAdapterPosition(), adapter.placeholderMessage);
                strangerMediaMessageViewHolder.containerLayout.animate().x(-(float) adapter.layoutType).setDuration(160L).start();
                return;
            }
            case 2: {
                MessageAdapter adapter = (MessageAdapter) this.owner;
                MessageEntity message = (MessageEntity) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                String lastContent;
                // lastContent is the content of the final message in the list, or an empty string
                // when the list is empty, so the listener always receives a value.
                if (adapter.messages.size() != 0) {
                    List<MessageEntity> messages = adapter.messages;
                    lastContent = messages.get(messages.size() - 1).content;
                } else {
                    lastContent = "";
                }
                StoryItemActionListener storyItemActionListener = adapter.messageMovementListener;
                String mediaUrl = message.mediaUrl;
                // The clicked message must carry a media URL; otherwise checkNotNull throws before
                // the listener is called.
                Intrinsics.checkNotNull(mediaUrl);
                List<MessageEntity> allMessages = adapter.messages;
                // Two passes keep the list order: first the messages with a non-null mediaUrl are
                // collected, then their URLs. Example: messages A (url a), B (no url) and C (url
                // c) give mediaUrls [a, c], with lastContent taken from C.
                ArrayList<MessageEntity> mediaMessages = new ArrayList<>();
                for (MessageEntity entity : allMessages) {
                    if (entity.mediaUrl != null) {
                        mediaMessages.add(entity);
                    }
                }
                ArrayList<String> mediaUrls = new ArrayList<>(mediaMessages.size());
                for (MessageEntity entity : mediaMessages) {
                    mediaUrls.add(entity.mediaUrl);
                }
                storyItemActionListener.onItemsLoaded(mediaUrl, mediaUrls, message, lastContent);
                return;
            }
            case 3: {
                FilterAdapter adapter = (FilterAdapter) this.owner;
                FilterUserViewHolder holder = (FilterUserViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Context context = adapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Object systemService = context.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService);
                ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));
                FilterAdapter.animateUsersToBottom(200L, holder);
                // Visibility 3 is applied through the listener, then stored under
                // user_visibility_tag in a Paper book named by the signed-in user's uid, so the
                // value is kept per account. With no signed-in user, checkNotNull throws after the
                // listener has already been told.
                adapter.listener.setUserVisibility(3);
                String uid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid);
                Paper.book(uid).write("user_visibility_tag", 3);
                // The summary is rebound last, after the new value has been both applied and
                // stored.
                adapter.bindUserFilterSummary(holder);
                return;
            }
            case 4: {
                FilterAdapter adapter = (FilterAdapter) this.owner;
                FilterCategoryViewHolder holder = (FilterCategoryViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Context context = adapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Object systemService = context.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService);
                ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));
                // Vibrates as in case 3 but only forwards the click to friendsTextView, leaving
                // the stored visibility alone.
                holder.friendsTextView.callOnClick();
                return;
            }
            case 5: {
                SearchHistoryAdapter adapter = (SearchHistoryAdapter) this.owner;
                HistoryEntity searchItem = (HistoryEntity) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(searchItem, "$searchItem");
                adapter.listener.onEventSelected(searchItem);
                return;
            }
            default: {
                UserGalleryAdapter adapter = (UserGalleryAdapter) this.owner;
                String galleryItemEntity = (String) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(galleryItemEntity, "$galleryItemEntity");
                // The target is cast to String and handed unchanged to the gallery listener.
                adapter.listener.onGalleryItemClicked(galleryItemEntity);
                return;
            }
        }
    }
}
