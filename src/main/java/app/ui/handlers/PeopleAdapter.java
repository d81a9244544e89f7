/*
 * RecyclerView adapter for the people screen: adapter position 0 is always a stories row, and
 * positions 1 to n show the n users as expandable cards. updateUsers diffs the old and new user
 * lists and dispatches the changes through StoriesRowOffset rather than straight to this adapter,
 * since list index i sits at adapter position i + 1. Binding the stories row sorts stories into
 * the shared ItemController. Binding a card fills the gallery pager, avatar, badges, age label and
 * click handlers for that user.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.filter.PeopleFragment;
import app.filter.ProfileCallbacks;
import app.model2.StoryEntity;
import app.model2.UserProfile;
import app.ui.NodeDiffCallback;
import app.viewholder.PeopleExpandCardViewHolder;
import app.viewholder.PeopleStoriesViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import kotlin.collections.CollectionsKt;
import app.util.AvatarTextHelper;
import kotlin.jvm.internal.Intrinsics;
import app.camera.TypeHash;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.util.ListChecks;
import kotlin.text.StringsKt;

public final class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ProfileCallbacks personListener;
    /** personListener, as the click handlers name it. */
    public final ProfileCallbacks listener;
    public final Context context;
    public List<UserProfile> users;
    /**
     * Created once in the constructor and attached to the stories row on every bind of position 0.
     */
    public final ItemController storyAdapter;

    /**
     * The stories row's list; the row itself always shows. Changing it does not
     * notify the adapter by itself.
     */
    public List<StoryEntity> stories = new ArrayList();

    public PeopleAdapter(Context context, PeopleFragment onPersonListener, PeopleFragment onStoryClickListener) {
        Intrinsics.checkNotNullParameter(onPersonListener, "onPersonListener");
        Intrinsics.checkNotNullParameter(onStoryClickListener, "onStoryClickListener");

        this.context = context;
        this.personListener = onPersonListener;
        this.listener = onPersonListener;
        this.users = new ArrayList<>();
        this.storyAdapter = new ItemController(onStoryClickListener);
    }

    public final void updateUsers(List<UserProfile> list) {
        Intrinsics.checkNotNullParameter(list, "data");

        // The diff runs against the old list before users is replaced. users is replaced before
        // dispatch, so the binds and getItemCount triggered by the notifications read the new
        // list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NodeDiffCallback(this.users, list));

        this.users = list;
        diffResult.dispatchUpdatesTo(new StoriesRowOffset(this));
    }

    /**
     * Raw-typed entry point; its elements must be UserProfile, as updateUsers assumes.
     */
    public final void setData(List list) {
        updateUsers(list);
    }

    @Override
    public int getItemCount() {
        // The stories row comes first, so user i is at position i + 1.
        return this.users.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 only at position 0; every other position is a user card.
        return i == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        RecyclerView.ViewHolder holder = itemHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof PeopleStoriesViewHolder) {
            // Show stories

            PeopleStoriesViewHolder storiesViewHolder = (PeopleStoriesViewHolder) holder;

            // Setup stories RV
            storiesViewHolder.storiesRecyclerView.setLayoutManager(
                    new LinearLayoutManager(null, 0, false)
            );
            // A new horizontal layout manager and the same story adapter are set on each bind of
            // this row.
            storiesViewHolder.storiesRecyclerView.setAdapter(this.storyAdapter);

            // Load stories
            ItemController storyAdapter = this.storyAdapter;
            List<StoryEntity> stories = this.stories;

            // Stories are ordered by ItemOrderComparator and reversed, then re-sorted with
            // UserDistanceComparator. sortedWith is stable, so stories that tie under the second
            // comparator keep the reversed first order.
            List sordedStoryList = CollectionsKt.reversed(
                            CollectionsKt.sortedWith(stories, new ItemOrderComparator<>())
            );

            storyAdapter.stories = CollectionsKt.sortedWith(sordedStoryList, new UserDistanceComparator<>());

            // The whole story list is replaced, so the inner adapter is fully refreshed.
            storyAdapter.notifyDataSetChanged();

        } else if (holder instanceof PeopleExpandCardViewHolder) {
            // i - 1 undoes the stories row offset: position 1 is users[0].
            UserProfile user = this.users.get(i - 1);

            PeopleExpandCardViewHolder viewHolder = (PeopleExpandCardViewHolder) holder;

            List<Map<String, Object>> list = user.gallery;
            SnapHelper snapHelper = new PagerSnapHelper();
            // A fresh gallery adapter is made on every bind; a null gallery throws at the check
            // below.
            PreviewImageAdapter adapter = new PreviewImageAdapter(this.context);

            Intrinsics.checkNotNullParameter(list, "data");
            adapter.items = list;
            adapter.notifyDataSetChanged();

            viewHolder.expandRecyclerView.setLayoutManager(new LinearLayoutManager(null, 0, false));

            RecyclerView expandRecyclerView = viewHolder.expandRecyclerView;
            RecyclerView.OnFlingListener onFlingListener = expandRecyclerView.getOnFlingListener();
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
            // OnFlingListener, so a recycled card keeps the snap helper from its first bind.
            if (onFlingListener == null) {
                snapHelper.attachToRecyclerView(expandRecyclerView);
            }

            viewHolder.expandRecyclerView.setAdapter(adapter);

            // The card and its gallery get click listeners coded 4 and 5, each capturing this
            // user.
            viewHolder.expandCardView.setOnClickListener(new MultiClickListener(
                    4,
                    this,
                    user
            ));
            viewHolder.expandRecyclerView.setOnClickListener(new ActionClickListener3(
                    5,
                    this,
                    user
            ));

            AvatarTextHelper avatarHelper = AvatarTextHelper.INSTANCE;
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(user.avatarDbPath);
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "with(context)\n          \u2026 .load(user.avatarDbPath)");

            avatarHelper.getClass();
            // The Glide load carries two callbacks: ClearNameAction blanks the avatar caption, and
            // SetSummaryAction writes one from the user name.
            RequestBuilder<Drawable> withInAction = AvatarTextHelper.withLoadCallbacks(requestBuilder, new ClearNameAction(holder), new SetSummaryAction(holder, user));

            withInAction.into(viewHolder.avatarImageView);

            // Handshake icon if the current user is in this user's friends, otherwise the stranger
            // icon.
            if (ListChecks.containsCurrentUser(user.friends)) {
                viewHolder.friendView.setBackgroundResource(R.drawable.handshake);
            } else if (!ListChecks.containsCurrentUser(user.friends)) {
                viewHolder.friendView.setBackgroundResource(R.drawable.stranger_view);
            }

            if (user.isTalkable) {
                viewHolder.talkableStatusView.setBackgroundResource(R.drawable.online_status_green_round);
            } else {
                viewHolder.talkableStatusView.setBackgroundResource(R.drawable.online_status_red_round);
            }

            viewHolder.yearsTextView.setText(this.context.getString(R.string.years));
            viewHolder.nameView.setText(user.userName);
            viewHolder.statusTextView.setText(user.shortDescription);
            // An age of -1 means unknown and shows as --.
            viewHolder.yearsCountView.setText(user.age != -1 ? String.valueOf(user.age) : "--");

            int age = user.age;

            // An unknown age keeps the generic "years" label. The sex, zodiac, like and chat
            // setup below runs for every user.

            int inTeens = (age < 11 || age >= 21) ? 0 : 1;
            int endingRes = R.string.year_11_14_ending;

            // Outside 11–20, the last character of the age picks the form: '1' gives year, '2' to
            // '4' give year_2_3_4_ending, and anything else keeps year_11_14_ending.
            if (inTeens == 0) {
                if (StringsKt.last(
                        String.valueOf(age)
                ) == '1') {
                    endingRes = R.string.year;

                } else if (StringsKt.last(
                            String.valueOf(user.age)
                        ) == '2'
                        ||
                        StringsKt.last(
                                String.valueOf(user.age)
                        ) == '3'
                        ||
                        StringsKt.last(
                                String.valueOf(user.age)
                        ) == '4') {

                    endingRes = R.string.year_2_3_4_ending;
                }
            }

            // For a known age, overwrites the "years" text set earlier in this bind.
            if (age != -1) {
                viewHolder.yearsTextView.setText(this.context.getString(endingRes));
            }

            View sexView = viewHolder.sexView;

            // Ordinals 0 to 2 pick man, woman or alien; any other value leaves the background as
            // it was.
            switch (TypeHash.ordinal(user.sex)) {
                case 0:
                    sexView.setBackgroundResource(R.drawable.man);
                    break;
                case 1:
                    sexView.setBackgroundResource(R.drawable.woman);
                    break;
                case 2:
                    sexView.setBackgroundResource(R.drawable.alien);
                    break;
            }

            View zodiacView = viewHolder.zodiacView;

            // Ordinals 0 to 11 map to the twelve signs from Aries to Pisces, and 12 to a question
            // mark; other values leave the view as it was.
            switch (TypeHash.ordinal(user.zodiac)) {
                case 0:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_aries);
                    break;
                case 1:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_taurus);
                    break;
                case 2:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_gemini);
                    break;
                case 3:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_cancer);
                    break;
                case 4:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_leo);
                    break;
                case 5:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_virgo);
                    break;
                case 6:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_libra);
                    break;
                case 7:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_scorpio);
                    break;
                case 8:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_sagittarius);
                    break;
                case 9:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_capricorn);
                    break;
                case 10:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_aquarius);
                    break;
                case 11:
                    zodiacView.setBackgroundResource(R.drawable.zodiac_pisces);
                    break;
                case 12:
                    zodiacView.setBackgroundResource(R.drawable.question);
                    break;
            }

            // Green like button if the current user is in likedList, grey otherwise.
            if (ListChecks.containsCurrentUser(user.likedList)) {
                viewHolder.likeButton.setBackgroundResource(R.drawable.like_round_green);
            } else {
                viewHolder.likeButton.setBackgroundResource(R.drawable.like_round_grey);
            }

            viewHolder.chatButton.setOnClickListener(new ActionClickListener4(
                    3,
                    this,
                    user
            ));

            // The like listener also receives the holder and the adapter position i, e.g. 1 for
            // the first user.
            viewHolder.likeButton.setOnClickListener(new LikeClickListener(
                    this,
                    user,
                    holder,
                    i
            ));
            return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // View type 0 from getItemViewType gets the stories layout; any other type gets the user
        // card layout.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.people_stories_item,
                    viewGroup,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026ries_item, parent, false)");
            return new PeopleStoriesViewHolder(inflate);

        } else {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.people_expand_card,
                    viewGroup,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026pand_card, parent, false)");
            return new PeopleExpandCardViewHolder(inflate);
        }
    }
}
