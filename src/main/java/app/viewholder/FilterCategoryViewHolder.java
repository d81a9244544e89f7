/*
 * Holds the views of the event-category filter block: a category card with its count text, a
 * visibility trigger with up and down arrows, and five choices, each drawn as a circle with a
 * clickable overlay and a label. The constructor finds and null-checks each view under the item
 * view and casts the card and texts. It then points a second set of fields at the same objects, so
 * the card, count, trigger, overlays and labels can be reached by either name. A missing id or a
 * wrong widget type stops construction.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CardView filterCategoryCard;
    public final TextView categoryCountTextView;
    /**
     * The five circles are plain Views and get no alias below; only the clickable overlays are
     * exposed as options.
     */
    public final View firstCircle;
    public final View secondCircle;
    public final View thirdCircle;
    public final View fourthCircle;
    public final View fifthCircle;
    /**
     * The five labels pair with options one to five in declaration order in the alias block.
     */
    public final TextView allUsersTextView;
    public final TextView friendsTextView;
    public final TextView strangersTextView;
    public final TextView personalTextView;
    public final TextView dontShowEventsTextView;
    public final View visibilityTrigger;
    /**
     * Two arrow views are kept separately, so an open or closed state can be shown by switching
     * which one is visible.
     */
    public final View triggerArrowUp;
    public final View triggerArrowDown;
    /**
     * Clickable overlays, separate from the circles they sit over, so a click target can differ in
     * size from the drawn circle.
     */
    public final View firstCircleClickable;
    public final View secondCircleClickable;
    public final View thirdCircleClickable;
    public final View fourthCircleClickable;
    public final View fifthCircleClickable;
    // The same views under the names the filter adapter binds them by.
    public final CardView categoriesButton;
    public final TextView categoriesCountText;
    /**
     * Several fields are declared per line, but each is still a blank final that the constructor
     * must assign exactly once.
     */
    public final View selectButton, firstOption, secondOption, thirdOption, fourthOption, fifthOption;
    public final TextView firstOptionText, secondOptionText, thirdOptionText, fourthOptionText, fifthOptionText;

    /**
     * Takes the inflated filter item; every lookup below searches only under this view.
     */
    public FilterCategoryViewHolder(View itemView) {
        super(itemView);

        View filterCategoryCardItem = itemView.findViewById(R.id.filters_event_category);
        // Throws if the id is missing; the string only labels that error.
        Intrinsics.checkNotNullExpressionValue(filterCategoryCardItem, "itemView.findViewById(R.id.filters_event_category)");
        // Throws ClassCastException if the widget under this id is not a CardView.
        this.filterCategoryCard = (CardView) filterCategoryCardItem;

        View categoryCountTextViewItem = itemView.findViewById(R.id.filter_events_category_count_text_view);
        Intrinsics.checkNotNullExpressionValue(categoryCountTextViewItem, "itemView.findViewById(R.\u2026category_count_text_view)");
        this.categoryCountTextView = (TextView) categoryCountTextViewItem;

        View firstCircleItem = itemView.findViewById(R.id.filter_first_circle);
        Intrinsics.checkNotNullExpressionValue(firstCircleItem, "itemView.findViewById(R.id.filter_first_circle)");
        // Plain View, so no cast and any widget class is accepted.
        this.firstCircle = firstCircleItem;

        View secondCircleItem = itemView.findViewById(R.id.filter_second_circle);
        Intrinsics.checkNotNullExpressionValue(secondCircleItem, "itemView.findViewById(R.id.filter_second_circle)");
        this.secondCircle = secondCircleItem;

        View thirdCircleItem = itemView.findViewById(R.id.filter_third_circle);
        Intrinsics.checkNotNullExpressionValue(thirdCircleItem, "itemView.findViewById(R.id.filter_third_circle)");
        this.thirdCircle = thirdCircleItem;

        View fourthCircleItem = itemView.findViewById(R.id.filter_fourth_circle);
        Intrinsics.checkNotNullExpressionValue(fourthCircleItem, "itemView.findViewById(R.id.filter_fourth_circle)");
        this.fourthCircle = fourthCircleItem;

        View fifthCircleItem = itemView.findViewById(R.id.filter_fifth_circle);
        Intrinsics.checkNotNullExpressionValue(fifthCircleItem, "itemView.findViewById(R.id.filter_fifth_circle)");
        this.fifthCircle = fifthCircleItem;

        View allUsersTextViewItem = itemView.findViewById(R.id.from_all_users_text_view);
        Intrinsics.checkNotNullExpressionValue(allUsersTextViewItem, "itemView.findViewById(R.\u2026from_all_users_text_view)");
        this.allUsersTextView = (TextView) allUsersTextViewItem;

        View friendsTextViewItem = itemView.findViewById(R.id.from_friends_text_view);
        Intrinsics.checkNotNullExpressionValue(friendsTextViewItem, "itemView.findViewById(R.id.from_friends_text_view)");
        this.friendsTextView = (TextView) friendsTextViewItem;

        View strangersTextViewItem = itemView.findViewById(R.id.from_strangers_text_view);
        Intrinsics.checkNotNullExpressionValue(strangersTextViewItem, "itemView.findViewById(R.\u2026from_strangers_text_view)");
        this.strangersTextView = (TextView) strangersTextViewItem;

        View personalTextViewItem = itemView.findViewById(R.id.only_personal_text_view);
        Intrinsics.checkNotNullExpressionValue(personalTextViewItem, "itemView.findViewById(R.\u2026.only_personal_text_view)");
        this.personalTextView = (TextView) personalTextViewItem;

        View dontShowEventsTextViewItem = itemView.findViewById(R.id.dont_show_events_text_view);
        Intrinsics.checkNotNullExpressionValue(dontShowEventsTextViewItem, "itemView.findViewById(R.\u2026nt_show_events_text_view)");
        this.dontShowEventsTextView = (TextView) dontShowEventsTextViewItem;

        View visibilityTriggerItem = itemView.findViewById(R.id.filter_visibility_trigger);
        Intrinsics.checkNotNullExpressionValue(visibilityTriggerItem, "itemView.findViewById(R.\u2026ilter_visibility_trigger)");
        // The trigger is kept uncast, so it supports only View-level operations such as click
        // listeners.
        this.visibilityTrigger = visibilityTriggerItem;

        View triggerArrowUpItem = itemView.findViewById(R.id.filter_trigger_arrow_up);
        Intrinsics.checkNotNullExpressionValue(triggerArrowUpItem, "itemView.findViewById(R.\u2026.filter_trigger_arrow_up)");
        this.triggerArrowUp = triggerArrowUpItem;

        View triggerArrowDownItem = itemView.findViewById(R.id.filter_trigger_arrow_down);
        Intrinsics.checkNotNullExpressionValue(triggerArrowDownItem, "itemView.findViewById(R.\u2026ilter_trigger_arrow_down)");
        this.triggerArrowDown = triggerArrowDownItem;

        View firstCircleClickableItem = itemView.findViewById(R.id.filter_first_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(firstCircleClickableItem, "itemView.findViewById(R.\u2026st_circle_clickable_view)");
        this.firstCircleClickable = firstCircleClickableItem;

        View secondCircleClickableItem = itemView.findViewById(R.id.filter_second_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(secondCircleClickableItem, "itemView.findViewById(R.\u2026nd_circle_clickable_view)");
        this.secondCircleClickable = secondCircleClickableItem;

        View thirdCircleClickableItem = itemView.findViewById(R.id.filter_third_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(thirdCircleClickableItem, "itemView.findViewById(R.\u2026rd_circle_clickable_view)");
        this.thirdCircleClickable = thirdCircleClickableItem;

        View fourthCircleClickableItem = itemView.findViewById(R.id.filter_fourth_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(fourthCircleClickableItem, "itemView.findViewById(R.\u2026th_circle_clickable_view)");
        this.fourthCircleClickable = fourthCircleClickableItem;

        View fifthCircleClickableItem = itemView.findViewById(R.id.filter_fifth_circle_clickable_view);
        Intrinsics.checkNotNullExpressionValue(fifthCircleClickableItem, "itemView.findViewById(R.\u2026th_circle_clickable_view)");
        this.fifthCircleClickable = fifthCircleClickableItem;
        // The aliases are set only after every lookup succeeds; Java rejects reading a blank final
        // by its simple name before it is assigned, so this block cannot move above the lookups.
        this.categoriesButton = filterCategoryCard;
        this.categoriesCountText = categoryCountTextView;
        // The select button is the visibility trigger itself, so a listener set through either
        // field replaces the other's.
        this.selectButton = visibilityTrigger;
        // Options map to the clickable overlays, not the circles: firstOption is the view found
        // under the first circle's clickable id.
        this.firstOption = firstCircleClickable;
        this.secondOption = secondCircleClickable;
        this.thirdOption = thirdCircleClickable;
        this.fourthOption = fourthCircleClickable;
        this.fifthOption = fifthCircleClickable;
        // Labels map by position: firstOptionText is the all-users label, through to
        // fifthOptionText, the don't-show-events label.
        this.firstOptionText = allUsersTextView;
        this.secondOptionText = friendsTextView;
        this.thirdOptionText = strangersTextView;
        this.fourthOptionText = personalTextView;
        this.fifthOptionText = dontShowEventsTextView;
    }
}
