/*
 * Toggles the highlight of one zodiac card in InfoZodiacPickFragment and keeps the fragment's
 * selectedSign in step with it. Aries uses sign index 0 and Capricorn uses 9. A click on the card
 * that is already selected removes its stroke and sets selectedSign to -1. A click on any other
 * card first clears all twelve cards, then draws a 4-pixel stroke on this card and records its
 * index. Both paths end in updateNextButton, so the next card's clickability always follows the
 * new selectedSign.
 */
package app.avatar;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class AriesOrCapricornClickListener implements View.OnClickListener {
    /**
     * Set once at construction; onViewCreated passes 0 for the Aries card and 1 for the Capricorn
     * card.
     */
    public final int action;
    /**
     * The fragment whose selectedSign and card views the click reads and writes.
     */
    public final InfoZodiacPickFragment fragment;

    public AriesOrCapricornClickListener(InfoZodiacPickFragment infoZodiacPickFragment, int i) {
        this.action = i;
        this.fragment = infoZodiacPickFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 handles the Aries card, any other value the Capricorn card
        switch (this.action) {
            case 0: {
                InfoZodiacPickFragment zodiacFragment = this.fragment;
                int i = InfoZodiacPickFragment.NO_FLAG;
                // Throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(zodiacFragment, "this$0");
                // A second click on the selected card deselects it: with selectedSign 0, Aries
                // gets stroke 0, selectedSign becomes -1, and updateNextButton then makes the next
                // card unclickable.
                if (zodiacFragment.selectedSign == 0) {
                    MaterialCardView materialCardView = zodiacFragment.ariesCard;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        zodiacFragment.selectedSign = -1;
                    } else {
                        // Throws UninitializedPropertyAccessException under the handler-facing
                        // name if the card field is still null, that is, before onViewCreated ran.
                        // The throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                        throw null;
                    }
                } else {
                    // This must run before selectedSign = 0, because clearZodiacSelection resets
                    // selectedSign to -1. For example, with selectedSign 9, every card gets stroke
                    // 0, then Aries gets stroke 4 and selectedSign becomes 0.
                    zodiacFragment.clearZodiacSelection();
                    MaterialCardView materialCardView2 = zodiacFragment.ariesCard;
                    if (materialCardView2 != null) {
                        materialCardView2.setStrokeWidth(4);
                        zodiacFragment.selectedSign = 0;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                        throw null;
                    }
                }
                zodiacFragment.updateNextButton();
                return;
            }
            default: {
                InfoZodiacPickFragment zodiacFragment = this.fragment;
                int i = InfoZodiacPickFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(zodiacFragment, "this$0");
                // The same toggle for Capricorn, whose index is 9.
                if (zodiacFragment.selectedSign == 9) {
                    MaterialCardView materialCardView3 = zodiacFragment.capricornCard;
                    if (materialCardView3 != null) {
                        materialCardView3.setStrokeWidth(0);
                        zodiacFragment.selectedSign = -1;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                        throw null;
                    }
                } else {
                    zodiacFragment.clearZodiacSelection();
                    MaterialCardView materialCardView4 = zodiacFragment.capricornCard;
                    if (materialCardView4 != null) {
                        materialCardView4.setStrokeWidth(4);
                        zodiacFragment.selectedSign = 9;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                        throw null;
                    }
                }
                zodiacFragment.updateNextButton();
                return;
            }
        }
    }
}
