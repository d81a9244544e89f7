/*
 * Runnable that updates the selection radio button of a media message sent by the current user. It
 * always makes the button visible. If the row's position is still in the adapter's
 * selectedPositions, it removes the position, fades the button in and picks a filled or empty
 * background by whether the message is in selectedMessages. Otherwise it just sets the button
 * fully opaque.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import app.model2.MessageEntity;
import app.viewholder.MyMediaMessageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonUpdateTask implements Runnable {
    public final RecyclerView.ViewHolder holder;
    public final MessageAdapter adapter;
    public final int position;
    public final MessageEntity message;

    public RadioButtonUpdateTask(int position, RecyclerView.ViewHolder viewHolder, MessageEntity messageEntity, MessageAdapter messageAdapter) {
        holder = viewHolder;
        adapter = messageAdapter;
        this.position = position;
        message = messageEntity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.ViewHolder viewHolder = holder;
        MessageAdapter messageAdapter = adapter;
        int position = this.position;
        MessageEntity messageEntity = message;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(messageEntity, "$message");
        MyMediaMessageViewHolder myMediaMessageViewHolder = (MyMediaMessageViewHolder) viewHolder;
        myMediaMessageViewHolder.radioButton.setVisibility(0);
        // Removing the position means the fade runs only once per position; later runs for the
        // same position only reset the alpha.
        if (messageAdapter.selectedPositions.contains(position)) {
            // Boxing the position removes it by value rather than by index if the collection is a
            // List.
            messageAdapter.selectedPositions.remove(Integer.valueOf(position));
            MessageAdapter.fadeIn(myMediaMessageViewHolder.radioButton);
            myMediaMessageViewHolder.radioButton.setBackgroundResource(messageAdapter.selectedMessages.contains(messageEntity) ? R.drawable.fill_radiobtn : R.drawable.empty_radiobtn);
        } else {
            myMediaMessageViewHolder.radioButton.setAlpha(1.0f);
        }
    }
}
