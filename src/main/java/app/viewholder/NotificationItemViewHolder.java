/*
 * Binds the views of one notification row to final fields at construction, so the adapter can fill
 * a recycled row without searching the view tree again. Every lookup goes through Kotlin's null
 * check, so an id absent from the inflated layout fails in the constructor with a
 * NullPointerException. The casts fail with a ClassCastException if the layout uses another view
 * class. The card container is published twice, as cardContainer and itemLayout, and both are the
 * same object.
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

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemViewHolder
  extends RecyclerView.ViewHolder
{
  /**
   * Each field is assigned once in the constructor and points into the row passed as itemView. It
   * stays valid for as long as the holder lives, across every position the holder is rebound to.
   */
  public final CardView avatarCardView;
  public final ImageView avatarImageView;
  public final TextView imageTextView;
  public final View bottomDividerView;
  public final CardView deleteView;
  public final TextView descriptionTextView;
  public final CardView hideCardView;
  public final ConstraintLayout cardContainer;
  /** The row's container under the name the notification click listener marks as read. */
  public final ConstraintLayout itemLayout;
  public final View friendStatusIconView;
  public final TextView timeTextView;
  public final LinearLayout topBarLayout;
  public final TextView topBarTitleView;
  public final TextView titleTextView;
  /**
   * Cast to CardView like the delete and hide views, so a layout that makes it another class fails
   * here.
   */
  public final CardView fakeNotificationCard;
  public final View typeIconView;

  public NotificationItemViewHolder(View itemView)
  {
    super(itemView);
    // Each id is searched from the root item view, so the order of these lookups does not change
    // their results. Only the itemLayout alias below relies on cardContainer already being set.
    View findViewById = itemView.findViewById(R.id.notification_item_card_top_bar);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…cation_item_card_top_bar)");
    topBarLayout = ((LinearLayout)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_top_bar_title);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_item_card_top_bar_title)");
    topBarTitleView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_hide_card_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…item_card_hide_card_view)");
    hideCardView = ((CardView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_delete_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ication_item_delete_view)");
    deleteView = ((CardView)findViewById);
    findViewById = itemView.findViewById(R.id.fake_notification_item_card);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…e_notification_item_card)");
    fakeNotificationCard = ((CardView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_container);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…tion_item_card_container)");
    cardContainer = ((ConstraintLayout)findViewById);
    // Copies the reference, not the view, so any change made through itemLayout is a change to
    // cardContainer. This line must follow the assignment above, because Java does not allow a
    // blank final field to be read before it is set.
    itemLayout = cardContainer;
    findViewById = itemView.findViewById(R.id.notification_item_card_type_icon);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…tion_item_card_type_icon)");
    // The type icon, friend status icon and divider are kept as plain View, so any view class in
    // the layout passes. Only the typed fields constrain the layout.
    typeIconView = findViewById;
    findViewById = itemView.findViewById(R.id.notification_item_card_avatar);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ication_item_card_avatar)");
    avatarCardView = ((CardView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_avatar_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…m_card_avatar_image_view)");
    avatarImageView = ((ImageView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_image_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…tem_card_image_text_view)");
    imageTextView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_friend_status_icon);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_card_friend_status_icon)");
    friendStatusIconView = findViewById;
    findViewById = itemView.findViewById(R.id.notification_item_card_title_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…tem_card_title_text_view)");
    titleTextView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_description_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…rd_description_text_view)");
    descriptionTextView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_time_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…item_card_time_text_view)");
    timeTextView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.notification_item_card_bottom_divider);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…item_card_bottom_divider)");
    bottomDividerView = findViewById;
  }
}
