/*
 * Holds the nested RecyclerView of a stories row, found once when the holder is made. A missing id
 * or a wrong view class fails in the constructor.
 */
package app.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleStoriesViewHolder
  extends RecyclerView.ViewHolder
{
  public final RecyclerView storiesRecyclerView;

  public PeopleStoriesViewHolder(View itemView)
  {
    super(itemView);
    // The container lookup still runs its null check, so a layout without this id fails even
    // though the view is discarded.
    View findViewById = itemView.findViewById(R.id.people_stories_container_linear_layout);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_container_linear_layout)");
    // only cast to check the view type; the layout itself is not kept
    LinearLayout containerLayout = ((LinearLayout)findViewById);
    findViewById = itemView.findViewById(R.id.people_stories_recycler_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…le_stories_recycler_view)");
    storiesRecyclerView = ((RecyclerView)findViewById);
  }
}
