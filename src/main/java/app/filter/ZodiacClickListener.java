/*
 * Click handler for two zodiac cards of PeopleFilterFragment, picked by kind. Kind 0 flips value 0
 * in selectedZodiacs and the Aries card's stroke. Any other kind does the same for value 9 and the
 * Capricorn card. Each click sets the stroke to 4 when the value is added and to 0 when it is
 * removed, and then calls updateZodiacAllButtons, so the list and the cards stay matched.
 */
package app.filter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZodiacClickListener implements View.OnClickListener {
    // 0 toggles Aries, any other value toggles Capricorn
    public final int kind;
    public final PeopleFilterFragment fragment;

    public ZodiacClickListener(PeopleFilterFragment filterPeopleFragment, int i) {
        this.kind = i;
        this.fragment = filterPeopleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PeopleFilterFragment filterPeopleFragment = this.fragment;
        Function1 function1 = PeopleFilterFragment.onFilterApplied;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(filterPeopleFragment, "this$0");
                List selectedZodiacs = filterPeopleFragment.selectedZodiacs;
                // The Integer box makes remove delete the value 0. remove(int 0) would delete the
                // first entry, whatever its value.
                Integer aries = 0;
                // Example: with [0, 9] a click on Aries leaves [9] and clears its outline, and a
                // second click gives [9, 0] with a 4 px outline.
                if (selectedZodiacs.contains(aries)) {
                    MaterialCardView zodiacAriesBtn = filterPeopleFragment.zodiacAriesBtn;
                    if (zodiacAriesBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                        throw null;
                    }
                    zodiacAriesBtn.setStrokeWidth(0);
                    filterPeopleFragment.selectedZodiacs.remove(aries);
                } else {
                    MaterialCardView zodiacAriesBtn = filterPeopleFragment.zodiacAriesBtn;
                    if (zodiacAriesBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                        throw null;
                    }
                    zodiacAriesBtn.setStrokeWidth(4);
                    filterPeopleFragment.selectedZodiacs.add(aries);
                }
                // This refresh runs after the list update, so it reflects the toggled sign.
                filterPeopleFragment.updateZodiacAllButtons();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(filterPeopleFragment, "this$0");
                List selectedZodiacs = filterPeopleFragment.selectedZodiacs;
                // Boxed so that remove(Object) removes the value 9. An int would be an index and
                // would throw on a list shorter than ten.
                Integer capricorn = 9;
                if (selectedZodiacs.contains(capricorn)) {
                    MaterialCardView zodiacCapricornBtn = filterPeopleFragment.zodiacCapricornBtn;
                    if (zodiacCapricornBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                        throw null;
                    }
                    zodiacCapricornBtn.setStrokeWidth(0);
                    filterPeopleFragment.selectedZodiacs.remove(capricorn);
                } else {
                    MaterialCardView zodiacCapricornBtn = filterPeopleFragment.zodiacCapricornBtn;
                    if (zodiacCapricornBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                        throw null;
                    }
                    zodiacCapricornBtn.setStrokeWidth(4);
                    filterPeopleFragment.selectedZodiacs.add(capricorn);
                }
                // Both branches end the same way, and every zodiac toggle refreshes the shared
                // buttons.
                filterPeopleFragment.updateZodiacAllButtons();
                return;
            }
        }
    }
}
