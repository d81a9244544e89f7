/*
 * Adapts a fixed two-row list for the filter screen: row 0 becomes a FilterCategoryViewHolder and
 * row 1 a FilterUserViewHolder. Binding reads per-user state from the Paper book named by the
 * signed-in Firebase uid and writes a count into the card. It also posts a runnable on the card's
 * trigger view and sets a listener on each option circle and label. The static animate methods
 * slide the trigger and its two arrows onto one option circle. The two select methods vibrate,
 * animate, tell the listener and write the choice back to that book, where bindUserFilterSummary
 * reads the user choice.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.FilterFragment;

import app.camera.DispatchRunnable2;
import app.camera.DispatchRunnable3;
import app.ui.clicks.ScreenActionListener;
import app.ui2.ScreenCallbacks2;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string resources in the summaries and for the vibrator service; the constructor
     * does not null-check it, unlike the listener.
     */
    public final Context context;
    /**
     * The FilterFragment passed in, held as ScreenCallbacks2; it receives onEventVisibilityChanged
     * and onUserVisibilityChanged from the two select methods.
     */
    public final ScreenCallbacks2 listener;

    public FilterAdapter(Context context, FilterFragment onFilterItemClickListener) {
        Intrinsics.checkNotNullParameter(onFilterItemClickListener, "onFilterItemClickListener");
        this.context = context;
        this.listener = onFilterItemClickListener;
    }

    @Override
    public final int getItemCount() {
        // Always two rows, whatever is stored; the card contents come from the Paper book, not
        // from an adapter list.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Row 0 maps to type 0, the event-category card; every other position maps to type 1, the
        // user card, matching the two branches of onCreateViewHolder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the holder's class rather than on position; a holder of any other class is
        // left unbound.
        if (holder instanceof FilterCategoryViewHolder) {
            FilterCategoryViewHolder categoryHolder = (FilterCategoryViewHolder) holder;
            categoryHolder.categoriesButton.setOnClickListener(new ScreenActionListener(3, this));
            // checkNotNull throws if no user is signed in, since getUid then returns null; the
            // Paper reads and writes are scoped to that uid's book.
            String uid = FirebaseAuth.getInstance().getUid();
            Intrinsics.checkNotNull(uid);
            // The stored map's values are cast to Boolean below; null means nothing has been saved
            // yet for this user.
            Map map = (Map) Paper.book(uid).read("event_categories_tag_1");
            if (map == null) {
                // All four event categories are enabled by default.
                Pair[] pairs = new Pair[4];
                Boolean enabled = Boolean.TRUE;
                pairs[0] = new Pair<>(Integer.valueOf(1), enabled);
                pairs[1] = new Pair<>(Integer.valueOf(2), enabled);
                pairs[2] = new Pair<>(Integer.valueOf(0), enabled);
                pairs[3] = new Pair<>(Integer.valueOf(3), enabled);
                map = MapsKt.mapOf(pairs);
            }
            // Collects only the true values, so the list's size is the number of enabled
            // categories; the keys are not looked at.
            ArrayList selected = new ArrayList<>();
            for (Object value : map.values()) {
                if ((Boolean) value) {
                    selected.add(value);
                }
            }
            int size = selected.size();
            TextView countText;
            String text;
            // Four enabled shows the "all" string; otherwise pcs gets the count, e.g. {1:true,
            // 2:false, 0:true, 3:true} gives size 3 and pcs with 3, and all false gives pcs with
            // 0.
            if (size == 4) {
                countText = categoryHolder.categoriesCountText;
                text = this.context.getString(R.string.all);
            } else {
                countText = categoryHolder.categoriesCountText;
                text = this.context.getString(R.string.pcs, Integer.valueOf(size));
            }
            countText.setText(text);
            // View.post queues the runnable on the UI thread, so it runs after this bind has
            // returned.
            categoryHolder.visibilityTrigger.post(new DispatchRunnable3(4, this, categoryHolder));
            // Each of the five option circles and each of their five labels gets its own listener
            // object, every one holding this adapter and the same holder.
            categoryHolder.firstOption.setOnClickListener(new FilterOptionClickListener(1, this, categoryHolder));
            categoryHolder.secondOption.setOnClickListener(new FilterToggleClickListener(1, this, categoryHolder));
            categoryHolder.thirdOption.setOnClickListener(new EventsFilterClickListener(0, this, categoryHolder));
            categoryHolder.fourthOption.setOnClickListener(new ClickActionListener(3, this, categoryHolder));
            categoryHolder.fifthOption.setOnClickListener(new MultiActionClickListener2(2, this, categoryHolder));
            categoryHolder.firstOptionText.setOnClickListener(new OptionSelectClickListener(2, this, categoryHolder));
            categoryHolder.secondOptionText.setOnClickListener(new HolderActionClickListener(this, categoryHolder, 4));
            categoryHolder.thirdOptionText.setOnClickListener(new VisibilityClickListener(1, this, categoryHolder));
            categoryHolder.fourthOptionText.setOnClickListener(new CircleClickListener(1, this, categoryHolder));
            categoryHolder.fifthOptionText.setOnClickListener(new SlotClickListener(3, this, categoryHolder));
        } else if (holder instanceof FilterUserViewHolder) {
            FilterUserViewHolder userHolder = (FilterUserViewHolder) holder;
            // The user count is filled in before the trigger runnable is posted and the listeners
            // are attached.
            bindUserFilterSummary(userHolder);
            userHolder.visibilityUserTrigger.post(new DispatchRunnable3(9, this, userHolder));
            // The four user option circles and their four labels get listeners the same way, each
            // holding this adapter and the user holder.
            userHolder.firstUserOption.setOnClickListener(new ClickActionListener(2, this, userHolder));
            userHolder.secondUserOption.setOnClickListener(new MultiActionClickListener2(1, this, userHolder));
            userHolder.thirdUserOption.setOnClickListener(new OptionSelectClickListener(1, this, userHolder));
            userHolder.fourthUserOption.setOnClickListener(new HolderActionClickListener(this, userHolder, 3));
            userHolder.firstUserOptionText.setOnClickListener(new VisibilityClickListener(0, this, userHolder));
            userHolder.secondUserOptionText.setOnClickListener(new CircleClickListener(0, this, userHolder));
            userHolder.thirdUserOptionText.setOnClickListener(new SlotClickListener(2, this, userHolder));
            userHolder.fourthUserOptionText.setOnClickListener(new UserFilterClickListener(2, this, userHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The try/catch sends the checked Exception below, and anything else thrown, through
        // sneakyThrow, so this override can throw it without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            if (viewType == 0) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.filter_event_item_card, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026item_card, parent, false)");
                return new FilterCategoryViewHolder(view);
            } else if (viewType == 1) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.filter_user_item_card, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026item_card, parent, false)");
                return new FilterUserViewHolder(view);
            } else {
                // getItemViewType returns only 0 or 1, so only another caller passing a different
                // type ends here.
                throw new Exception("There is no type like: " + viewType);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves the event trigger to the fifth circle. The gaps y (trigger minus up arrow) and y2
     * (down arrow minus trigger) are read before animating, so both arrows keep their spacing. The
     * target is the circle's top minus half the trigger height, placing the trigger's middle on
     * that line. For example, circle Y 300, height 40, y 30 and y2 50 put the trigger at 280, the
     * up arrow at 250 and the down arrow at 330. getHeight()/2 is integer division, so a height of
     * 41 subtracts 20.
     */
    public static void animateEventsToTop(long duration, final FilterCategoryViewHolder holder) {
        final float y = holder.visibilityTrigger.getY() - holder.triggerArrowUp.getY();
        final float y2 = holder.triggerArrowDown.getY() - holder.visibilityTrigger.getY();
        holder.visibilityTrigger.animate().y(holder.fifthCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.triggerArrowUp.animate().y((holder.fifthCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.triggerArrowDown.animate().y((holder.fifthCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        // 0 is View.VISIBLE and 4 View.INVISIBLE: at the fifth circle only the up arrow shows.
        holder.triggerArrowUp.setVisibility(0);
        holder.triggerArrowDown.setVisibility(4);
    }

    /**
     * Same arithmetic aimed at the first circle; here only the down arrow shows, the mirror of the
     * fifth-circle case.
     */
    public static void animateEventsToCenter(long duration, final FilterCategoryViewHolder holder) {
        final float y = holder.visibilityTrigger.getY() - holder.triggerArrowUp.getY();
        final float y2 = holder.triggerArrowDown.getY() - holder.visibilityTrigger.getY();
        holder.visibilityTrigger.animate().y(holder.firstCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.triggerArrowUp.animate().y((holder.firstCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.triggerArrowDown.animate().y((holder.firstCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        holder.triggerArrowUp.setVisibility(4);
        holder.triggerArrowDown.setVisibility(0);
    }

    /**
     * Same arithmetic aimed at the fourth circle; both arrows stay visible, as for the second and
     * third circles.
     */
    public static void animateEventsToBottom(long duration, final FilterCategoryViewHolder holder) {
        final float y = holder.visibilityTrigger.getY() - holder.triggerArrowUp.getY();
        final float y2 = holder.triggerArrowDown.getY() - holder.visibilityTrigger.getY();
        holder.visibilityTrigger.animate().y(holder.fourthCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.triggerArrowUp.animate().y((holder.fourthCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.triggerArrowDown.animate().y((holder.fourthCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        holder.triggerArrowUp.setVisibility(0);
        holder.triggerArrowDown.setVisibility(0);
    }

    /**
     * Aims at the second circle with both arrows visible.
     */
    public static void animateEventsToLeft(long duration, final FilterCategoryViewHolder holder) {
        final float y = holder.visibilityTrigger.getY() - holder.triggerArrowUp.getY();
        final float y2 = holder.triggerArrowDown.getY() - holder.visibilityTrigger.getY();
        holder.visibilityTrigger.animate().y(holder.secondCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.triggerArrowUp.animate().y((holder.secondCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.triggerArrowDown.animate().y((holder.secondCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        holder.triggerArrowUp.setVisibility(0);
        holder.triggerArrowDown.setVisibility(0);
    }

    /**
     * Aims at the third circle with both arrows visible.
     */
    public static void animateEventsToRight(long duration, final FilterCategoryViewHolder holder) {
        final float y = holder.visibilityTrigger.getY() - holder.triggerArrowUp.getY();
        final float y2 = holder.triggerArrowDown.getY() - holder.visibilityTrigger.getY();
        holder.visibilityTrigger.animate().y(holder.thirdCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.triggerArrowUp.animate().y((holder.thirdCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.triggerArrowDown.animate().y((holder.thirdCircle.getY() - (holder.visibilityTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        holder.triggerArrowUp.setVisibility(0);
        holder.triggerArrowDown.setVisibility(0);
    }

    /**
     * The user card's version of the same move, aimed at the first user circle; only the down
     * arrow shows, as this is one end of the four.
     */
    public static void animateUsersToTop(long duration, final FilterUserViewHolder holder) {
        final float y = holder.visibilityUserTrigger.getY() - holder.userTriggerArrowUp.getY();
        final float y2 = holder.userTriggerArrowDown.getY() - holder.visibilityUserTrigger.getY();
        holder.visibilityUserTrigger.animate().y(holder.firstUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.userTriggerArrowUp.animate().y((holder.firstUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.userTriggerArrowDown.animate().y((holder.firstUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        holder.userTriggerArrowUp.setVisibility(4);
        holder.userTriggerArrowDown.setVisibility(0);
    }

    /**
     * Aims at the fourth user circle, the other end: only the up arrow shows.
     */
    public static void animateUsersToBottom(long duration, final FilterUserViewHolder holder) {
        final float y = holder.visibilityUserTrigger.getY() - holder.userTriggerArrowUp.getY();
        final float y2 = holder.userTriggerArrowDown.getY() - holder.visibilityUserTrigger.getY();
        holder.visibilityUserTrigger.animate().y(holder.fourthUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.userTriggerArrowUp.animate().y((holder.fourthUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.userTriggerArrowDown.animate().y((holder.fourthUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        holder.userTriggerArrowUp.setVisibility(0);
        holder.userTriggerArrowDown.setVisibility(4);
    }

    /**
     * Aims at the second user circle with both arrows visible.
     */
    public static void animateUsersToCenter(long duration, final FilterUserViewHolder holder) {
        final float y = holder.visibilityUserTrigger.getY() - holder.userTriggerArrowUp.getY();
        final float y2 = holder.userTriggerArrowDown.getY() - holder.visibilityUserTrigger.getY();
        holder.visibilityUserTrigger.animate().y(holder.secondUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.userTriggerArrowUp.animate().y((holder.secondUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.userTriggerArrowDown.animate().y((holder.secondUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        holder.userTriggerArrowUp.setVisibility(0);
        holder.userTriggerArrowDown.setVisibility(0);
    }

    /**
     * Aims at the third user circle with both arrows visible.
     */
    public static void animateUsersToSlot(long duration, final FilterUserViewHolder holder) {
        final float y = holder.visibilityUserTrigger.getY() - holder.userTriggerArrowUp.getY();
        final float y2 = holder.userTriggerArrowDown.getY() - holder.visibilityUserTrigger.getY();
        holder.visibilityUserTrigger.animate().y(holder.thirdUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)).setDuration(duration).start();
        holder.userTriggerArrowUp.animate().y((holder.thirdUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)) - y).setDuration(duration).start();
        holder.userTriggerArrowDown.animate().y((holder.thirdUserCircle.getY() - (holder.visibilityUserTrigger.getHeight() / 2)) + y2).setDuration(duration).start();
        holder.userTriggerArrowUp.setVisibility(0);
        holder.userTriggerArrowDown.setVisibility(0);
    }

    /**
     * Counts the stored list that matches the user visibility choice and writes that count into
     * usersCountText. A missing user_visibility_tag counts as 0. Tag 0 reads all_users_tag, 1
     * only_friends_tag, 2 only_strangers_tag and 3 nobody_tag. For example, tag 1 with a stored
     * list of 7 entries shows persons_short with 7.
     */
    public final void bindUserFilterSummary(final FilterUserViewHolder filterUserViewHolder) {
        List users = CollectionsKt.emptyList();
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        Integer num = (Integer) Paper.book(uid).read("user_visibility_tag");
        int intValue = num == null ? 0 : num.intValue();
        // Any other tag value, or a missing list, leaves the list from CollectionsKt.emptyList(), and its size is
        // what gets shown.
        List list;
        if (intValue == 0) {
            String bookName = FirebaseAuth.getInstance().getUid();
            list = (List) Paper.book(bookName != null ? bookName : "").read("all_users_tag");
            if (list != null) {
                users = list;
            }
        } else if (intValue == 1) {
            String bookName = FirebaseAuth.getInstance().getUid();
            list = (List) Paper.book(bookName != null ? bookName : "").read("only_friends_tag");
            if (list != null) {
                users = list;
            }
        } else if (intValue == 2) {
            String bookName = FirebaseAuth.getInstance().getUid();
            list = (List) Paper.book(bookName != null ? bookName : "").read("only_strangers_tag");
            if (list != null) {
                users = list;
            }
        } else if (intValue == 3) {
            String bookName = FirebaseAuth.getInstance().getUid();
            list = (List) Paper.book(bookName != null ? bookName : "").read("nobody_tag");
            if (list != null) {
                users = list;
            }
        }
        // The list's elements are never read, only its size.
        filterUserViewHolder.usersCountText.setText(this.context.getString(R.string.persons_short, Integer.valueOf(users.size())));
        // The list button's listener is replaced on every call, including the rebinds from
        // toggleSelection and selectUserVisibility.
        filterUserViewHolder.usersListButton.setOnClickListener(new ScreenClickListener(0, this));
    }

    /**
     * The user card's select button, after its own click: the summary shows the count of the
     * visibility now chosen.
     */
    public final void toggleSelection(FilterUserViewHolder holder) {
        bindUserFilterSummary(holder);
    }

    /**
     * An option of the event card is picked, 0 to 4 from the first circle to the fifth. The steps
     * are those of the fourth and fifth options' listeners: a 40 ms pulse, the trigger moved to the
     * option's circle, the listener told and the choice stored under event_visibility_tag.
     */
    public final void selectEventVisibility(int visibility, FilterCategoryViewHolder holder) {
        // The 40 ms pulse comes first, before any animation or write.
        vibrate();
        switch (visibility) {
            case 0:
                animateEventsToCenter(200L, holder);
                break;
            case 1:
                animateEventsToLeft(200L, holder);
                break;
            case 2:
                animateEventsToRight(200L, holder);
                break;
            case 3:
                animateEventsToBottom(200L, holder);
                break;
            // Any value outside 0 to 3, negatives included, moves the trigger to the fifth circle,
            // while the raw value is what the listener gets and what is stored.
            default:
                animateEventsToTop(200L, holder);
                break;
        }
        // The listener hears of the change before it is persisted.
        this.listener.onEventVisibilityChanged(visibility);
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        // If checkNotNull above throws, the trigger has already moved and the listener has been
        // told, but nothing is written.
        Paper.book(uid).write("event_visibility_tag", visibility);
    }

    /**
     * The user card's counterpart, 0 to 3 from the first circle to the fourth, stored under
     * user_visibility_tag; the summary is rebound after the value is stored.
     */
    public final void selectUserVisibility(int visibility, FilterUserViewHolder holder) {
        vibrate();
        switch (visibility) {
            case 0:
                animateUsersToTop(200L, holder);
                break;
            case 1:
                animateUsersToCenter(200L, holder);
                break;
            case 2:
                animateUsersToSlot(200L, holder);
                break;
            // Values other than 0 to 2, such as 4 or a negative, land on the fourth circle; the
            // raw value is stored, so bindUserFilterSummary finds no matching tag and shows 0.
            default:
                animateUsersToBottom(200L, holder);
                break;
        }
        this.listener.onUserVisibilityChanged(visibility);
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        Paper.book(uid).write("user_visibility_tag", visibility);
        // Must follow the write because the summary re-reads user_visibility_tag: choosing 2 then
        // counts only_strangers_tag rather than the list of the previous choice.
        bindUserFilterSummary(holder);
    }

    /**
     * Looks up the Vibrator on each call and throws at checkNotNull if the lookup returns null. -1
     * is VibrationEffect.DEFAULT_AMPLITUDE, and createOneShot needs API 26 or later.
     */
    private void vibrate() {
        Object systemService = this.context.getSystemService(Context.VIBRATOR_SERVICE);
        Intrinsics.checkNotNull(systemService);
        ((android.os.Vibrator) systemService).vibrate(android.os.VibrationEffect.createOneShot(40L, -1));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked and erased,
        // so the original Throwable propagates unchanged; the method never returns, and its return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
