/*
 * Places one hobby card into a five-row wrapping layout on the map fragment's user card. A run
 * removes the measured layout from the fifth row, inflates a card, and colours and titles it from
 * the HobbyEntity whose key equals hobbyKeys[index]. It then adds the card to the current row or
 * the next one, depending on that row's remaining width, and charges the measured width to the row
 * finally used. rowIndex and remainingWidths are mutable objects passed in, so runnables built
 * with the same ones share the row position and widths, and the order in which they run decides
 * the layout.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model2.HobbyEntity;

import com.zalritra.heavenappandroid.R;

import java.util.List;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class HobbyCardRunnable implements Runnable {
    public final MapFragment fragment;
    /**
     * Each item is cast to HobbyEntity during lookup, so any other element type throws
     * ClassCastException.
     */
    public final List hobbies;
    public final LinearLayout measuredLayout;
    /**
     * Rows are numbered 0 to 4, matching the first to fifth layouts. This class advances the index
     * but never past 4, so remainingWidths needs at least five entries.
     */
    public final IntRef rowIndex;
    /**
     * Space left per row, indexed like rowIndex; it is lowered by each card's measured width.
     */
    public final List remainingWidths;
    public final List hobbyKeys;
    /**
     * Position in hobbyKeys of the hobby that this card shows.
     */
    public final int index;

    public HobbyCardRunnable(MapFragment mapFragment, List list, LinearLayout linearLayout, IntRef intRef, List list2, List list3, int i) {
        this.fragment = mapFragment;
        this.hobbies = list;
        this.measuredLayout = linearLayout;
        this.rowIndex = intRef;
        this.remainingWidths = list2;
        this.hobbyKeys = list3;
        this.index = i;
    }

    @Override
    public final void run() {
        ViewGroup fifthRow = fragment.userCardHobbiesHorizontalFifthLinearLayout;
        if (fifthRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFifthLinearLayout");
            throw null;
        }
        // The measured layout is detached before the card is built. Its getWidth() below still
        // gives the width from its last layout pass.
        fifthRow.removeView(measuredLayout);
        // Inflated with no parent, so the card is attached only by one of the addView calls below.
        View inflate = fragment.getLayoutInflater().inflate(R.layout.hobbie_blue_card, null);
        View findViewById = inflate.findViewById(R.id.hobby_card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "_hobbyCardView.findViewById(R.id.hobby_card_view)");
        LinearLayout linearLayout = (LinearLayout) findViewById;
        View findViewById2 = inflate.findViewById(R.id.hobby_card_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "_hobbyCardView.findViewB\u2026.id.hobby_card_text_view)");
        TextView textView = (TextView) findViewById2;
        HobbyEntity hobbyEntity = null;
        for (Object item : hobbies) {
            // The first hobby whose key equals hobbyKeys[index] wins; with no match, hobbyEntity
            // stays null.
            if (Intrinsics.areEqual(((HobbyEntity) item).key, hobbyKeys.get(index))) {
                hobbyEntity = (HobbyEntity) item;
                break;
            }
        }
        // colorType 0 gives the blue gradient, 1 orange and 2 green. Null, a missing hobby or any
        // other value leaves the card's own background.
        Integer num = hobbyEntity != null ? hobbyEntity.colorType : null;
        if (num == null || num.intValue() != 0) {
            if (num == null || num.intValue() != 1) {
                if (num != null && num.intValue() == 2) {
                    linearLayout.setBackgroundResource(R.drawable.hobby_green_gradient);
                }
            } else {
                linearLayout.setBackgroundResource(R.drawable.hobby_orange_gradient);
            }
        } else {
            linearLayout.setBackgroundResource(R.drawable.hobby_blue_gradient);
        }
        HobbyEntity hobbyEntity2 = null;
        // The same lookup is repeated to get the title.
        for (Object item : hobbies) {
            if (Intrinsics.areEqual(((HobbyEntity) item).key, hobbyKeys.get(index))) {
                hobbyEntity2 = (HobbyEntity) item;
                break;
            }
        }
        String str;
        // A missing hobby or a null title shows an empty text.
        if (hobbyEntity2 == null || (str = hobbyEntity2.title) == null) {
            str = "";
        }
        textView.setText(str);
        // A zero width moves on to the next row before placement, capped at row 4; for example,
        // rowIndex 1 becomes 2.
        if (measuredLayout.getWidth() == 0 && rowIndex.element < 4) {
            rowIndex.element++;
        }
        // A card that no longer fits the current row starts the next one
        int i2 = rowIndex.element;
        // For rows 0 to 3, a card stays only if the remaining space exceeds its width plus 50.
        // With remaining 200 and width 180, 200 <= 230, so the card goes to the next row and
        // rowIndex advances. With remaining 300, the card stays in the current row.
        ViewGroup row;
        if (i2 == 0) {
            if (((Number) remainingWidths.get(i2)).intValue() <= (measuredLayout.getWidth() + 50)) {
                row = fragment.userCardHobbiesHorizontalSecondLinearLayout;
                if (row == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalSecondLinearLayout");
                    throw null;
                }
                row.addView(inflate);
                rowIndex.element++;
            } else {
                row = fragment.userCardHobbiesHorizontalFirstLinearLayout;
                if (row == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFirstLinearLayout");
                    throw null;
                }
                row.addView(inflate);
            }
        } else if (i2 == 1) {
            if (((Number) remainingWidths.get(i2)).intValue() <= (measuredLayout.getWidth() + 50)) {
                row = fragment.userCardHobbiesHorizontalThirdLinearLayout;
                if (row == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalThirdLinearLayout");
                    throw null;
                }
                row.addView(inflate);
                rowIndex.element++;
            } else {
                row = fragment.userCardHobbiesHorizontalSecondLinearLayout;
                if (row == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalSecondLinearLayout");
                    throw null;
                }
                row.addView(inflate);
            }
        } else if (i2 == 2) {
            if (((Number) remainingWidths.get(i2)).intValue() <= (measuredLayout.getWidth() + 50)) {
                row = fragment.userCardHobbiesHorizontalFourthLinearLayout;
                if (row == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFourthLinearLayout");
                    throw null;
                }
                row.addView(inflate);
                rowIndex.element++;
            } else {
                row = fragment.userCardHobbiesHorizontalThirdLinearLayout;
                if (row == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalThirdLinearLayout");
                    throw null;
                }
                row.addView(inflate);
            }
        } else if (i2 == 3) {
            if (((Number) remainingWidths.get(i2)).intValue() <= (measuredLayout.getWidth() + 50)) {
                row = fragment.userCardHobbiesHorizontalFifthLinearLayout;
                if (row == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFifthLinearLayout");
                    throw null;
                }
                row.addView(inflate);
                rowIndex.element++;
            } else {
                row = fragment.userCardHobbiesHorizontalFourthLinearLayout;
                if (row == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFourthLinearLayout");
                    throw null;
                }
                row.addView(inflate);
            }
        } else if (i2 == 4 && ((Number) remainingWidths.get(i2)).intValue() > (measuredLayout.getWidth() + 50)) {
            row = fragment.userCardHobbiesHorizontalFifthLinearLayout;
            if (row == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFifthLinearLayout");
                throw null;
            }
            row.addView(inflate);
        }
        // The width is charged at the possibly advanced rowIndex. In the example above,
        // remaining[1] drops by 180 while remaining[0] stays 200. A card dropped at row 4 is still
        // charged to row 4.
        List list = remainingWidths;
        int i3 = rowIndex.element;
        list.set(i3, Integer.valueOf(((Number) list.get(i3)).intValue() - measuredLayout.getWidth()));
    }
}
