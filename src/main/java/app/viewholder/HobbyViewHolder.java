/*
 * Holds the card layout and the label for one hobby item, looked up once by id at construction, so
 * an adapter can rebind the text on recycled rows.
 */
package app.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for card associated with specific hobby.
 */
public final class HobbyViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout cardView;
    public final TextView cardText;

    /**
     * A missing id leaves its field null, and an id bound to a view of another type throws
     * ClassCastException at the cast.
     */
    public HobbyViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.hobby_card_view);
        this.cardView = (LinearLayout)findViewById;

        findViewById = itemView.findViewById(R.id.hobby_card_text_view);
        this.cardText = (TextView)findViewById;
    }

}
