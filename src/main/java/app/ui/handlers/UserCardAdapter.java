package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
    * Item count follows this list directly; after replacing it the adapter must be notified for
    * the cards to refresh.
    */
   public List<UserProfile> users;

   public UserCardAdapter(Context context, SearchResultScreenFragment onUserCardClick) {
      // The list starts empty, so no cards show until users is replaced.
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
      Intrinsics.checkNotNullParameter((EmptyViewHolder)holder, "holder");
      // the user is looked up, but nothing of it is shown on the card
      UserProfile profile = this.users.get(position);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The card is inflated without attaching it to parent, since RecyclerView attaches the
      // holder's view itself.
      View view = ViewUtils.inflateView(
                     parent,
                     "parent",
                     R.layout.search_result_user_entity_card,
                     parent,
                     false,
                    "from(parent.context)\n   …tity_card, parent, false)");
      return new EmptyViewHolder(view);
   }
}
