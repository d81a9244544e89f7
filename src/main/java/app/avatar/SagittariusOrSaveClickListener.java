/*
 * Handles two controls of InfoZodiacPickFragment, told apart by action. Action 0, the next card,
 * writes selectedSign into the signed-in user's Firestore document under "zodiac", then pushes
 * InfoAgeFragment onto the back stack. Any other action, the Sagittarius card, toggles sign index
 * 8 like the other card listeners: deselect it if already chosen, otherwise clear all cards,
 * highlight Sagittarius and record 8. That branch ends with updateNextButton.
 */
package app.avatar;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

public final class SagittariusOrSaveClickListener implements View.OnClickListener {
    /**
     * onViewCreated passes 0 for the next card and 1 for the Sagittarius card.
     */
    public final int action;
    public final InfoZodiacPickFragment fragment;

    public SagittariusOrSaveClickListener(InfoZodiacPickFragment infoZodiacPickFragment, int i) {
        this.action = i;
        this.fragment = infoZodiacPickFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 handles the next button, any other value the Sagittarius card
        switch (this.action) {
            case 0: {
                InfoZodiacPickFragment zodiacFragment = this.fragment;
                int i = InfoZodiacPickFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(zodiacFragment, "this$0");
                // update changes only this field in users/{uid} and fails if that document does
                // not exist. The returned Task is not awaited, so the navigation below starts at
                // once. The value is selectedSign as it stands, -1 included.
                FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair("zodiac", zodiacFragment.selectedSign)));
                FragmentManager parentFragmentManager = zodiacFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // add, not replace, so this fragment stays in R.id.auth_fragment_container beneath
                // InfoAgeFragment.
                transaction.add(R.id.auth_fragment_container, new InfoAgeFragment(), null);
                // Pressing back pops this transaction and removes InfoAgeFragment again.
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            default: {
                InfoZodiacPickFragment zodiacFragment = this.fragment;
                int i = InfoZodiacPickFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(zodiacFragment, "this$0");
                // For example, with selectedSign 8, the stroke goes to 0 and the index to -1. With
                // selectedSign 2, all cards are cleared, Sagittarius gets stroke 4 and the index
                // becomes 8.
                if (zodiacFragment.selectedSign == 8) {
                    MaterialCardView materialCardView = zodiacFragment.sagittariusCard;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        zodiacFragment.selectedSign = -1;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                        throw null;
                    }
                } else {
                    // Must come before the assignment, because clearZodiacSelection resets
                    // selectedSign to -1.
                    zodiacFragment.clearZodiacSelection();
                    MaterialCardView materialCardView2 = zodiacFragment.sagittariusCard;
                    if (materialCardView2 != null) {
                        materialCardView2.setStrokeWidth(4);
                        zodiacFragment.selectedSign = 8;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                        throw null;
                    }
                }
                zodiacFragment.updateNextButton();
                return;
            }
        }
    }
}
