/*
 * Holds the views of an expanded person card: the card itself, a nested RecyclerView, avatar, name
 * and status text, profile markers, and the chat and like buttons. Each view is found once from
 * the item view when the holder is created and kept in a final field, so binding a recycled card
 * does no further lookups. A missing id throws a NullPointerException from Kotlin's null check,
 * and a view of another class throws a ClassCastException at its cast.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleExpandCardViewHolder
  extends RecyclerView.ViewHolder
{
  public final CardView expandCardView;
  /**
   * A RecyclerView inside this row. Its adapter and layout manager are not set here, so it shows
   * nothing until the binding code sets them.
   */
  public final RecyclerView expandRecyclerView;
  public final ImageView avatarImageView;
  public final TextView avatarTextView;
  public final View talkableStatusView;
  public final View friendView;
  public final TextView nameView;
  public final TextView statusTextView;
  public final View sexView;
  public final TextView yearsCountView;
  public final TextView yearsTextView;
  public final View zodiacView;
  public final View chatButton;
  public final View likeButton;

  public PeopleExpandCardViewHolder(View itemView)
  {
    super(itemView);
    View findViewById = itemView.findViewById(R.id.people_expand_card_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.….people_expand_card_view)");
    expandCardView = ((CardView)findViewById);
    findViewById = itemView.findViewById(R.id.people_expand_recycler_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ple_expand_recycler_view)");
    expandRecyclerView = ((RecyclerView)findViewById);
    // The avatar, name, status, age and zodiac views use people_small_card ids. The expanded
    // layout must therefore contain views with those ids too, or this constructor throws.
    findViewById = itemView.findViewById(R.id.people_small_card_avatar_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…l_card_avatar_image_view)");
    avatarImageView = ((ImageView)findViewById);
    findViewById = itemView.findViewById(R.id.people_small_card_avatar_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ll_card_avatar_text_view)");
    avatarTextView = ((TextView)findViewById);
    // Markers and buttons are typed as plain View, so their layout class may change freely. Only
    // the TextView, ImageView, CardView and RecyclerView fields are checked by a cast.
    findViewById = itemView.findViewById(R.id.people_small_card_is_talkable_status);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_card_is_talkable_status)");
    talkableStatusView = findViewById;
    findViewById = itemView.findViewById(R.id.people_small_card_is_friend_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…mall_card_is_friend_view)");
    friendView = findViewById;
    findViewById = itemView.findViewById(R.id.people_small_card_name);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.people_small_card_name)");
    nameView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.people_small_card_status_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ll_card_status_text_view)");
    statusTextView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.people_small_card_sex);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.people_small_card_sex)");
    sexView = findViewById;
    findViewById = itemView.findViewById(R.id.people_small_card_years_count);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…e_small_card_years_count)");
    yearsCountView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.people_small_card_years_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…all_card_years_text_view)");
    yearsTextView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.people_small_card_zodiac);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…people_small_card_zodiac)");
    zodiacView = findViewById;
    // The chat and like buttons get no click listeners here, so any handling must be attached by
    // the code that binds this holder.
    findViewById = itemView.findViewById(R.id.people_expand_card_chat);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.….people_expand_card_chat)");
    chatButton = findViewById;
    findViewById = itemView.findViewById(R.id.people_expand_card_like);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.….people_expand_card_like)");
    likeButton = findViewById;
  }
}
