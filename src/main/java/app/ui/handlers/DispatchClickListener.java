/*
 * Click handler shared by two swipeable card lists, selected by the constructor used. Kind 0 keeps
 * a chat adapter and its holder, kind 1 a friend-request holder and its adapter, and onClick casts
 * the two Object fields back according to kind. A chat click records the tapped item on the
 * adapter, hides the item's pin, and slides the card to offsetX. A request click only reports to
 * the adapter's listener, and only when the card already sits at offsetX.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model2.ChatUserEntity;
import app.viewholder.ChatUserCardViewHolder;
import app.viewholder.UserRequestViewHolder;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final float offsetX;

    public DispatchClickListener(float offsetX, RecyclerView.ViewHolder holder, ChatAdapter adapter) {
        this.kind = 0;
        this.target = adapter;
        this.extra = holder;
        this.offsetX = offsetX;
    }
    public DispatchClickListener(UserRequestViewHolder holder, float offsetX, FriendsAdapter2 adapter) {
        this.kind = 1;
        this.target = holder;
        this.offsetX = offsetX;
        this.extra = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChatAdapter adapter = (ChatAdapter)this.target;

                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.extra;
                float offsetX = this.offsetX;
                
                ArrayList<ChatUserEntity> data = adapter.items;
                ChatUserCardViewHolder castedHolder = (ChatUserCardViewHolder)holder;
                // The position is read at click time, so it follows any moves since binding; an
                // unbound holder gives -1 and ArrayList.get throws.
                Object objItem = data.get(castedHolder.getAbsoluteAdapterPosition());
                adapter.placeholderItem = (ChatUserEntity)objItem;

                adapter.toggleItemVisibility(castedHolder);
                castedHolder.itemCardView.setCardElevation(0.0f);
                // Elevation is dropped to zero before the 200 ms slide to offsetX.
                castedHolder.itemCardView.animate().x(offsetX).setDuration(200L).start();
                adapter.playHideAnimation(castedHolder.pinAnimationImageView, castedHolder.pinView);
                return;
            }
            default: {
                UserRequestViewHolder holder = (UserRequestViewHolder)this.target;
                float offsetX = this.offsetX;
                FriendsAdapter2 adapter = (FriendsAdapter2)this.extra;

                // Uses exact float equality, so a card still mid-slide does not match; only one
                // resting exactly at offsetX, for example after an animation ended there, triggers
                // the callback.
                if (holder.cardView.getX() == offsetX) {
                    adapter.movementListener.onRequestCardClick(adapter.emptyFriend);
                    return;
                }
                return;
            }
        }
    }
}
