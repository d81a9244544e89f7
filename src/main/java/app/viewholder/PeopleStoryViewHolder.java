/*
 * Holds the card, circle, avatar and status views of one story tile. Each is looked up once and
 * null-checked in the constructor, so a missing id fails when the holder is created rather than
 * when it is bound.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleStoryViewHolder
  extends RecyclerView.ViewHolder
{
  public final CardView storyCardView;
  /**
   * Plain View fields accept any view class. Only the card and avatar lookups are checked by a
   * cast.
   */
  public final View storyCircleView;
  public final ImageView avatarImageView;
  public final View talkableStatusView;
  // The same views under the names the stories row binds them by.
  public final CardView storyCard;
  public final View storyBorder, onlineStatusView;

  public PeopleStoryViewHolder(View itemView)
  {
    super(itemView);
    View findViewById = itemView.findViewById(R.id.people_story_card_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.people_story_card_view)");
    storyCardView = ((CardView)findViewById);
    findViewById = itemView.findViewById(R.id.people_story_circle_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…people_story_circle_view)");
    storyCircleView = findViewById;
    findViewById = itemView.findViewById(R.id.people_story_avatar_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_story_avatar_image_view)");
    avatarImageView = ((ImageView)findViewById);
    findViewById = itemView.findViewById(R.id.people_story_is_talkable_status_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_is_talkable_status_view)");
    talkableStatusView = findViewById;
    // The aliases copy references, so storyCard and storyCardView, storyBorder and
    // storyCircleView, and onlineStatusView and talkableStatusView each name one object. A change
    // through either name affects the same view.
    storyCard = storyCardView;
    storyBorder = storyCircleView;
    onlineStatusView = talkableStatusView;
  }
}
