/*
 * Click handler chosen by classId: 0 cancels every zodiac selection, and any other value toggles
 * zodiac index 6 with the Libra card. Cancelling swaps the two control views so choose-all is
 * shown and cancel-all hidden, empties selectedZodiacs, and then repaints all zodiac cards with
 * updateZodiacStrokes before refreshing the clear button. The toggle changes one card's stroke
 * directly and refreshes the select-all controls instead.
 */
package app.filter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZodiacLibraClickListener implements View.OnClickListener {
    public final int classId;
    public final PeopleFilterFragment fragment;

    public ZodiacLibraClickListener(final PeopleFilterFragment fragment, final int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                // This visibility swap is the reverse of the select-all path in
                // ZodiacSelectClickListener.
                View choseAllZodiac = peopleFilterFragment.choseAllZodiac;
                if (choseAllZodiac != null) {
                    choseAllZodiac.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("choseAllZodiac");
                    throw null;
                }
                View cancelAllZodiac = peopleFilterFragment.cancelAllZodiac;
                if (cancelAllZodiac != null) {
                    cancelAllZodiac.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cancelAllZodiac");
                    throw null;
                }
                // Cleared before updateZodiacStrokes so every card is drawn unselected.
                peopleFilterFragment.selectedZodiacs.clear();
                peopleFilterFragment.updateZodiacStrokes();
                peopleFilterFragment.updateClearButton();
                return;
            }
            default: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                // Index 6 present means selected with stroke 4; clicking removes it and sets
                // stroke 0, otherwise adds it with stroke 4.
                if (peopleFilterFragment.selectedZodiacs.contains(6)) {
                    MaterialCardView materialCardView = peopleFilterFragment.zodiacLibraBtn;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        // Boxed so the element 6 is removed rather than position 6.
                        peopleFilterFragment.selectedZodiacs.remove(Integer.valueOf(6));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
                        throw null;
                    }
                } else {
                    MaterialCardView materialCardView2 = peopleFilterFragment.zodiacLibraBtn;
                    if (materialCardView2 != null) {
                        materialCardView2.setStrokeWidth(4);
                        peopleFilterFragment.selectedZodiacs.add(6);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
                        throw null;
                    }
                }
                peopleFilterFragment.updateZodiacAllButtons();
                return;
            }
        }
    }
}
