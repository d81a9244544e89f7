/*
 * Shows user search results as cards in a RecyclerView. The list starts empty, so nothing is
 * displayed until users is replaced; the adapter holds no other state. Each card is inflated from
 * one layout, and on every bind its name text view and avatar image view are looked up by id.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;
import app.model2.UserProfile;
import kotlin.collections.EmptyList;
import app.viewholder.EmptyViewHolder;
import app.camera.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserCardAdapter extends RecyclerView.Adapter {
   /**
    * Nothing in this class calls a notify method when this list is replaced.
    */
   public List<UserProfile> users;

   public UserCardAdapter(Context context, SearchResultScreenFragment onUserCardClick) {
      this.users = EmptyList.INSTANCE;
   }

   @Override
   public final int getItemCount() {
      return this.users.size();
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onAttachedToRecyclerView(recyclerView);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The holder is cast to EmptyViewHolder for the null check, so a holder of any other type
      // throws ClassCastException.
      Intrinsics.checkNotNullParameter((EmptyViewHolder)holder, "holder");
      // The card shows the user's avatar and name.
      UserProfile profile = this.users.get(position);
      ((TextView) holder.itemView.findViewById(R.id.search_result_user_name_text_view)).setText(profile.userName);
      ImageView avatar = holder.itemView.findViewById(R.id.search_result_user_avatar_image_view);
      // Glide loads avatarDbPath into the image view asynchronously, with the request tied to that
      // view.
      Glide.with(avatar).load(profile.avatarDbPath).into(avatar);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = ViewUtils.inflateView(
                     parent,
                     "parent",
                     R.layout.search_result_user_entity_card,
                     parent,
                     false,
                    "from(parent.context)\n   …tity_card, parent, false)");
      // Every item uses the same view type, so viewType is never read.
      return new EmptyViewHolder(view);
   }
}
