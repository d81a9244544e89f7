/*
 * One touch listener class serving two screens, chosen by kind. Kind 0 treats target as the
 * account settings fragment. On a finger press it hides the keyboard and clears focus from the
 * nickname, age and description fields, then lets the touch continue. Any other kind treats target
 * as a card view and gives it a pressed look. It drops the card's elevation on press and restores
 * it on release before firing the card's click.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    /**
     * Its type must match kind, AccountSettingsFragment for 0 and CardView otherwise, or the cast
     * throws on the first touch.
     */
    public final Object target;

    public TouchDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this.target;
                int i = AccountSettingsFragment.STATE_FLAG;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                // 0 is MotionEvent.ACTION_DOWN. The fields are cleared in order, and the first
                // unset one throws, leaving the later ones focused.
                if (motionEvent.getAction() == 0) {
                    accountSettingsFragment.hideKeyboard();
                    View editText = accountSettingsFragment.nicknameEditText;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nicknameEditText");
                        throw null;
                    } else {
                        editText.clearFocus();
                        View editText2 = accountSettingsFragment.ageEditText;
                        if (editText2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ageEditText");
                            throw null;
                        } else {
                            editText2.clearFocus();
                            View editText3 = accountSettingsFragment.descriptionEditText;
                            if (editText3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("descriptionEditText");
                                throw null;
                            } else {
                                editText3.clearFocus();
                            }
                        }
                    }
                }
                // Returning false lets the touched view still handle the event.
                return false;
            default:
                CardView cardView = (CardView) this.target;
                int i2 = SearchResultScreenFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(cardView, "$this_setOnTouchShowHideShadow");
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1) {
                        cardView.setCardElevation(16.0f);
                        cardView.callOnClick();
                    }
                } else {
                    cardView.setCardElevation(0.0f);
                }
                // Returning true consumes every event, so the card's click comes only from
                // callOnClick on ACTION_UP; other actions such as move leave the elevation as set.
                return true;
        }
    }
}
