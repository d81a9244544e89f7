/*
 * Feeds a story strip whose first item is always the current user's avatar card and whose
 * remaining items are the stories, offset by one. getItemViewType marks position 0 as type 0 and
 * everything else as type 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts by position, so all three must agree. Binding fills images, tints and status and attaches
 * click listeners that carry type codes and this adapter.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.MapCallbacks;
import app.filter.PeopleFragment;
import app.model2.StoryEntity;
import app.model2.UserProfile;
import app.util.AvatarTextHelper;
import app.ui2.MapFragment;
import app.util.ListChecks;
import app.viewholder.PeopleMyAvatarViewHolder;
import app.viewholder.PeopleStoryViewHolder;

import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ItemController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MapCallbacks storyClickListener;
    /**
     * Story at list index i appears at adapter position i + 1.
     */
    public List<StoryEntity> stories;

    public ItemController(PeopleFragment onStoryClickListener) {
        Intrinsics.checkNotNullParameter(onStoryClickListener, "onStoryClickListener");
        this.storyClickListener = onStoryClickListener;
        this.stories = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The extra item is the avatar card, so an empty story list still yields one item.
        return this.stories.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return position != 0 ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The first item is the current user's own avatar card
        if (position == 0) {
            PeopleMyAvatarViewHolder avatarHolder = (PeopleMyAvatarViewHolder) holder;
            UserProfile currentUser = MapFragment.currentUser;
            // Stays false with no current user, which shows the add-story view and leaves the name
            // and avatar untouched.
            boolean hasStory = false;
            if (currentUser != null) {
                hasStory = currentUser.story != null;
                avatarHolder.nameTextView.setText(AvatarTextHelper.formatName(currentUser.name));
                Glide.with(avatarHolder.avatarImageView).load(currentUser.avatarUrl).into(avatarHolder.avatarImageView);
            }
            if (hasStory) {
                // 0 is VISIBLE and 8 is GONE; exactly one of the two views is shown.
                avatarHolder.viewStoryView.setVisibility(0);
                avatarHolder.addStoryView.setVisibility(8);
            } else {
                avatarHolder.viewStoryView.setVisibility(8);
                avatarHolder.addStoryView.setVisibility(0);
            }
            // Both listeners are attached on every bind whatever hasStory is; only the visible
            // view can receive taps.
            avatarHolder.viewStoryView.setOnClickListener(new ClickListener(1, this));
            avatarHolder.addStoryView.setOnClickListener(new ClickHandler(1, this));
            return;
        }
        PeopleStoryViewHolder storyHolder = (PeopleStoryViewHolder) holder;
        // Converts adapter position to list index, for example position 3 reads stories[2].
        StoryEntity story = this.stories.get(position - 1);
        Glide.with(storyHolder.avatarImageView).load(story.imageUrl).into(storyHolder.avatarImageView);
        // Light grey tint when ListChecks.containsCurrentUser returns true for the viewers;
        // otherwise the tint is cleared to null so a recycled holder does not keep an earlier
        // tint.
        storyHolder.storyBorder.setBackgroundTintList(ListChecks.containsCurrentUser(story.viewers)
                ? ColorStateList.valueOf(Color.parseColor("#EDF0F3"))
                : null);
        storyHolder.storyCard.setOnClickListener(new MultiActionClickListener(3, this, story));
        storyHolder.onlineStatusView.setBackgroundResource(story.online
                ? R.drawable.online_status_green_round
                : R.drawable.online_status_red_round);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any viewType other than 0 gets the story layout.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_story_card, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…tory_card, parent, false)");
            viewHolder = new PeopleMyAvatarViewHolder(inflate);
        } else {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.people_story_card, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context)\n   …tory_card, parent, false)");
            viewHolder = new PeopleStoryViewHolder(inflate2);
        }
        return viewHolder;
    }
}
