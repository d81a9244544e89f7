/*
 * Builds one hobby card for the entry at position $i of names and adds it to one of the account
 * settings rows. A measured copy of the card, view, decides where it goes. The hobby's category
 * picks the card background and its name fills the text. If the same rowIndex and widths objects
 * are passed to the next run, that run carries on from where this card left off.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;

import java.util.Iterator;
import java.util.List;

import app.model2.HobbyEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Places the hobby card whose id is names[$i] into one of five horizontal rows, tracking space per
 * row in widths. Changes to rowIndex.element and widths stay on those objects after run returns.
 */
public final class HobbiesLayoutRunnable2 implements Runnable {
    public final AccountSettingsFragment fragment;
    public final List<HobbyEntity> $hobbies;
    public final LinearLayout $view;
    /**
     * Row being filled, 0 to 4 for the five rows; one run can advance it by up to two, and neither
     * advance happens from row 4, so it never goes past 4 here.
     */
    public final IntRef $rowIndex;
    /**
     * Remaining width per row, indexed by row number; the entry for the row that is current after
     * placement is reduced by the measured card width.
     */
    public final List $widths;
    /**
     * Hobby ids; names.get($i) is compared with HobbyEntity.id to find this card's hobby.
     */
    public final List $names;
    public final int $i;

    public HobbiesLayoutRunnable2(AccountSettingsFragment accountSettingsFragment, List<HobbyEntity> hobbies, LinearLayout view, IntRef rowIndex, List widths, List names, int index) {
        this.fragment = accountSettingsFragment;
        this.$hobbies = hobbies;
        this.$view = view;
        this.$rowIndex = rowIndex;
        this.$widths = widths;
        this.$names = names;
        this.$i = index;
    }

