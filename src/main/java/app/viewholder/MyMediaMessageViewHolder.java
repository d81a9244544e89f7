/*
 * Collects the views of a chat row that shows a media message sent by the current user: reply and
 * delete icons, a selection control, the container, the picture and the time label. All six are
 * resolved by id once in the constructor and exposed as final fields. The adapter binding each
 * message then only sets their content and visibility.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for my media messages in chat screen
 */
public final class MyMediaMessageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mediaReplyImage;
    public final View radioButton;
    public final ImageView mediaDeleteImage;
    public final LinearLayout containerLayout;
    public final ImageView mediaImage;
    public final TextView mediaTimeText;

    public MyMediaMessageViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.my_message_media_reply_image_view);
        this.mediaReplyImage = (ImageView)findViewById;

        // The selection control is stored as a plain View with no cast, so the layout may use any
        // widget type under this id. MyMessageViewHolder reads the same id.
        findViewById = itemView.findViewById(R.id.my_message_radiobtn);
        this.radioButton = findViewById;

        findViewById = itemView.findViewById(R.id.my_message_media_delete_image_view);
        this.mediaDeleteImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.my_message_media_container_linear_layout);
        this.containerLayout = (LinearLayout)findViewById;

        findViewById = itemView.findViewById(R.id.my_message_media_image_view);
        this.mediaImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.my_message_media_time_text_view);
        this.mediaTimeText = (TextView)findViewById;
    }
}
