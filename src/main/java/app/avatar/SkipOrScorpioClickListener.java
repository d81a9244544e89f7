/*
 * Handles the skip card and the Scorpio card of InfoZodiacPickFragment. Skip adds InfoAgeFragment
 * to R.id.auth_fragment_container on the back stack and writes nothing to Firestore. The Scorpio
 * branch toggles sign index 7 like the other card listeners and ends with updateNextButton.
 */
package app.avatar;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class SkipOrScorpioClickListener implements View.OnClickListener {
    /**
     * onViewCreated passes 0 for the skip card and 1 for the Scorpio card.
     */
    public final int action;
    public final InfoZodiacPickFragment fragment;

    public SkipOrScorpioClickListener(InfoZodiacPickFragment infoZodiacPickFragment, int i) {
        this.action = i;
        this.fragment = infoZodiacPickFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 handles the skip button, any other value the Scorpio card
        switch (this.action) {
            case 0: {
                InfoZodiacPickFragment zodiacFragment = this.fragment;
                int i = InfoZodiacPickFragment.NO_FLAG;
                // Throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(zodiacFragment, "this$0");
                FragmentManager parentFragmentManager = zodiacFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // The same transaction as the next card's but without the Firestore write, so the
                // zodiac screen stays beneath and back returns to it.
                transaction.add(R.id.auth_fragment_container, new InfoAgeFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            default: {
                InfoZodiacPickFragment zodiacFragment = this.fragment;
                int i = InfoZodiacPickFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(zodiacFragment, "this$0");
                // For example, with selectedSign 7, Scorpio gets stroke 0, the index becomes -1
                // and the next card becomes unclickable. With selectedSign 0, Aries is cleared
                // with the rest, Scorpio gets stroke 4, the index becomes 7, and the next card
                // becomes clickable as the animation starts.
                if (zodiacFragment.selectedSign == 7) {
                    MaterialCardView materialCardView = zodiacFragment.scorpioCard;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        zodiacFragment.selectedSign = -1;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                        throw null;
                    }
                } else {
                    // Clears first, because clearZodiacSelection resets selectedSign to -1, which
                    // would otherwise overwrite the new 7.
                    zodiacFragment.clearZodiacSelection();
                    MaterialCardView materialCardView2 = zodiacFragment.scorpioCard;
                    if (materialCardView2 != null) {
                        materialCardView2.setStrokeWidth(4);
                        zodiacFragment.selectedSign = 7;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                        throw null;
                    }
                }
                zodiacFragment.updateNextButton();
                return;
            }
        }
    }
}
