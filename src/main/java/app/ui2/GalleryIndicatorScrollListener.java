/*
 * When the event gallery stops scrolling, finds the page it snapped to and updates five indicator
 * cards. lastIndex is shared with the creator and holds the last page handled, so stopping again
 * on the same page does nothing. The newly selected card gets a width change of 25 and fades from
 * grey to white over 200 ms. Each other card that is currently white gets a width change and
 * animateIndicator.
 */
package app.ui2;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zalritra.heavenappandroid.R;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

public final class GalleryIndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final CreateEventFragment fragment;
    /**
     * Mutable holder shared with the fragment, so the last handled page survives between scroll
     * events.
     */
    public final Ref.IntRef lastIndex;

    public GalleryIndicatorScrollListener(CreateEventFragment createEventFragment, Ref.IntRef intRef) {
        this.fragment = createEventFragment;
        this.lastIndex = intRef;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is RecyclerView's idle state, so the work runs only once the scroll has settled.
        if (i == 0) {
            CreateEventFragment createEventFragment = this.fragment;
            Ref.IntRef intRef = this.lastIndex;

            // The snap helper picks the view the gallery came to rest on; if there is none,
            // nothing changes, including lastIndex.
            View findSnapView = createEventFragment.gallerySnapHelper.findSnapView((LinearLayoutManager) createEventFragment.galleryLayoutManager.getValue());
            if (findSnapView != null) {
                int index = recyclerView.getChildAdapterPosition(findSnapView);
                // The index starts unchanged from whatever the shared holder began with, so the
                // first settle is compared against that value.
                if (index != intRef.element) {
                    // There are exactly five indicators, so an adapter position outside 0 to 4,
                    // including -1 for no position, makes the get calls below throw.
                    CardView[] indicators = new CardView[5];
                    CardView firstIndicator = createEventFragment.firstGalleryIndicator;
                    if (firstIndicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firstGalleryIndicator");
                        throw null;
                    }
                    indicators[0] = firstIndicator;
                    CardView secondIndicator = createEventFragment.secondGalleryIndicator;
                    if (secondIndicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondGalleryIndicator");
                        throw null;
                    }
                    indicators[1] = secondIndicator;
                    CardView thirdIndicator = createEventFragment.thirdGalleryIndicator;
                    if (thirdIndicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("thirdGalleryIndicator");
                        throw null;
                    }
                    indicators[2] = thirdIndicator;
                    CardView fourthIndicator = createEventFragment.fourthGalleryIndicator;
                    if (fourthIndicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fourthGalleryIndicator");
                        throw null;
                    }
                    indicators[3] = fourthIndicator;
                    CardView fifthIndicator = createEventFragment.fifthGalleryIndicator;
                    if (fifthIndicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fifthGalleryIndicator");
                        throw null;
                    }
                    indicators[4] = fifthIndicator;
                    // A mutable list is needed because the selected card is removed from it before
                    // the loop.
                    ArrayList<CardView> arrayList = CollectionsKt.arrayListOf(indicators);
                    // Width change and colour fade start on the same card together.
                    createEventFragment.animateWidthChange(arrayList.get(index), 25);
                    CardView selectedIndicator = arrayList.get(index);
                    int fromColor = createEventFragment.getResources().getColor(R.color.gallery_indicator_grey, createEventFragment.requireContext().getTheme());
                    int toColor = createEventFragment.getResources().getColor(R.color.white, createEventFragment.requireContext().getTheme());
                    // ArgbEvaluator blends each colour channel separately, so the card passes
                    // through in-between greys rather than jumping.
                    ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
                    animator.setDuration(200L);
                    animator.addUpdateListener(new ColorAnimationListener(selectedIndicator, 0));
                    animator.start();
                    // After removal, four cards remain and the loop below touches only the
                    // non-selected ones.
                    arrayList.remove(index);
                    // All five cases run the same body, so the branch taken does not change the
                    // result.
                    switch (index) {
                        case 0:
                            for (CardView cardView : arrayList) {
                                // A card counts as previously selected when its background equals
                                // the white colour state list, i.e. the one highlighted on the
                                // earlier page.
                                if (Intrinsics.areEqual((Object) cardView.getCardBackgroundColor(), (Object) ColorStateList.valueOf(createEventFragment.getResources().getColor(R.color.white, createEventFragment.requireContext().getTheme())))) {
                                    // The amount passed is screen width minus the card's current
                                    // width, e.g. 1080 - 60 = 1020.
                                    createEventFragment.animateWidthChange(cardView, createEventFragment.screenWidth - cardView.getWidth());
                                    createEventFragment.animateIndicator(cardView);
                                }
                            }
                            break;
                        case 1:
                            for (CardView cardView2 : arrayList) {
                                if (Intrinsics.areEqual((Object) cardView2.getCardBackgroundColor(), (Object) ColorStateList.valueOf(createEventFragment.getResources().getColor(R.color.white, createEventFragment.requireContext().getTheme())))) {
                                    createEventFragment.animateWidthChange(cardView2, createEventFragment.screenWidth - cardView2.getWidth());
                                    createEventFragment.animateIndicator(cardView2);
                                }
                            }
                            break;
                        case 2:
                            for (CardView cardView3 : arrayList) {
                                if (Intrinsics.areEqual((Object) cardView3.getCardBackgroundColor(), (Object) ColorStateList.valueOf(createEventFragment.getResources().getColor(R.color.white, createEventFragment.requireContext().getTheme())))) {
                                    createEventFragment.animateWidthChange(cardView3, createEventFragment.screenWidth - cardView3.getWidth());
                                    createEventFragment.animateIndicator(cardView3);
                                }
                            }
                            break;
                        case 3:
                            for (CardView cardView4 : arrayList) {
                                if (Intrinsics.areEqual((Object) cardView4.getCardBackgroundColor(), (Object) ColorStateList.valueOf(createEventFragment.getResources().getColor(R.color.white, createEventFragment.requireContext().getTheme())))) {
                                    createEventFragment.animateWidthChange(cardView4, createEventFragment.screenWidth - cardView4.getWidth());
                                    createEventFragment.animateIndicator(cardView4);
                                }
                            }
                            break;
                        case 4:
                            for (CardView cardView5 : arrayList) {
                                if (Intrinsics.areEqual((Object) cardView5.getCardBackgroundColor(), (Object) ColorStateList.valueOf(createEventFragment.getResources().getColor(R.color.white, createEventFragment.requireContext().getTheme())))) {
                                    createEventFragment.animateWidthChange(cardView5, createEventFragment.screenWidth - cardView5.getWidth());
                                    createEventFragment.animateIndicator(cardView5);
                                }
                            }
                            break;
                    }
                    // Recorded only after the animations start, so a later settle on the same page
                    // is skipped by the check above.
                    intRef.element = index;
                }
            }
        }
    }
}
