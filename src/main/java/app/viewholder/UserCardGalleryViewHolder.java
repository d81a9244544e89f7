/*
 * Holds the image view of one gallery item. Building the holder throws a NullPointerException if
 * the row lacks that id, or a ClassCastException if the view is not an ImageView.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardGalleryViewHolder
  extends RecyclerView.ViewHolder
{
  public final ImageView galleryImageView;

  public UserCardGalleryViewHolder(View itemView)
  {
    super(itemView);
    View findViewById = itemView.findViewById(R.id.user_card_gallery_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_card_gallery_image_view)");
    galleryImageView = ((ImageView)findViewById);
  }
}
