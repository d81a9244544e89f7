/*
 * Click handler shared by a comment row and a message row, picked by the type given at
 * construction. Type 0 sends a like through the comment adapter's callback and then sets the
 * thumbs-up and thumbs-down icons from the comment's lists. Any other type acts only while the
 * message adapter is in selection mode: it toggles the message in selectedMessages, swaps its
 * radio drawable and reports the new selection size. The stored fields are cast per branch, so
 * they must match the type.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import app.model2.CommentEntity;
import app.model2.MessageEntity;
import app.util.ListChecks;
import app.viewholder.CommentViewHolder;
import app.viewholder.StrangerMediaMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CommentLikeListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    public CommentLikeListener(RecyclerView.Adapter owner, Object item, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CommentAdapter adapter = (CommentAdapter) owner;
                CommentEntity comment = (CommentEntity) item;
                CommentViewHolder holderView = (CommentViewHolder) holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                Intrinsics.checkNotNullParameter(holderView, "$holder");
                adapter.onCommentAction.likeComment(comment);
                // This is checked after likeComment returns, so the icon follows whatever likedBy
                // holds at that point.
                if (ListChecks.containsCurrentUser(comment.likedBy)) {
                    holderView.likeView.setBackgroundResource(R.drawable.thumbsup_grey);
                } else {
                    holderView.likeView.setBackgroundResource(R.drawable.thumbsup);
                }
                if (ListChecks.containsCurrentUser(comment.dislikedBy)) {
                    holderView.dislikeView.setBackgroundResource(R.drawable.thumbsdown_grey);
                }
                break;
            }
            default: {
                MessageAdapter adapter = (MessageAdapter) owner;
                MessageEntity message = (MessageEntity) item;
                RecyclerView.ViewHolder eventHolder = holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(eventHolder, "$holder");
                // Outside selection mode the click does nothing, and the holder is never cast, so
                // any holder type passes there.
                if (adapter.selectionMode) {
                    // With two messages selected, tapping an unselected one adds it, fills its
                    // radio button and reports 3. Tapping it again removes it and reports 2.
                    boolean isContains = adapter.selectedMessages.contains(message);
                    StrangerMediaMessageViewHolder mediaHolder = (StrangerMediaMessageViewHolder) eventHolder;
                    if (isContains) {
                        mediaHolder.radioButton.setBackgroundResource(R.drawable.empty_radiobtn);
                        adapter.selectedMessages.remove(message);
                    } else {
                        mediaHolder.radioButton.setBackgroundResource(R.drawable.fill_radiobtn);
                        adapter.selectedMessages.add(message);
                    }
                    adapter.messageMovementListener.onSelectionChanged(adapter.selectedMessages.size());
                }
                break;
            }
        }
    }
}
