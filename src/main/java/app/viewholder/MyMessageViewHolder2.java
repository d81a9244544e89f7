/*
 * Looks up the views of one message row when the holder is built, so binding code can reach them
 * through final public fields instead of searching the view tree on each bind. Each lookup is
 * checked with Kotlin's Intrinsics, so a layout without one of these ids makes the constructor
 * throw a NullPointerException rather than leave a null field. A view of the wrong class makes its
 * cast throw a ClassCastException. Fields typed as plain View, such as the radio button and the
 * checked marker, accept any view class.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class MyMessageViewHolder2
  extends RecyclerView.ViewHolder
{
  /**
   * Set once in the constructor. The holder is recycled across positions, so whatever a bind
   * changes on these views stays until the next bind sets it again.
   */
  public final ConstraintLayout containerConstraintLayout;
  public final View isCheckedView;
  public final ConstraintLayout messageConstraintLayout;
  public final ImageView replyImageView;
  public final LinearLayout replyContainer;
  public final TextView replyMessageContentView;
  public final View radioButton;
  public final TextView messageTextView;
  public final ImageView deleteImageView;
  public final TextView timeView;
  public final View replyTailView;
  public final TextView replyDescriptionView;

  public MyMessageViewHolder2(View itemView)
  {
    super(itemView);
    // The lookups run in a fixed order, but none depends on another. Each one searches the whole
    // item view, so a view can move within the layout with no change here as long as its id stays
    // the same.
    View findViewById = itemView.findViewById(R.id.my_message_constraint_layout);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…essage_constraint_layout)");
    messageConstraintLayout = ((ConstraintLayout)findViewById);
    findViewById = itemView.findViewById(R.id.my_message_radiobtn);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.my_message_radiobtn)");
    radioButton = findViewById;
    findViewById = itemView.findViewById(R.id.my_message_container_constraint_layout);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…tainer_constraint_layout)");
    containerConstraintLayout = ((ConstraintLayout)findViewById);
    findViewById = itemView.findViewById(R.id.my_message_reply_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…message_reply_image_view)");
    replyImageView = ((ImageView)findViewById);
    findViewById = itemView.findViewById(R.id.my_message_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.my_message_text_view)");
    messageTextView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.my_message_delete_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…essage_delete_image_view)");
    deleteImageView = ((ImageView)findViewById);
    findViewById = itemView.findViewById(R.id.my_message_time);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.my_message_time)");
    timeView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.my_message_is_checked);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.my_message_is_checked)");
    isCheckedView = findViewById;
    findViewById = itemView.findViewById(R.id.my_reply_message_tail);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.my_reply_message_tail)");
    replyTailView = findViewById;
    findViewById = itemView.findViewById(R.id.my_message_reply_container);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_message_reply_container)");
    replyContainer = ((LinearLayout)findViewById);
    findViewById = itemView.findViewById(R.id.my_message_reply_description);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…essage_reply_description)");
    replyDescriptionView = ((TextView)findViewById);
    // The last lookup uses a separate local. It behaves the same as the reused findViewById
    // variable.
    View view = itemView.findViewById(R.id.my_message_reply_message_content);
    Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…ge_reply_message_content)");
    replyMessageContentView = ((TextView)view);
  }
}
