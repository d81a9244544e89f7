/*
 * Handles taps on cards in three kinds of list, and the constructor used decides which kind: mode
 * 1 for search-user cards, mode 0 for photo picker cards and mode 2 for friend request cards.
 * Modes 0 and 1 use the adapter, holder, item and position captured at bind time, and they update
 * the adapter's selection state around the call to its listener. Mode 2 only forwards to a
 * SwipeCheckClickListener built in the constructor.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.PhotoPickerEntity;
import app.model2.UserProfile;
import app.viewholder.PhotoPickerCardViewHolder;
import app.viewholder.UserSearchViewHolder;
import app.viewholder.UserRequestViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Fixed at 0, 1 or 2 by the constructor. Any value other than 0 or 2 runs the search-user
     * branch.
     */
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;
    /**
     * In mode 2 this holds the delegate SwipeCheckClickListener, not a model item.
     */
    public final Object item;
    public final int position;

    public CardClickListener(SearchUserAdapter owner, UserSearchViewHolder holder,
                             UserProfile item, int position) {
        this.mode = 1;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    public CardClickListener(PhotoPickerAdapter owner, int position,
                             RecyclerView.ViewHolder holder, PhotoPickerEntity item) {
        this.mode = 0;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    /** Mode 2: a tap on a friend request card at rest (FriendsAdapter2). */
    public CardClickListener(UserRequestViewHolder holder, float startX, FriendsAdapter2 owner) {
        this.mode = 2;
        this.owner = owner;
        this.holder = holder;
        this.item = new SwipeCheckClickListener(holder, startX, owner);
        // Mode 2 never reads position.
        this.position = 0;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 2:
                ((SwipeCheckClickListener) this.item).onClick(view);
                break;
            case 0: {
                PhotoPickerAdapter adapter = (PhotoPickerAdapter)this.owner;
                int pos = (int)this.position;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.holder;
                PhotoPickerEntity image = (PhotoPickerEntity)this.item;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(image, "$image");

                // The adapter keeps a single selectedPosition, with -1 meaning no photo is
                // selected.
                int previousSelected = adapter.selectedPosition;

                // Tapping the selected photo again deselects it. Example: if 3 is selected, a tap
                // on 3 sets -1, rebinds row 3 and removes this card's border. If 3 is selected and
                // 5 is tapped, selection becomes 5, row 3 is rebound and this card gets an 8 px
                // stroke.
                if (previousSelected == pos) {
                    adapter.photoPickerItemClickListener.onRefresh();
                    adapter.selectedPosition = -1;
                    adapter.notifyItemChanged(previousSelected);
                    ((PhotoPickerCardViewHolder)holder).cardView.setStrokeWidth(0);
                } else {
                    adapter.photoPickerItemClickListener.onItemSelected(image);
                    adapter.selectedPosition = pos;
                    // The old card is rebound so that it loses its border. This is skipped when
                    // nothing was selected, because -1 is not a row.
                    if (previousSelected != -1) {
                        adapter.notifyItemChanged(previousSelected);
                    }
                    ((PhotoPickerCardViewHolder)holder).cardView.setStrokeWidth(8);
                }
                break;
            }
            default: {
                SearchUserAdapter adapter2 = (SearchUserAdapter)this.owner;
                UserSearchViewHolder holder = (UserSearchViewHolder)this.holder;
                UserProfile searchUserEntity = (UserProfile)this.item;
                int position = (int)this.position;

                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(searchUserEntity, "$searchUserEntity");

                // With highlighting off, the card keeps its look and only the listener below is
                // called.
                boolean highlightEnabled = adapter2.highlightEnabled;
                if (highlightEnabled) {
                    MaterialCardView cardView = holder.userCard;
                    // over is true only when the map holds false for this user. A missing entry
                    // gives null, which is not equal to false, so that user takes the else branch
                    // and is stored as false.
                    boolean over = Intrinsics.areEqual(adapter2.selectedStates.get(searchUserEntity), false);

                    Context adapterContext = adapter2.context;

                    if (over) {
                        holder.background.setBackgroundResource(R.drawable.friend_card_blue_border);
                        adapter2.selectedStates.put(searchUserEntity, true);
                        int blue = R.color.blue;
                        cardView.setStrokeColor(adapterContext.getColor(blue));
                    } else {
                        holder.background.setBackgroundResource(R.drawable.friend_card_background);
                        adapter2.selectedStates.put(searchUserEntity, false);
                        int grey = R.color.dividing_line;
                        cardView.setStrokeColor(adapterContext.getColor(grey));
                    }
                }

                // Called on every tap, after any highlight toggle, with the position captured at
                // bind time.
                adapter2.listener.onUserItemClick(searchUserEntity, position);
                break;
            }
        }
    }
}
