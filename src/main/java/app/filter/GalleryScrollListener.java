/*
 * Keeps a five-indicator gallery strip in step with a snapping RecyclerView. When scrolling
 * settles, it asks the fragment's snap helper for the centred item, hides the fragment's popup if
 * it is shown, and scrolls a second helper RecyclerView to the same position. If that position
 * differs from the last one recorded, it widens and whitens the new indicator and shrinks and
 * recolours the indicators that were white. The last position lives in a Ref.IntRef handed in by
 * the caller, so it is shared with whoever created this listener and persists across scroll
 * events.
 */
package app.filter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GalleryScrollListener extends RecyclerView.OnScrollListener {
    public final UserProfileFragment fragment;
    /**
     * Last indicator position handled; it is compared with the new position to skip repeat work
     * and is updated only at the end of a change.
     */
    public final Ref.IntRef selectedIndexHolder;

    public GalleryScrollListener(UserProfileFragment fragment, Ref.IntRef selectedIndexHolder) {
        this.fragment = fragment;
        this.selectedIndexHolder = selectedIndexHolder;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Only the idle state does any work, so the view the snap helper finds is the one that
        // finally settled.
        if (newState == 0) { // Scrolling has stopped
            UserProfileFragment fragment = this.fragment;
            // findSnapView can return null, for example when the layout has no children, and then
            // nothing happens.
            View centeredView = fragment.gallerySnapHelper.findSnapView((LinearLayoutManager) fragment.galleryLayoutManager.getValue());

            if (centeredView != null) {
                // If the popup is visible, hide it
                if (fragment.isPopupShown) fragment.hidePopup();

                // Get the current index of the centered view
                int adapterPosition = recyclerView.getChildAdapterPosition(centeredView);
                // The helper list is scrolled before the unchanged-position check, so this runs on
                // every settle, even when the index stays the same.
                RecyclerView itemDecorationRecycler = this.fragment.itemDecorationRecyclerView;
                if (itemDecorationRecycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemDecorationHelperRecyclerView");
                    throw null;
                }

                // Update item decoration with the new index
                itemDecorationRecycler.smoothScrollToPosition(adapterPosition);

                // If the selected index hasn't changed, do nothing
                if (adapterPosition == this.selectedIndexHolder.element) return;

                // List of gallery indicator views
                CardView[] views = new CardView[5];
                // A null indicator reference throws before any animation starts.
                CardView firstIndicator = fragment.firstGalleryIndicator;
                if (firstIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstGalleryIndicator");
                    throw null;
                }
                views[0] = firstIndicator;
                CardView secondIndicator = fragment.secondGalleryIndicator;
                if (secondIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondGalleryIndicator");
                    throw null;
                }
                views[1] = secondIndicator;
                CardView thirdIndicator = fragment.thirdGalleryIndicator;
                if (thirdIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdGalleryIndicator");
                    throw null;
                }
                views[2] = thirdIndicator;
                CardView fourthIndicator = fragment.fourthGalleryIndicator;
                if (fourthIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fourthGalleryIndicator");
                    throw null;
                }
                views[3] = fourthIndicator;
                CardView fifthIndicator = fragment.fifthGalleryIndicator;
                if (fifthIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fifthGalleryIndicator");
                    throw null;
                }
                views[4] = fifthIndicator;
                // Copied into a mutable list so the selected indicator can later be removed by
                // position. The adapter position must lie between 0 and 4: get on this
                // five-element list throws for anything else, including -1 for a view that is no
                // longer in the adapter.
                ArrayList indicators = CollectionsKt.arrayListOf(views);

                // Animate the selected indicator's width
                fragment.animateWidth((View) indicators.get(adapterPosition), 25);

                // Change color of the selected indicator
                CardView selectedIndicator = (CardView) indicators.get(adapterPosition);
                // Colours are resolved against the current theme; requireContext throws if the
                // fragment has been detached by the time scrolling settles.
                int startColor = fragment.getResources().getColor(R.color.gallery_indicator_grey, fragment.requireContext().getTheme());
                int endColor = fragment.getResources().getColor(R.color.white, fragment.requireContext().getTheme());

                // Animates from grey to white over 200 ms, with ColorAnimatorListener, built for
                // the selected indicator, registered to receive each animation frame.
                ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
                animator.setDuration(200L);
                animator.addUpdateListener(new ColorAnimatorListener(selectedIndicator, 0));
                animator.start();

                // Remove selected index from list and process the others
                indicators.remove(adapterPosition);

                // Every case runs the same loop over the four remaining indicators. Removing the
                // selected one first keeps it out of the loop even though it is now white. Each
                // remaining indicator whose background still equals white gets a width change of
                // fragment.selectedIndex minus its current width, plus the fragment's colour
                // animation. For example, with selectedIndex 20 and a 45-pixel-wide indicator, the
                // change is -25.
                switch (adapterPosition) {
                    case 0:
                        for (CardView indicator : (ArrayList<CardView>) indicators) {
                            if (Intrinsics.areEqual(indicator.getCardBackgroundColor(), ColorStateList.valueOf(fragment.getResources().getColor(R.color.white, fragment.requireContext().getTheme())))) {
                                fragment.animateWidth(indicator, fragment.selectedIndex - indicator.getWidth());
                                fragment.animateIndicatorColor(indicator);
                            }
                        }
                        break;
                    case 1:
                        for (CardView indicator : (ArrayList<CardView>) indicators) {
                            if (Intrinsics.areEqual(indicator.getCardBackgroundColor(), ColorStateList.valueOf(fragment.getResources().getColor(R.color.white, fragment.requireContext().getTheme())))) {
                                fragment.animateWidth(indicator, fragment.selectedIndex - indicator.getWidth());
                                fragment.animateIndicatorColor(indicator);
                            }
                        }
                        break;
                    case 2:
                        for (CardView indicator : (ArrayList<CardView>) indicators) {
                            if (Intrinsics.areEqual(indicator.getCardBackgroundColor(), ColorStateList.valueOf(fragment.getResources().getColor(R.color.white, fragment.requireContext().getTheme())))) {
                                fragment.animateWidth(indicator, fragment.selectedIndex - indicator.getWidth());
                                fragment.animateIndicatorColor(indicator);
                            }
                        }
                        break;
                    case 3:
                        for (CardView indicator : (ArrayList<CardView>) indicators) {
                            if (Intrinsics.areEqual(indicator.getCardBackgroundColor(), ColorStateList.valueOf(fragment.getResources().getColor(R.color.white, fragment.requireContext().getTheme())))) {
                                fragment.animateWidth(indicator, fragment.selectedIndex - indicator.getWidth());
                                fragment.animateIndicatorColor(indicator);
                            }
                        }
                        break;
                    case 4:
                        for (CardView indicator : (ArrayList<CardView>) indicators) {
                            if (Intrinsics.areEqual(indicator.getCardBackgroundColor(), ColorStateList.valueOf(fragment.getResources().getColor(R.color.white, fragment.requireContext().getTheme())))) {
                                fragment.animateWidth(indicator, fragment.selectedIndex - indicator.getWidth());
                                fragment.animateIndicatorColor(indicator);
                            }
                        }
                        break;
                }

                // Update the selected index
                this.selectedIndexHolder.element = adapterPosition;
            }
        }
    }
}
