/*
 * RecyclerView adapter for a people list whose position 0 is a horizontal stories row and whose
 * later positions are person cards, with the card at position i showing items.get(i - 1). setData
 * diffs the old and new lists and sends the updates through StoriesRowOffset instead of notifying
 * positions directly. Binding a card loads the avatar with Glide, using callbacks that fill the
 * initials text, and sets the friend, online, age, sex, zodiac and like indicators. It then
 * attaches fresh click listeners that capture the bound user.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import app.camera.TypeHash;
import app.filter.PeopleFragment;
import app.filter.ProfileCallbacks;
import app.model2.StoryEntity;
import app.model2.UserProfile;
import kotlin.text.StringsKt;
import app.ui.NodeDiffCallback;
import app.util.AvatarTextHelper;
import app.viewholder.PeopleSmallCardViewHolder;
import app.viewholder.PeopleStoriesViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.util.ListChecks;

public final class PeopleAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ProfileCallbacks onPersonListener;
    /** onPersonListener, as the click handlers name it. */
    public final ProfileCallbacks listener;
    /**
     * Created once in the constructor and reused by every bind of the stories row, which hands it
     * its sorted list.
     */
    public final ItemController storyAdapter;
    public final Context context;
    public List<UserProfile> items = new ArrayList();
    /**
     * Within this adapter it is read only when the stories row binds, so changes here show after
     * that row is rebound.
     */
    public List<StoryEntity> stories = new ArrayList();

    public PeopleAdapter3(Context context, PeopleFragment onPersonListener, PeopleFragment onStoryClickListener) {
        Intrinsics.checkNotNullParameter(onPersonListener, "onPersonListener");
        Intrinsics.checkNotNullParameter(onStoryClickListener, "onStoryClickListener");
        this.context = context;
        this.onPersonListener = onPersonListener;
        this.listener = onPersonListener;
        this.storyAdapter = new ItemController(onStoryClickListener);
    }

    public final void setData(List<UserProfile> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // The diff must be computed before items is replaced, since it compares the old list with
        // the new one. The caller's list object itself becomes items.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new NodeDiffCallback(this.items, list));
        this.items = list;
        // The diff reports indices into items, while adapter positions are one higher because of
        // the stories row at 0. Updates therefore go through a StoriesRowOffset built on this
        // adapter.
        calculateDiff.dispatchUpdatesTo(new StoriesRowOffset(this));
    }

    @Override
    public final int getItemCount() {
        // Position 0 always binds the stories row and card i shows items.get(i - 1), so the row
        // is there even with no items.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // 0 is the stories row and 1 is every card; onCreateViewHolder inflates on the same split.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        boolean z2 = viewHolder instanceof PeopleStoriesViewHolder;
        if (z2) {
            PeopleStoriesViewHolder peopleStoriesViewHolder = (PeopleStoriesViewHolder) viewHolder;
            // 0 is LinearLayoutManager.HORIZONTAL. The layout manager and adapter are set again on
            // every bind of this row.
            peopleStoriesViewHolder.storiesRecyclerView.setLayoutManager(new LinearLayoutManager(null, 0, false));
            peopleStoriesViewHolder.storiesRecyclerView.setAdapter(this.storyAdapter);
            ItemController storyListAdapter = this.storyAdapter;
            // Kotlin's sortedWith is stable and returns a new list, so stories is left untouched.
            // The final order is by RelevanceComparator, with ties kept in reversed
            // SortByKeyComparator order.
            List list = CollectionsKt.reversed(CollectionsKt.sortedWith(this.stories, new SortByKeyComparator<>()));
            storyListAdapter.stories = CollectionsKt.sortedWith(list, new RelevanceComparator<>());
            // The whole inner list is redrawn because the sorted list replaces the old one
            // wholesale.
            storyListAdapter.notifyDataSetChanged();
            return;
        }
        if (viewHolder instanceof PeopleSmallCardViewHolder) {
            UserProfile userProfile = this.items.get(i - 1);
            AvatarTextHelper avatarTextHelper = AvatarTextHelper.INSTANCE;
            RequestBuilder<Drawable> load = Glide.with(this.context).load(userProfile.avatarDbPath);
            Intrinsics.checkNotNullExpressionValue(load, "with(context)\n          … .load(user.avatarDbPath)");
            ClearTextAction clearTextAction = new ClearTextAction(viewHolder);
            SetTextAction setTextAction = new SetTextAction(viewHolder, userProfile);
            avatarTextHelper.getClass();
            // SetTextAction writes the user's initials into avatarTextView; withFallbacks decides
            // when it and ClearTextAction are invoked.
            RequestBuilder withFallbacks = AvatarTextHelper.withFallbacks(load, clearTextAction, setTextAction);
            PeopleSmallCardViewHolder peopleSmallCardViewHolder = (PeopleSmallCardViewHolder) viewHolder;
            withFallbacks.into(peopleSmallCardViewHolder.avatarImageView);
            // friends is checked for the current user, and the else branch covers every other case
            // by giving the stranger icon.
            if (ListChecks.containsCurrentUser(userProfile.friends)) {
                peopleSmallCardViewHolder.friendView.setBackgroundResource(R.drawable.handshake);
            } else if (!ListChecks.containsCurrentUser(userProfile.friends)) {
                peopleSmallCardViewHolder.friendView.setBackgroundResource(R.drawable.stranger_view);
            }
            peopleSmallCardViewHolder.talkableStatusView.setBackgroundResource(userProfile.isTalkable ? R.drawable.online_status_green_round : R.drawable.online_status_red_round);
            // This is the default label. It stays when age is -1, and in that case the count shows
            // "--".
            peopleSmallCardViewHolder.yearsTextView.setText(this.context.getString(R.string.years));
            peopleSmallCardViewHolder.nameTextView.setText(userProfile.userName);
            peopleSmallCardViewHolder.statusTextView.setText(userProfile.shortDescription);
            TextView textView = peopleSmallCardViewHolder.yearsCountTextView;
            int i4 = userProfile.age;
            textView.setText(i4 == -1 ? "--" : String.valueOf(i4));
            int age = userProfile.age;
            if (age != -1) {
                int i5 = R.string.year_11_14_ending;
                // Ages 11 to 14 keep year_11_14_ending whatever their last digit.
                if (!(11 <= age && age < 15)) {
                    // The choice rests on the last character of the decimal string. For example,
                    // 21 or 31 give year, 22 to 24 give year_2_3_4_ending, and 25 or 20 fall
                    // through to year_11_14_ending, the same resource used for 11 to 14.
                    String valueOf = String.valueOf(age);
                    // Picks the plural ending from the second digit of the age
                    if (StringsKt.last(valueOf) == '1') {
                        i5 = R.string.year;
                    } else if (StringsKt.last(String.valueOf(userProfile.age)) == '2'
                            || StringsKt.last(String.valueOf(userProfile.age)) == '3'
                            || StringsKt.last(String.valueOf(userProfile.age)) == '4') {
                        i5 = R.string.year_2_3_4_ending;
                    }
                }
                peopleSmallCardViewHolder.yearsTextView.setText(this.context.getString(i5));
            }
            // TypeHash.ordinal results 0, 1 and 2 pick man, woman and alien. Any other value sets
            // no background, so the view keeps whatever it last had.
            int typeOf = TypeHash.ordinal(userProfile.sex);
            if (typeOf != 0) {
                if (typeOf != 1) {
                    if (typeOf == 2) {
                        peopleSmallCardViewHolder.sexView.setBackgroundResource(R.drawable.alien);
                    }
                } else {
                    peopleSmallCardViewHolder.sexView.setBackgroundResource(R.drawable.woman);
                }
            } else {
                peopleSmallCardViewHolder.sexView.setBackgroundResource(R.drawable.man);
            }
            // Results 0 to 11 map to the twelve signs in order from aries to pisces, and 12 maps
            // to the question icon. Any other value leaves the background unchanged.
            switch (TypeHash.ordinal(userProfile.zodiac)) {
                case 0:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_aries);
                    break;
                case 1:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_taurus);
                    break;
                case 2:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_gemini);
                    break;
                case 3:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_cancer);
                    break;
                case 4:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_leo);
                    break;
                case 5:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_virgo);
                    break;
                case 6:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_libra);
                    break;
                case 7:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_scorpio);
                    break;
                case 8:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_sagittarius);
                    break;
                case 9:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_capricorn);
                    break;
                case 10:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_aquarius);
                    break;
                case 11:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.zodiac_pisces);
                    break;
                case 12:
                    peopleSmallCardViewHolder.zodiacImageView.setBackgroundResource(R.drawable.question);
                    break;
            }
            peopleSmallCardViewHolder.likeView.setBackgroundResource(ListChecks.containsCurrentUser(userProfile.likedList) ? R.drawable.like_round_green : R.drawable.like_round_grey);
            // Listeners are replaced on each bind so that a recycled holder acts on the user now
            // shown. The like listener also gets the adapter position i, which counts the stories
            // row.
            peopleSmallCardViewHolder.cardView.setOnClickListener(new HolderClickListener(3, this, userProfile));
            peopleSmallCardViewHolder.chatView.setOnClickListener(new MultiActionClickListener(2, this, userProfile));
            peopleSmallCardViewHolder.likeView.setOnClickListener(new LikeClickListener4(this, userProfile, viewHolder, i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder peopleSmallCardViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 gets the stories layout, and any other type gets the small card. Inflating
        // with attachToRoot false leaves attaching the view to the RecyclerView.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.people_stories_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …ries_item, parent, false)");
            peopleSmallCardViewHolder = new PeopleStoriesViewHolder(inflate);
        } else {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.people_small_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context)\n   …mall_card, parent, false)");
            peopleSmallCardViewHolder = new PeopleSmallCardViewHolder(inflate2);
        }
        return peopleSmallCardViewHolder;
    }
}
