/*
 * Holds the views of a chat row that shows a media message from the other participant, resolved by
 * id once in the constructor. The ids for the selection control and the start guideline are the
 * same ones StrangerMessageViewHolder and StrangerReplyMessageViewHolder look up, so all three
 * stranger layouts name these elements alike.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for stranger media messages in chat screen
 */
public final class StrangerMediaMessageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView replyImage;
    /**
     * radioButton and guideline are not final, unlike the other fields, so code holding the holder
     * can replace them after construction.
     */
    public View radioButton;
    public View guideline;
    public final ImageView deleteImage;
    public final CardView cardView;
    public final LinearLayout containerLayout;
    public final ImageView mediaImage;
    public final TextView timeText;
    public final View mediaView;

    public StrangerMediaMessageViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.stranger_message_media_reply_image_view);
        this.replyImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_radiobtn);
        this.radioButton = findViewById;

        findViewById = itemView.findViewById(R.id.stranger_space_to_start_guideline);
        this.guideline = findViewById;

        findViewById= itemView.findViewById(R.id.stranger_message_media_delete_image_view);
        this.deleteImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_media_card_view);
        this.cardView = (CardView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_media_container_linear_layout);
        this.containerLayout = (LinearLayout)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_media_image_view);
        this.mediaImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.stranger_message_media_time_text_view);
        this.timeText = (TextView)findViewById;
        // mediaView holds the same object as mediaImage rather than a separate lookup, so changes
        // through either field affect one view. It comes after the mediaImage assignment because
        // Java rejects reading a blank final field before it is assigned.
        this.mediaView = mediaImage;
    }
}
