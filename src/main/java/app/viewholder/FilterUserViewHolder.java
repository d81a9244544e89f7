/*
 * Holds the views of the user filter block: four choices, each a circle with a clickable overlay
 * and a label, a visibility trigger with two arrows, and a card with a count for excluded users.
 * The constructor finds and null-checks each view under the item view, then assigns the alias
 * fields to the same objects, so the adapter's names and the layout-based names reach identical
 * views. A missing id or a wrong widget type stops construction.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class FilterUserViewHolder extends RecyclerView.ViewHolder {
    /**
     * Four plain View circles; like the category filter's circles, they have no alias, and only
     * their overlays become options.
     */
    public final View firstUserCircle;
    public final View secondUserCircle;
    public final View thirdUserCircle;
    public final View fourthUserCircle;
    /**
     * Labels pair with user options one to four in the order they are declared here.
     */
    public final TextView allUsersTextView;
    public final TextView onlyFriendsTextView;
    public final TextView onlyStrangersTextView;
    public final TextView hideAllUsersTextView;
    public final View visibilityUserTrigger;
    public final View userTriggerArrowUp;
    public final View userTriggerArrowDown;
    /**
     * Clickable overlays, distinct from the drawn circles, and the only views exposed as options.
     */
    public final View firstUserCircleClickable;
    public final View secondUserCircleClickable;
    public final View thirdUserCircleClickable;
    public final View fourthUserCircleClickable;
    /**
     * The excluding card is found under an id named for excepting users and is later aliased as
     * the users list button.
     */
    public final CardView excludingCard;
    public final TextView excludingCountTextView;
    // The same views under the names the filter adapter binds them by.
    public final CardView usersListButton;
    public final TextView usersCountText;
    /**
     * Each of these several-per-line fields is a blank final set once at the end of the
     * constructor.
     */
    public final View selectButton, firstUserOption, secondUserOption, thirdUserOption, fourthUserOption;
    public final TextView firstUserOptionText, secondUserOptionText, thirdUserOptionText, fourthUserOptionText;

    /**
     * Takes the inflated user filter item; each lookup searches only under it.
     */
    public FilterUserViewHolder(View itemView) {
        super(itemView);

        View firstUserCircleItem = itemView.findViewById(R.id.filter_first_user_circle);
        // Throws if the id is absent; the string only labels the error.
        Intrinsics.checkNotNullExpressionValue(firstUserCircleItem, "itemView.findViewById(R.\u2026filter_first_user_circle)");
        this.firstUserCircle = firstUserCircleItem;

        View secondUserCircleItem = itemView.findViewById(R.id.filter_second_user_circle);
        Intrinsics.checkNotNullExpressionValue(secondUserCircleItem, "itemView.findViewById(R.\u2026ilter_second_user_circle)");
        this.secondUserCircle = secondUserCircleItem;

        View thirdUserCircleItem = itemView.findViewById(R.id.filter_third_user_circle);
        Intrinsics.checkNotNullExpressionValue(thirdUserCircleItem, "itemView.findViewById(R.\u2026filter_third_user_circle)");
        this.thirdUserCircle = thirdUserCircleItem;

        View fourthUserCircleItem = itemView.findViewById(R.id.filter_fourth_user_circle);
        Intrinsics.checkNotNullExpressionValue(fourthUserCircleItem, "itemView.findViewById(R.\u2026ilter_fourth_user_circle)");
        this.fourthUserCircle = fourthUserCircleItem;

        View allUsersTextViewItem = itemView.findViewById(R.id.all_users_text_view);
        Intrinsics.checkNotNullExpressionValue(allUsersTextViewItem, "itemView.findViewById(R.id.all_users_text_view)");
        this.allUsersTextView = (TextView) allUsersTextViewItem;

        View onlyFriendsTextViewItem = itemView.findViewById(R.id.only_friends_text_view);
        Intrinsics.checkNotNullExpressionValue(onlyFriendsTextViewItem, "itemView.findViewById(R.id.only_friends_text_view)");
        this.onlyFriendsTextView = (TextView) onlyFriendsTextViewItem;

        View onlyStrangersTextViewItem = itemView.findViewById(R.id.only_strangers_text_view);
        Intrinsics.checkNotNullExpressionValue(onlyStrangersTextViewItem, "itemView.findViewById(R.\u2026only_strangers_text_view)");
        this.onlyStrangersTextView = (TextView) onlyStrangersTextViewItem;

        View hideAllUsersTextViewItem = itemView.findViewById(R.id.hide_all_users);
        Intrinsics.checkNotNullExpressionValue(hideAllUsersTextViewItem, "itemView.findViewById(R.id.hide_all_users)");
        // The hide-all label is found under an id without a text-view suffix, but the cast still
        // requires a TextView there.
        this.hideAllUsersTextView = (TextView) hideAllUsersTextViewItem;

        View visibilityUserTriggerItem = itemView.findViewById(R.id.filter_visibility_user_trigger);
        Intrinsics.checkNotNullExpressionValue(visibilityUserTriggerItem, "itemView.findViewById(R.\u2026_visibility_user_trigger)");
        this.visibilityUserTrigger = visibilityUserTriggerItem;

        View userTriggerArrowUpItem = itemView.findViewById(R.id.filter_user_trigger_arrow_up);
        Intrinsics.checkNotNullExpressionValue(userTriggerArrowUpItem, "itemView.findViewById(R.\u2026er_user_trigger_arrow_up)");
        this.userTriggerArrowUp = userTriggerArrowUpItem;

        View userTriggerArrowDownItem = itemView.findViewById(R.id.filter_user_trigger_arrow_down);
        Intrinsics.checkNotNullExpressionValue(userTriggerArrowDownItem, "itemView.findViewById(R.\u2026_user_trigger_arrow_down)");
        this.userTriggerArrowDown = userTriggerArrowDownItem;

        View firstUserCircleClickableItem = itemView.findViewById(R.id.filter_first_user_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(firstUserCircleClickableItem, "itemView.findViewById(R.\u2026er_circle_clickable_view)");
        // The overlay lookups differ only in id; the first missing one ends construction.
        this.firstUserCircleClickable = firstUserCircleClickableItem;

        View secondUserCircleClickableItem = itemView.findViewById(R.id.filter_second_user_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(secondUserCircleClickableItem, "itemView.findViewById(R.\u2026er_circle_clickable_view)");
        this.secondUserCircleClickable = secondUserCircleClickableItem;

        View thirdUserCircleClickableItem = itemView.findViewById(R.id.filter_third_user_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(thirdUserCircleClickableItem, "itemView.findViewById(R.\u2026er_circle_clickable_view)");
        this.thirdUserCircleClickable = thirdUserCircleClickableItem;

        View fourthUserCircleClickableItem = itemView.findViewById(R.id.filter_fourth_user_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(fourthUserCircleClickableItem, "itemView.findViewById(R.\u2026er_circle_clickable_view)");
        this.fourthUserCircleClickable = fourthUserCircleClickableItem;

        View excludingCardItem = itemView.findViewById(R.id.filters_user_excepting_card_view);
        Intrinsics.checkNotNullExpressionValue(excludingCardItem, "itemView.findViewById(R.\u2026user_excepting_card_view)");
        // Throws ClassCastException unless the view under this id is a CardView.
        this.excludingCard = (CardView) excludingCardItem;

        View excludingCountTextViewItem = itemView.findViewById(R.id.filter_user_excepting_count_text_view);
        Intrinsics.checkNotNullExpressionValue(excludingCountTextViewItem, "itemView.findViewById(R.\u2026xcepting_count_text_view)");
        this.excludingCountTextView = (TextView) excludingCountTextViewItem;
        // Aliases come after every lookup, because Java forbids reading a blank final by its
        // simple name before it is assigned.
        this.usersListButton = excludingCard;
        this.usersCountText = excludingCountTextView;
        // selectButton and visibilityUserTrigger are one object, so a listener set through either
        // name replaces the other.
        this.selectButton = visibilityUserTrigger;
        // For example, firstUserOption is the first circle's clickable overlay, and
        // firstUserOptionText is the all-users label.
        this.firstUserOption = firstUserCircleClickable;
        this.secondUserOption = secondUserCircleClickable;
        this.thirdUserOption = thirdUserCircleClickable;
        this.fourthUserOption = fourthUserCircleClickable;
        this.firstUserOptionText = allUsersTextView;
        this.secondUserOptionText = onlyFriendsTextView;
        this.thirdUserOptionText = onlyStrangersTextView;
        // The fourth option's label is the hide-all text, so option four pairs the fourth overlay
        // with that label.
        this.fourthUserOptionText = hideAllUsersTextView;
    }
}
