/*
 * Holds the views of a chat row in which the other participant replies to an earlier message. It
 * looks up the same ids as StrangerMessageViewHolder for the card, container, text, time, tail,
 * icons, selection control and guideline. It then adds three more for the reply preview: its
 * container, a description label and the quoted content. Every lookup happens once in the
 * constructor, so the adapter can fill both the reply and the quoted message on each bind without
 * searching the view tree.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for stranger messages that reply to another message.
 */
public final class StrangerReplyMessageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView replyImage;
    /**
     * These two fields are non-final, so they may be replaced after construction; every other
     * field is set exactly once here.
     */
    public View radioButton;
    public View guideline;
    public final ImageView deleteImage;
    public final CardView contentCard;
    public final ConstraintLayout containerLayout;
    public final TextView messageText;
    public final TextView timeText;
    public final LinearLayout replyContainer;
    public final TextView replyDescription;
    public final TextView replyContent;
    public final View tail;

    public StrangerReplyMessageViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.stranger_message_reply_image_view);
        this.replyImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_radiobtn);
        this.radioButton = findViewById;

        findViewById = itemView.findViewById(R.id.stranger_space_to_start_guideline);
        this.guideline = findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_delete_image_view);
        this.deleteImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_content_card_view);
        this.contentCard = (CardView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_container_constraint_layout);
        this.containerLayout = (ConstraintLayout)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_text_view);
        this.messageText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_time);
        this.timeText = (TextView)findViewById;

        // If the inflated layout lacks the reply preview ids, findViewById returns null and these
        // three fields stay null instead of failing. Callers binding such a layout must check for
        // null before use.
        findViewById = itemView.findViewById(R.id.stranger_message_reply_container);
        this.replyContainer = (LinearLayout)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_reply_description);
        this.replyDescription = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_reply_message_content);
        this.replyContent = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_tail);
        this.tail = findViewById;
    }
}
