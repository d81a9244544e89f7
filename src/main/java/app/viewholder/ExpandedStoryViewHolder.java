/*
 * Keeps the views of one full-screen story page: video and image views for the media, a back
 * control, the author name, a more control, a progress indicator and a pause icon. It also holds a
 * popup card with share, complain and ban entries. Each view is found by id once per holder. The
 * seven fields after pauseIcon hold no new lookups; each points to a view already found, so two
 * names reach one object.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalritra.heavenappandroid.R;

public final class ExpandedStoryViewHolder extends RecyclerView.ViewHolder {
    public final VideoView videoView;
    public final ImageView imageView;
    public final View backView;
    public final TextView userNameTextView;
    public final View moreView;
    /**
     * Cast to LinearProgressIndicator from Material Components, so the layout must use that class
     * for this id.
     */
    public final LinearProgressIndicator progressBar;
    public final CardView popupCardView;
    public final LinearLayout shareLayout;
    public final LinearLayout complainLayout;
    public final LinearLayout banLayout;
    public final ImageView pauseIcon;
    // The names StoryAdapter binds these views by: the user's name, back, the more button that
    // opens the popup, and the popup's three entries.
    public final TextView titleText;
    public final View closeButton;
    public final View likeButton;
    public final View commentButton;
    public final View shareButton;
    public final View menuButton;
    public final View overlayView;

    public ExpandedStoryViewHolder(View itemView) {
        super(itemView);

        View videoViewView = itemView.findViewById(R.id.expanded_story_video_view);
        videoView = (VideoView) videoViewView;

        View imageViewView = itemView.findViewById(R.id.expanded_story_image_view);
        imageView = (ImageView) imageViewView;

        View backViewView = itemView.findViewById(R.id.expanded_story_back_view);
        backView = backViewView;

        View userNameTextViewView = itemView.findViewById(R.id.expanded_story_user_name_text_view);
        userNameTextView = (TextView) userNameTextViewView;

        View moreViewView = itemView.findViewById(R.id.expanded_story_more_view);
        moreView = moreViewView;

        View progressBarView = itemView.findViewById(R.id.expanded_story_progress_bar);
        progressBar = (LinearProgressIndicator) progressBarView;

        // The popup card and its three entries use the expand_story_ prefix rather than
        // expanded_story_, so both spellings occur in the layout ids.
        View popupCardViewView = itemView.findViewById(R.id.expand_story_popup_card_view);
        popupCardView = (CardView) popupCardViewView;

        View shareLayoutView = itemView.findViewById(R.id.expand_story_popup_share_linear_layout);
        shareLayout = (LinearLayout) shareLayoutView;

        View complainLayoutView = itemView.findViewById(R.id.expand_story_popup_complain_linear_layout);
        complainLayout = (LinearLayout) complainLayoutView;

        View banLayoutView = itemView.findViewById(R.id.expand_story_popup_ban_linear_layout);
        banLayout = (LinearLayout) banLayoutView;

        // Found inline with the same cast and null behaviour as the lookups above.
        pauseIcon = (ImageView) itemView.findViewById(R.id.expanded_story_pause_icon);
        // Alias pairs: titleText is userNameTextView, closeButton is backView, likeButton is
        // moreView, commentButton is shareLayout, shareButton is complainLayout, menuButton is
        // banLayout and overlayView is popupCardView, so a listener set through one name lands on
        // the shared view.
        titleText = userNameTextView;
        closeButton = backView;
        likeButton = moreView;
        commentButton = shareLayout;
        shareButton = complainLayout;
        menuButton = banLayout;
        overlayView = popupCardView;
    }
}
