/*
 * Keeps the views of an avatar tile together with its add-story container and story view, found
 * once and null-checked when the holder is built. A missing id or a wrong view class fails in the
 * constructor.
 */
package app.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleMyAvatarViewHolder
  extends RecyclerView.ViewHolder
{
  public final FrameLayout addStoryContainer;
  public final ImageView avatarImageView;
  public final TextView avatarTextView;
  public final View storyView;
  // The same views under the names the stories row binds them by.
  public final TextView nameTextView;
  public final View addStoryView, viewStoryView;

  public PeopleMyAvatarViewHolder(View itemView)
  {
    super(itemView);
    View findViewById = itemView.findViewById(R.id.people_my_avatar_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ple_my_avatar_image_view)");
    avatarImageView = ((ImageView)findViewById);
    findViewById = itemView.findViewById(R.id.people_my_avatar_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ople_my_avatar_text_view)");
    avatarTextView = ((TextView)findViewById);
    findViewById = itemView.findViewById(R.id.people_my_add_story_container);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…e_my_add_story_container)");
    addStoryContainer = ((FrameLayout)findViewById);
    findViewById = itemView.findViewById(R.id.people_my_story_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.people_my_story_view)");
    storyView = findViewById;
    // These three are aliases, not new lookups, and each refers to the same object as a field
    // above. Changing visibility through addStoryView therefore also changes addStoryContainer.
    // They must follow those assignments, because a blank final field cannot be read before it is
    // set.
    nameTextView = avatarTextView;
    addStoryView = addStoryContainer;
    viewStoryView = storyView;
  }
}
