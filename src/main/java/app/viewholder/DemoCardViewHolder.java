/*
 * Holds the image, title and description views of one demo card, each found by id once when the
 * holder is created; a view of the wrong class in the layout makes its cast throw
 * ClassCastException here, and a missing id leaves the field null.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

public final class DemoCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleTextView;
    public final TextView descriptionTextView;

    public DemoCardViewHolder(View itemView) {
        super(itemView);

        View imageViewView = itemView.findViewById(R.id.demo_card_image);
        imageView = (ImageView) imageViewView;

        View titleTextViewView = itemView.findViewById(R.id.demo_card_title);
        titleTextView = (TextView) titleTextViewView;

        View descriptionTextViewView = itemView.findViewById(R.id.demo_card_description);
        descriptionTextView = (TextView) descriptionTextViewView;
    }
}
