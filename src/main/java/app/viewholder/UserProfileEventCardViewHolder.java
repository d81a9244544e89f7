/*
 * Holds the card, image, title and category views of one event card, found once when the holder is
 * created so that binding can reuse them.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileEventCardViewHolder
  extends RecyclerView.ViewHolder
{
  public final CardView eventCardView;
  public final ImageView eventCardImageView;
  public final TextView eventCardTitleView;
  public final TextView eventCardCategoryView;

  public UserProfileEventCardViewHolder(View itemView)
  {
    super(itemView);
    // Each lookup is checked before its cast. An absent id throws a NullPointerException naming
    // the expression, and a view of another class throws a ClassCastException, both before the
    // holder can be used.
    View findViewById = itemView.findViewById(R.id.user_profile_event_card_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_profile_event_card_view)");
    eventCardView = ((CardView)findViewById);
    findViewById = itemView.findViewById(R.id.user_profile_event_card_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…le_event_card_image_view)");
    eventCardImageView = ((ImageView)findViewById);
    findViewById = itemView.findViewById(R.id.user_profile_event_card_title);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…profile_event_card_title)");
    eventCardTitleView = ((TextView)findViewById);
    // The title and category are separate TextViews, and both must exist in the layout.
    findViewById = itemView.findViewById(R.id.user_profile_event_card_category);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…file_event_card_category)");
    eventCardCategoryView = ((TextView)findViewById);
  }
}