    @Override
    public final void run() {
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        List<HobbyEntity> hobbies = this.$hobbies;
        LinearLayout view = this.$view;
        IntRef rowIndex = this.$rowIndex;
        List widths = this.$widths;
        List names = this.$names;
        int index = this.$i;
        ViewGroup fifthRow = accountSettingsFragment.hobbiesHorizontalFifthLinearLayout;
        // The fifth row must be bound; if it is not, the final lines throw
        // UninitializedPropertyAccessException before anything is inflated.
        if (fifthRow != null) {
            // The measuring copy of this card leaves the fifth row before the card is built.
            fifthRow.removeView(view);
            // Inflated with no parent, so the card is attached only when a row adds it below.
            View inflate = accountSettingsFragment.getLayoutInflater().inflate(R.layout.hobbie_blue_card, (ViewGroup) null);
            View cardView = inflate.findViewById(R.id.hobby_card_view);
            Intrinsics.checkNotNullExpressionValue(cardView, "_hobbyCardView.findViewById(R.id.hobby_card_view)");
            LinearLayout cardLayout = (LinearLayout) cardView;
            View cardText = inflate.findViewById(R.id.hobby_card_text_view);
            Intrinsics.checkNotNullExpressionValue(cardText, "_hobbyCardView.findViewB….id.hobby_card_text_view)");
            TextView cardTextView = (TextView) cardText;
            Object found;
            // Finds the first hobby whose id equals names[$i], leaving found null when none
            // matches.
            Iterator<HobbyEntity> iterator = hobbies.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                } else {
                    found = iterator.next();
                    if (Intrinsics.areEqual(((HobbyEntity) found).id, names.get(index))) {
                        break;
                    }
                }
            }
            HobbyEntity hobbyEntity = (HobbyEntity) found;
            Integer category;
            if (hobbyEntity != null) {
                category = hobbyEntity.category;
            } else {
                category = null;
            }
            // Only categories 0, 1 and 2 get a gradient; a null category, a missing hobby or any
            // other value keeps the inflated layout's background.
            if (category != null && category.intValue() == 0) {
                cardLayout.setBackgroundResource(R.drawable.hobby_blue_gradient);
            } else if (category != null && category.intValue() == 1) {
                cardLayout.setBackgroundResource(R.drawable.hobby_orange_gradient);
            } else if (category != null && category.intValue() == 2) {
                cardLayout.setBackgroundResource(R.drawable.hobby_green_gradient);
            }
            // Repeats the same id lookup for the label; with no match or a null name the card
            // shows an empty string.
            Object namedFound = null;
            Iterator<HobbyEntity> nameIterator = hobbies.iterator();
            while (true) {
                if (!nameIterator.hasNext()) {
                    break;
                }
                Object next = nameIterator.next();
                if (Intrinsics.areEqual(((HobbyEntity) next).id, names.get(index))) {
                    namedFound = next;
                    break;
                }
            }
            HobbyEntity namedHobby = (HobbyEntity) namedFound;
            String hobbyName;
            if (namedHobby == null || (hobbyName = namedHobby.name) == null) {
                hobbyName = "";
            }
            cardTextView.setText(hobbyName);
            // A measured width of 0 moves on to the next row before the fit check, unless already
            // on row 4; for example row 1 becomes row 2, and its fit check then compares that
            // row's space with 70.
            if (view.getWidth() == 0 && rowIndex.element < 4) {
                rowIndex.element++;
            }
            // A card that no longer fits in the current row goes to the next one
            int row = rowIndex.element;
            ViewGroup viewGroup;
            // For rows 0 to 3 the card stays when the row's remaining width is greater than the
            // card width plus 70; otherwise it joins the next row and rowIndex advances. With
            // widths[0] = 300 and width 250, 300 <= 320, so it goes to the second row and rowIndex
            // becomes 1.
            if (row != 0) {
                if (row != 1) {
                    if (row != 2) {
                        if (row != 3) {
                            // Row 4 has no row after it, so the card is added only when it fits
                            // and rowIndex stays 4; a card that does not fit is not added to any
                            // row.
                            if (row == 4 && ((Number) widths.get(row)).intValue() > view.getWidth() + 70) {
                                viewGroup = accountSettingsFragment.hobbiesHorizontalFifthLinearLayout;
                                if (viewGroup == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFifthLinearLayout");
                                    throw null;
                                }
                                viewGroup.addView(inflate);
                            }
                        } else if (((Number) widths.get(row)).intValue() <= view.getWidth() + 70) {
                            viewGroup = accountSettingsFragment.hobbiesHorizontalFifthLinearLayout;
                            if (viewGroup == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFifthLinearLayout");
                                throw null;
                            }
                            viewGroup.addView(inflate);
                            rowIndex.element++;
                        } else {
                            viewGroup = accountSettingsFragment.hobbiesHorizontalFourthLinearLayout;
                            if (viewGroup == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFourthLinearLayout");
                                throw null;
                            }
                            viewGroup.addView(inflate);
                        }
                    } else if (((Number) widths.get(row)).intValue() <= view.getWidth() + 70) {
                        viewGroup = accountSettingsFragment.hobbiesHorizontalFourthLinearLayout;
                        if (viewGroup == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFourthLinearLayout");
                            throw null;
                        }
                        viewGroup.addView(inflate);
                        rowIndex.element++;
                    } else {
                        viewGroup = accountSettingsFragment.hobbiesHorizontalThirdLinearLayout;
                        if (viewGroup == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalThirdLinearLayout");
                            throw null;
                        }
                        viewGroup.addView(inflate);
                    }
                } else if (((Number) widths.get(row)).intValue() <= view.getWidth() + 70) {
                    viewGroup = accountSettingsFragment.hobbiesHorizontalThirdLinearLayout;
                    if (viewGroup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalThirdLinearLayout");
                        throw null;
                    }
                    viewGroup.addView(inflate);
                    rowIndex.element++;
                } else {
                    viewGroup = accountSettingsFragment.hobbiesHorizontalSecondLinearLayout;
                    if (viewGroup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalSecondLinearLayout");
                        throw null;
                    }
                    viewGroup.addView(inflate);
                }
            } else if (((Number) widths.get(row)).intValue() <= view.getWidth() + 70) {
                viewGroup = accountSettingsFragment.hobbiesHorizontalSecondLinearLayout;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalSecondLinearLayout");
                    throw null;
                }
                viewGroup.addView(inflate);
                rowIndex.element++;
            } else {
                viewGroup = accountSettingsFragment.hobbiesHorizontalFirstLinearLayout;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFirstLinearLayout");
                    throw null;
                }
                viewGroup.addView(inflate);
            }
            int currentRow = rowIndex.element;
            // Subtracts the card width from the row that is current after placement. Continuing
            // the example, widths[1] drops by 250; with widths[0] = 500 instead, the card stays in
            // the first row and widths[0] becomes 250.
            widths.set(currentRow, Integer.valueOf(((Number) widths.get(currentRow)).intValue() - view.getWidth()));
            return;
        }
        // Reached only when the fifth row is unbound.
        Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFifthLinearLayout");
        throw null;
    }
}
