/*
 * Finds every child view of an event card once, when the holder is built, and keeps them in public
 * final fields. Binding code can then set text, images and visibility without searching the view
 * tree again. For each id the constructor calls findViewById under the item view, null-checks the
 * result with Kotlin's Intrinsics helper and, for most fields, casts it to the field's widget
 * type. A missing id or a view of the wrong class stops construction, so the inflated layout must
 * hold each id with a matching widget.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class EventCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Root card of the item; like every field here it is assigned once in the constructor and
     * never replaced, so it stays tied to this holder's item view through recycling.
     */
    public final CardView eventCardView;
    /**
     * Cast to NestedScrollView, so the layout must use that class or a subclass under this id.
     */
    public final NestedScrollView scrollView;
    /**
     * Both above-views are kept as plain View with no cast, so any widget under their ids is
     * accepted.
     */
    public final View aboveScrollView;
    public final View aboveTopBar;
    /**
     * Nested list for the gallery; this holder sets no adapter or layout manager on it, so
     * whatever binds the card supplies them.
     */
    public final RecyclerView galleryRecyclerView;
    /**
     * Five separate indicator cards, one field each rather than an array, so code that walks them
     * by position must map an index to a field itself.
     */
    public final CardView firstGalleryIndicator;
    public final CardView secondGalleryIndicator;
    public final CardView thirdGalleryIndicator;
    public final CardView fourthGalleryIndicator;
    public final CardView fifthGalleryIndicator;
    /**
     * Plain View: only View methods are reachable without a cast, and any widget class under this
     * id passes construction.
     */
    public final View moreButton;
    public final TextView titleTextView;
    public final TextView categoryTextView;
    /**
     * Views, likes and comments counts are separate TextViews; the holder formats nothing, so
     * binding code writes the final strings.
     */
    public final TextView viewsTextView;
    public final TextView likesTextView;
    /**
     * The comments icon is a plain View while its count is a TextView, so the icon can only be
     * shown, hidden or clicked through this field.
     */
    public final View commentsIcon;
    public final TextView commentsTextView;
    public final TextView descriptionTextView;
    public final TextView locationTextView;
    public final TextView timeTextView;
    /**
     * The free-places row and its text are separate fields, so the whole row can be hidden while
     * the text view is still updated on its own.
     */
    public final LinearLayout freePlacesLayout;
    public final TextView freePlacesTextView;
    /**
     * Cast to ImageView, so image loading can write straight into this field.
     */
    public final ImageView creatorAvatarImageView;
    /**
     * Plain View marker next to the avatar; nothing here sets its visibility, so it keeps whatever
     * the layout or the last bind left on a recycled holder.
     */
    public final View creatorIsFriend;
    public final TextView creatorNameTextView;
    public final TextView distanceTextView;
    public final TextView expirationTimeTextView;
    /**
     * The route card, its image and its text form one group of three fields; the route, edit, like
     * and route-comment views after them are plain Views.
     */
    public final CardView routeCardView;
    public final ImageView routeImageView;
    public final TextView routeTextView;
    public final View routeView;
    public final View editView;
    public final View likeView;
    public final View routeCommentView;
    /**
     * The popup card and its share, save, delete and complain rows are found in the item view
     * itself, so they are part of this card's own view tree rather than a separate window.
     */
    public final CardView popupCardView;
    public final LinearLayout sharePopupLayout;
    public final LinearLayout savePopupLayout;
    /**
     * Save has both an icon and a text field, so a saved state can change the icon and the label
     * independently.
     */
    public final View savePopupIcon;
    public final TextView savePopupTextView;
    public final LinearLayout deletePopupLayout;
    /**
     * The delete divider is its own field, so hiding the delete row can also hide the line that
     * separates it.
     */
    public final View deletePopupDividerView;
    public final LinearLayout complainPopupLayout;

    /**
     * Expects a view inflated from the event card layout; the item view goes to the superclass
     * first, as Java requires before any field is set, and every lookup below searches its
     * subtree.
     */
    public EventCardViewHolder(View itemView) {
        super(itemView);

        View eventCardViewItem = itemView.findViewById(R.id.event_card_view);
        // Throws if the id is absent; the string only labels that error message, and the longer
        // ids below are shortened with an ellipsis in it.
        Intrinsics.checkNotNullExpressionValue(eventCardViewItem, "itemView.findViewById(R.id.event_card_view)");
        // Throws ClassCastException if the layout puts a different widget under this id; a
        // CardView subclass would still pass.
        this.eventCardView = (CardView) eventCardViewItem;

        View scrollViewItem = itemView.findViewById(R.id.event_card_scroll_view);
        Intrinsics.checkNotNullExpressionValue(scrollViewItem, "itemView.findViewById(R.id.event_card_scroll_view)");
        this.scrollView = (NestedScrollView) scrollViewItem;

        // Lookups run top to bottom, and the first missing id ends the constructor with an
        // exception, so no holder is returned.
        View aboveScrollViewItem = itemView.findViewById(R.id.event_card_view_above_scroll_view);
        Intrinsics.checkNotNullExpressionValue(aboveScrollViewItem, "itemView.findViewById(R.\u2026d_view_above_scroll_view)");
        // No cast here, because the field is a plain View.
        this.aboveScrollView = aboveScrollViewItem;

        View aboveTopBarItem = itemView.findViewById(R.id.event_card_view_above_top_bar);
        Intrinsics.checkNotNullExpressionValue(aboveTopBarItem, "itemView.findViewById(R.\u2026_card_view_above_top_bar)");
        this.aboveTopBar = aboveTopBarItem;

        View galleryRecyclerViewItem = itemView.findViewById(R.id.event_card_gallery_recycler_view);
        Intrinsics.checkNotNullExpressionValue(galleryRecyclerViewItem, "itemView.findViewById(R.\u2026rd_gallery_recycler_view)");
        // A view that is not a RecyclerView under this id fails here, before any later field is
        // assigned.
        this.galleryRecyclerView = (RecyclerView) galleryRecyclerViewItem;

        View firstGalleryIndicatorItem = itemView.findViewById(R.id.first_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(firstGalleryIndicatorItem, "itemView.findViewById(R.\u2026.first_gallery_indicator)");
        // The five indicator lookups differ only in id and field; the first missing one stops the
        // rest.
        this.firstGalleryIndicator = (CardView) firstGalleryIndicatorItem;

        View secondGalleryIndicatorItem = itemView.findViewById(R.id.second_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(secondGalleryIndicatorItem, "itemView.findViewById(R.\u2026second_gallery_indicator)");
        this.secondGalleryIndicator = (CardView) secondGalleryIndicatorItem;

        View thirdGalleryIndicatorItem = itemView.findViewById(R.id.third_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(thirdGalleryIndicatorItem, "itemView.findViewById(R.\u2026.third_gallery_indicator)");
        this.thirdGalleryIndicator = (CardView) thirdGalleryIndicatorItem;

        View fourthGalleryIndicatorItem = itemView.findViewById(R.id.fourth_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(fourthGalleryIndicatorItem, "itemView.findViewById(R.\u2026fourth_gallery_indicator)");
        this.fourthGalleryIndicator = (CardView) fourthGalleryIndicatorItem;

        View fifthGalleryIndicatorItem = itemView.findViewById(R.id.fifth_gallery_indicator);
        Intrinsics.checkNotNullExpressionValue(fifthGalleryIndicatorItem, "itemView.findViewById(R.\u2026.fifth_gallery_indicator)");
        this.fifthGalleryIndicator = (CardView) fifthGalleryIndicatorItem;

        View moreButtonItem = itemView.findViewById(R.id.event_card_more_btn);
        Intrinsics.checkNotNullExpressionValue(moreButtonItem, "itemView.findViewById(R.id.event_card_more_btn)");
        this.moreButton = moreButtonItem;

        View titleTextViewItem = itemView.findViewById(R.id.event_card_title_text_view);
        Intrinsics.checkNotNullExpressionValue(titleTextViewItem, "itemView.findViewById(R.\u2026ent_card_title_text_view)");
        // Text fields are all cast to TextView; a Button or EditText under these ids would also
        // pass, since both extend TextView.
        this.titleTextView = (TextView) titleTextViewItem;

        View categoryTextViewItem = itemView.findViewById(R.id.event_card_category_text_view);
        Intrinsics.checkNotNullExpressionValue(categoryTextViewItem, "itemView.findViewById(R.\u2026_card_category_text_view)");
        this.categoryTextView = (TextView) categoryTextViewItem;

        View viewsTextViewItem = itemView.findViewById(R.id.event_card_views_text_view);
        Intrinsics.checkNotNullExpressionValue(viewsTextViewItem, "itemView.findViewById(R.\u2026ent_card_views_text_view)");
        this.viewsTextView = (TextView) viewsTextViewItem;

        View likesTextViewItem = itemView.findViewById(R.id.event_card_likes_text_view);
        Intrinsics.checkNotNullExpressionValue(likesTextViewItem, "itemView.findViewById(R.\u2026ent_card_likes_text_view)");
        this.likesTextView = (TextView) likesTextViewItem;

        View commentsIconItem = itemView.findViewById(R.id.event_card_comments_icon_view);
        Intrinsics.checkNotNullExpressionValue(commentsIconItem, "itemView.findViewById(R.\u2026_card_comments_icon_view)");
        this.commentsIcon = commentsIconItem;

        View commentsTextViewItem = itemView.findViewById(R.id.event_card_comments_text_view);
        Intrinsics.checkNotNullExpressionValue(commentsTextViewItem, "itemView.findViewById(R.\u2026_card_comments_text_view)");
        this.commentsTextView = (TextView) commentsTextViewItem;

        View descriptionTextViewItem = itemView.findViewById(R.id.event_card_description_text_view);
        Intrinsics.checkNotNullExpressionValue(descriptionTextViewItem, "itemView.findViewById(R.\u2026rd_description_text_view)");
        this.descriptionTextView = (TextView) descriptionTextViewItem;

        View locationTextViewItem = itemView.findViewById(R.id.event_card_location_text_view);
        Intrinsics.checkNotNullExpressionValue(locationTextViewItem, "itemView.findViewById(R.\u2026_card_location_text_view)");
        this.locationTextView = (TextView) locationTextViewItem;

        View timeTextViewItem = itemView.findViewById(R.id.event_card_time_text_view);
        Intrinsics.checkNotNullExpressionValue(timeTextViewItem, "itemView.findViewById(R.\u2026vent_card_time_text_view)");
        this.timeTextView = (TextView) timeTextViewItem;

        View freePlacesLayoutItem = itemView.findViewById(R.id.event_card_free_places_linear_layout);
        Intrinsics.checkNotNullExpressionValue(freePlacesLayoutItem, "itemView.findViewById(R.\u2026ree_places_linear_layout)");
        // LinearLayout cast: the row must be a LinearLayout or a subclass, not just any ViewGroup.
        this.freePlacesLayout = (LinearLayout) freePlacesLayoutItem;

        View freePlacesTextViewItem = itemView.findViewById(R.id.event_card_free_places_text_view);
        Intrinsics.checkNotNullExpressionValue(freePlacesTextViewItem, "itemView.findViewById(R.\u2026rd_free_places_text_view)");
        this.freePlacesTextView = (TextView) freePlacesTextViewItem;

        View creatorAvatarImageViewItem = itemView.findViewById(R.id.event_card_creator_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(creatorAvatarImageViewItem, "itemView.findViewById(R.\u2026reator_avatar_image_view)");
        // A missing avatar id fails construction even if the card would never show an avatar.
        this.creatorAvatarImageView = (ImageView) creatorAvatarImageViewItem;

        View creatorIsFriendItem = itemView.findViewById(R.id.event_card_creator_is_friend);
        Intrinsics.checkNotNullExpressionValue(creatorIsFriendItem, "itemView.findViewById(R.\u2026t_card_creator_is_friend)");
        this.creatorIsFriend = creatorIsFriendItem;

        View creatorNameTextViewItem = itemView.findViewById(R.id.event_card_creator_name_text_view);
        Intrinsics.checkNotNullExpressionValue(creatorNameTextViewItem, "itemView.findViewById(R.\u2026d_creator_name_text_view)");
        this.creatorNameTextView = (TextView) creatorNameTextViewItem;

        View distanceTextViewItem = itemView.findViewById(R.id.event_card_distance_text_view);
        Intrinsics.checkNotNullExpressionValue(distanceTextViewItem, "itemView.findViewById(R.\u2026_card_distance_text_view)");
        this.distanceTextView = (TextView) distanceTextViewItem;

        View expirationTimeTextViewItem = itemView.findViewById(R.id.event_card_expiration_time_text_view);
        Intrinsics.checkNotNullExpressionValue(expirationTimeTextViewItem, "itemView.findViewById(R.\u2026xpiration_time_text_view)");
        this.expirationTimeTextView = (TextView) expirationTimeTextViewItem;

        View routeCardViewItem = itemView.findViewById(R.id.event_card_route_card_view);
        Intrinsics.checkNotNullExpressionValue(routeCardViewItem, "itemView.findViewById(R.\u2026ent_card_route_card_view)");
        // Route lookups keep the same pattern: find, null-check, then cast to the declared type.
        this.routeCardView = (CardView) routeCardViewItem;

        View routeImageViewItem = itemView.findViewById(R.id.event_card_route_image_view);
        Intrinsics.checkNotNullExpressionValue(routeImageViewItem, "itemView.findViewById(R.\u2026nt_card_route_image_view)");
        this.routeImageView = (ImageView) routeImageViewItem;

        View routeTextViewItem = itemView.findViewById(R.id.event_card_route_text_view);
        Intrinsics.checkNotNullExpressionValue(routeTextViewItem, "itemView.findViewById(R.\u2026ent_card_route_text_view)");
        this.routeTextView = (TextView) routeTextViewItem;

        View routeViewItem = itemView.findViewById(R.id.event_card_route_view);
        Intrinsics.checkNotNullExpressionValue(routeViewItem, "itemView.findViewById(R.id.event_card_route_view)");
        this.routeView = routeViewItem;

        View editViewItem = itemView.findViewById(R.id.event_card_edit_view);
        Intrinsics.checkNotNullExpressionValue(editViewItem, "itemView.findViewById(R.id.event_card_edit_view)");
        // Edit and like are kept uncast, so they support only View operations such as clicks and
        // visibility.
        this.editView = editViewItem;

        View likeViewItem = itemView.findViewById(R.id.event_card_like_view);
        Intrinsics.checkNotNullExpressionValue(likeViewItem, "itemView.findViewById(R.id.event_card_like_view)");
        this.likeView = likeViewItem;

        View routeCommentViewItem = itemView.findViewById(R.id.event_card_route_comment_view);
        Intrinsics.checkNotNullExpressionValue(routeCommentViewItem, "itemView.findViewById(R.\u2026_card_route_comment_view)");
        this.routeCommentView = routeCommentViewItem;

        View popupCardViewItem = itemView.findViewById(R.id.event_card_popup_card_view);
        Intrinsics.checkNotNullExpressionValue(popupCardViewItem, "itemView.findViewById(R.\u2026ent_card_popup_card_view)");
        // The popup card is looked up like the other children, so it must exist in every inflated
        // card even when no menu is shown.
        this.popupCardView = (CardView) popupCardViewItem;

        View sharePopupLayoutItem = itemView.findViewById(R.id.event_card_share_popup_linear_layout);
        Intrinsics.checkNotNullExpressionValue(sharePopupLayoutItem, "itemView.findViewById(R.\u2026hare_popup_linear_layout)");
        // Each popup row is cast to LinearLayout, so the layout must use that class for every row.
        this.sharePopupLayout = (LinearLayout) sharePopupLayoutItem;

        View savePopupLayoutItem = itemView.findViewById(R.id.event_card_save_popup_linear_layout);
        Intrinsics.checkNotNullExpressionValue(savePopupLayoutItem, "itemView.findViewById(R.\u2026save_popup_linear_layout)");
        this.savePopupLayout = (LinearLayout) savePopupLayoutItem;

        View savePopupIconItem = itemView.findViewById(R.id.event_card_save_popup_icon);
        Intrinsics.checkNotNullExpressionValue(savePopupIconItem, "itemView.findViewById(R.\u2026ent_card_save_popup_icon)");
        this.savePopupIcon = savePopupIconItem;

        View savePopupTextViewItem = itemView.findViewById(R.id.event_card_save_popup_text_view);
        Intrinsics.checkNotNullExpressionValue(savePopupTextViewItem, "itemView.findViewById(R.\u2026ard_save_popup_text_view)");
        // Save text cast to TextView, so the label can be changed after the card is built.
        this.savePopupTextView = (TextView) savePopupTextViewItem;

        View deletePopupLayoutItem = itemView.findViewById(R.id.event_card_delete_popup_linear_layout);
        Intrinsics.checkNotNullExpressionValue(deletePopupLayoutItem, "itemView.findViewById(R.\u2026lete_popup_linear_layout)");
        this.deletePopupLayout = (LinearLayout) deletePopupLayoutItem;

        View deletePopupDividerViewItem = itemView.findViewById(R.id.event_card_delete_popup_divider_view);
        Intrinsics.checkNotNullExpressionValue(deletePopupDividerViewItem, "itemView.findViewById(R.\u2026elete_popup_divider_view)");
        // Divider stays a plain View; any widget under this id is accepted.
        this.deletePopupDividerView = deletePopupDividerViewItem;

        View complainPopupLayoutItem = itemView.findViewById(R.id.event_card_complain_popup_linear_layout);
        Intrinsics.checkNotNullExpressionValue(complainPopupLayoutItem, "itemView.findViewById(R.\u2026lain_popup_linear_layout)");
        this.complainPopupLayout = (LinearLayout) complainPopupLayoutItem;

        View complainPopupIcon = itemView.findViewById(R.id.event_card_complain_popup_icon);
        Intrinsics.checkNotNullExpressionValue(complainPopupIcon, "itemView.findViewById(R.\u2026card_complain_popup_icon)");

        View complainPopupTextViewItem = itemView.findViewById(R.id.event_card_complain_popup_text_view);
        Intrinsics.checkNotNullExpressionValue(complainPopupTextViewItem, "itemView.findViewById(R.\u2026complain_popup_text_view)");
        TextView complainPopupTextView = (TextView) complainPopupTextViewItem;
    }
}
