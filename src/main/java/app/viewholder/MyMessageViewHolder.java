/*
 * Caches the views of a text chat row sent by the current user, resolved by id once when
 * RecyclerView creates the holder so later binding does no tree search. Besides the text and time
 * labels, it exposes the outer and inner constraint layouts, reply and delete icons, a selection
 * control, a check indicator and a bubble tail. An adapter can show or hide each of these per
 * message.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for my messages in chat screen
 */
public final class MyMessageViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout constraintLayout;
    public final View radioButton;
    public final ConstraintLayout containerLayout;
    public final ImageView replyImage;
    public final TextView messageText;
    public final ImageView deleteImage;
    public final TextView timeText;
    public final View isChecked;
    public final View tail;

    /**
     * Each lookup reuses one local variable, and the casts run in declaration order. A view of the
     * wrong type stops construction with ClassCastException, so later fields are never reached.
     */
    public MyMessageViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.my_message_constraint_layout);
        this.constraintLayout = (ConstraintLayout)findViewById;

        findViewById = itemView.findViewById(R.id.my_message_radiobtn);
        this.radioButton = findViewById;

        findViewById = itemView.findViewById(R.id.my_message_container_constraint_layout);
        this.containerLayout = (ConstraintLayout)findViewById;

        findViewById = itemView.findViewById(R.id.my_message_reply_image_view);
        this.replyImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.my_message_text_view);
        this.messageText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.my_message_delete_image_view);
        this.deleteImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.my_message_time);
        this.timeText = (TextView)findViewById;

        // isChecked, like radioButton and tail, is stored uncast, so any View subclass in the
        // layout is accepted under these ids.
        findViewById = itemView.findViewById(R.id.my_message_is_checked);
        this.isChecked = findViewById;

        findViewById = itemView.findViewById(R.id.my_message_tail);
        this.tail = findViewById;
    }
}
