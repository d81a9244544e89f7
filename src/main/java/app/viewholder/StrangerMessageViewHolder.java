/*
 * Caches the views of a plain text chat row from the other participant: outer and inner constraint
 * layouts, the content card, reply and delete icons, message and time labels, a selection control,
 * a start guideline and a bubble tail. All are found once by id when the holder is built, so the
 * adapter only changes text and visibility when rows are recycled. StrangerReplyMessageViewHolder
 * looks up the same ids and adds reply-preview views to the same set.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for stranger messages in chat screen
 */
public final class StrangerMessageViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout constraintLayout;
    /**
     * These two fields are non-final, unlike the rest, so they may be reassigned after
     * construction.
     */
    public View radioButton;
    public View guideline;
    public final ConstraintLayout containerLayout;
    public final CardView contentCard;
    public final ImageView replyImage;
    public final ImageView deleteImage;
    public final TextView messageText;
    public final TextView timeText;
    public final View tail;

    public StrangerMessageViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.stranger_message_constraint_layout);
        this.constraintLayout = (ConstraintLayout)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_radiobtn);
        this.radioButton = findViewById;

        findViewById = itemView.findViewById(R.id.stranger_space_to_start_guideline);
        this.guideline = findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_container_constraint_layout);
        this.containerLayout = (ConstraintLayout)findViewById;

        // The content card has its own id, separate from the container layout. A layout that puts
        // a non-CardView under this id makes this cast throw.
        findViewById = itemView.findViewById(R.id.stranger_content_card_view);
        this.contentCard = (CardView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_reply_image_view);
        this.replyImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_delete_image_view);
        this.deleteImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_text_view);
        this.messageText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_time);
        this.timeText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_tail);
        this.tail = findViewById;
    }
}
