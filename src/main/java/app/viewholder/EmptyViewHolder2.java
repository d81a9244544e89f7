/*
 * Holds a RecyclerView row view without looking up or keeping any children.
 */
package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder2
  extends RecyclerView.ViewHolder
{
  public EmptyViewHolder2(View itemView)
  {
    super(itemView);
  }
}
