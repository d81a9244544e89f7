/*
 * Places one hobby card into one of five horizontal row layouts of a UserProfileFragment, packing
 * rows in order by remaining width. It removes a measuring copy of the card from the fifth row,
 * inflates a fresh card, finds the HobbyEntity whose id equals the profile's hobby at index, and
 * colors and labels the card from it. The shared IntRef counter holds the current row and the
 * shared widths list holds each row's free space, so placers for consecutive hobbies must run in
 * order and see each other's updates.
 */
package app.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;

import java.util.Iterator;
import java.util.List;

import app.model2.HobbyEntity;
import app.model2.UserProfile;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class HobbyCardPlacer implements Runnable {
    public final UserProfileFragment activity;
    public final LinearLayout cardView;
    /**
     * Shared across all placers for a profile: index of the row currently being filled, normally 0
     * to 4.
     */
    public final IntRef counter;
    /**
     * All known HobbyEntity records, searched linearly for the one matching the profile's hobby
     * id.
     */
    public final List hobbies;
    public final UserProfile hobbyData;
    /**
     * Position in hobbyData.hobbies of the hobby this placer shows.
     */
    public final int index;
    /**
     * Remaining free width of each row, one entry per row index, reduced as cards are placed; it
     * needs an entry at every index the counter reaches, or get throws IndexOutOfBoundsException.
     */
    public final List widths;

    public HobbyCardPlacer(final UserProfileFragment activity, final List hobbies, final LinearLayout cardView, final IntRef counter, final List widths, final UserProfile hobbyData, final int index) {
        this.activity = activity;
        this.hobbies = hobbies;
        this.cardView = cardView;
        this.counter = counter;
        this.widths = widths;
        this.hobbyData = hobbyData;
        this.index = index;
    }

    @Override
    public final void run() {
        final UserProfileFragment activity = this.activity;
        final Iterable hobbies = this.hobbies;
        final LinearLayout cardView = this.cardView;
        final IntRef counter = this.counter;
        final List widths = this.widths;
        final UserProfile hobbyData = this.hobbyData;
        final int index = this.index;
        // The measuring copy of this card leaves the fifth row before the card is placed.
        final ViewGroup fifthLayout = activity.hobbiesFifthLayout;
        if (fifthLayout != null) {
            fifthLayout.removeView(cardView);
            // The fresh card is what gets placed; cardView stays detached and is used only for its
            // measured width.
            final View inflate = activity.getLayoutInflater().inflate(R.layout.hobbie_blue_card, (ViewGroup) null);
            final View viewById = inflate.findViewById(R.id.hobby_card_view);
            Intrinsics.checkNotNullExpressionValue(viewById, "_hobbyCardView.findViewById(R.id.hobby_card_view)");
            final LinearLayout linearLayout = (LinearLayout) viewById;
            final View viewById2 = inflate.findViewById(R.id.hobby_card_text_view);
            Intrinsics.checkNotNullExpressionValue(viewById2, "_hobbyCardView.findViewB\u2026.id.hobby_card_text_view)");
            final TextView textView = (TextView) viewById2;
            // Linear search for the hobby whose id equals hobbyData.hobbies at index; next ends as
            // null when none matches.
            final Iterator iterator = hobbies.iterator();
            Object next;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                next = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = iterator.next();
                if (Intrinsics.areEqual(((HobbyEntity) next).id,
                                        hobbyData.hobbies.get(index))) {
                    break;
                }
            }
            final HobbyEntity hobbyEntity = (HobbyEntity) next;
            Integer category = null;
            if (hobbyEntity != null) {
                category = hobbyEntity.category;
            }
            // Categories 0, 1 and 2 pick the blue, orange and green gradients; a null category, an
            // unmatched hobby or any other value leaves the layout's own background.
            if (category != null && category == 0) {
                linearLayout.setBackgroundResource(R.drawable.hobby_blue_gradient);
            } else if (category != null && category == 1) {
                linearLayout.setBackgroundResource(R.drawable.hobby_orange_gradient);
            } else if (category != null && category == 2) {
                linearLayout.setBackgroundResource(R.drawable.hobby_green_gradient);
            }
            // The same search runs again to get the name; with no match or a null name the label
            // is empty.
            final Iterator iterator2 = hobbies.iterator();
            Object next2;
            while (true) {
                final boolean hasNext2 = iterator2.hasNext();
                next2 = null;
                if (!hasNext2) {
                    break;
                }
                next2 = iterator2.next();
                if (Intrinsics.areEqual(((HobbyEntity) next2).id, hobbyData.hobbies
                        .get(index))) {
                    break;
                }
            }
            final HobbyEntity hobbyEntity2 = (HobbyEntity) next2;
            String name;
            if (hobbyEntity2 == null || (name = hobbyEntity2.name) == null) {
                name = "";
            }
            textView.setText(name);
            // A zero width on the measuring copy moves placement to the next row before the fit
            // test.
            if (cardView.getWidth() == 0) {
                ++counter.element;
            }
            // n is the current row; each case tests whether the card fits there with 50 pixels of
            // slack and otherwise puts it in the next row and advances the shared counter. Counter
            // values above 4 match no case, so the card is not added anywhere.
            final int n = counter.element;
            switch (n) {
                // Row 4 is the last: a card that does not fit is not added to any row, yet the
                // width of row 4 is still reduced below.
                case 4: {
                    if (((Number) widths.get(n)).intValue() > cardView.getWidth() + 50) {
                        final ViewGroup fifthLayout2 = activity.hobbiesFifthLayout;
                        if (fifthLayout2 != null) {
                            fifthLayout2.addView(inflate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "hobbiesHorizontalFifthLinearLayout");
                            throw null;
                        }
                    }
                    break;
                }
                case 3: {
                    if (((Number) widths.get(n)).intValue() > cardView.getWidth() + 50) {
                        final ViewGroup fourthLayout = activity.hobbiesFourthLayout;
                        if (fourthLayout != null) {
                            fourthLayout.addView(inflate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "hobbiesHorizontalFourthLinearLayout");
                            throw null;
                        }
                    } else {
                        final ViewGroup fifthLayout3 = activity.hobbiesFifthLayout;
                        if (fifthLayout3 != null) {
                            fifthLayout3.addView(inflate);
                            ++counter.element;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "hobbiesHorizontalFifthLinearLayout");
                            throw null;
                        }
                    }
                    break;
                }
                case 2: {
                    if (((Number) widths.get(n)).intValue() > cardView.getWidth() + 50) {
                        final ViewGroup thirdLayout = activity.hobbiesThirdLayout;
                        if (thirdLayout != null) {
                            thirdLayout.addView(inflate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "hobbiesHorizontalThirdLinearLayout");
                            throw null;
                        }
                    } else {
                        final ViewGroup fourthLayout2 = activity.hobbiesFourthLayout;
                        if (fourthLayout2 != null) {
                            fourthLayout2.addView(inflate);
                            ++counter.element;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "hobbiesHorizontalFourthLinearLayout");
                            throw null;
                        }
                    }
                    break;
                }
                case 1: {
                    if (((Number) widths.get(n)).intValue() > cardView.getWidth() + 50) {
                        final ViewGroup secondLayout = activity.hobbiesSecondLayout;
                        if (secondLayout != null) {
                            secondLayout.addView(inflate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "hobbiesHorizontalSecondLinearLayout");
                            throw null;
                        }
                    } else {
                        final ViewGroup thirdLayout2 = activity.hobbiesThirdLayout;
                        if (thirdLayout2 != null) {
                            thirdLayout2.addView(inflate);
                            ++counter.element;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "hobbiesHorizontalThirdLinearLayout");
                            throw null;
                        }
                    }
                    break;
                }
                case 0: {
                    // Example: widths[0] is 300 and the card is 120 wide; 300 > 170, so it goes to
                    // row 0 and widths[0] drops to 180. A next card 150 wide fails 180 > 200, goes
                    // to row 1, the counter becomes 1 and widths[1] loses 150.
                    if (((Number) widths.get(n)).intValue() <= cardView.getWidth() + 50) {
                        final ViewGroup secondLayout2 = activity.hobbiesSecondLayout;
                        if (secondLayout2 != null) {
                            secondLayout2.addView(inflate);
                            ++counter.element;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalSecondLinearLayout");
                            throw null;
                        }
                    }
                    else {
                        final ViewGroup firstLayout = activity.hobbiesFirstLayout;
                        if (firstLayout != null) {
                            firstLayout.addView(inflate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFirstLinearLayout");
                            throw null;
                        }
                    }
                    break;
                }
            }
            // Charges the card's width to the row the counter now points at, including a row the
            // card moved into; both the fit test and this subtraction use the measuring copy's
            // width, not the inflated card's.
            widths.set(counter.element,
                       ((Number) widths.get(counter.element)).intValue() - cardView.getWidth());
            return;
        }
        // Reached only when hobbiesFifthLayout is null; nothing is placed and the counter and
        // widths stay unchanged.
        Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFifthLinearLayout");
        throw null;
    }
}
