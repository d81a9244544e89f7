/*
 * Touch listener with three behaviours chosen by kind. Kind 0 tells the address adapter's callback
 * that an item was touched. Kind 1, on the chat dialog, hides the more-options popup, clears focus
 * from the input, and locks or unlocks bottom-sheet dragging by gesture. Any other kind makes a
 * settings row act as a pressable item that dims on down and clicks on up.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import app.ui2.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public MultiTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                AddressAdapter adapter = (AddressAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.listener.onItemTouched();
                // Not consumed, so the address card's click listener still fires.
                return false;
            case 1:
                ChatDialogFragment fragment = (ChatDialogFragment) this.target;
                int i = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every touch action, not only DOWN, closes the popup and clears the input's
                // focus.
                if (fragment.isMoreBtnPopupVisible) {
                    fragment.hideMoreBtnPopup();
                }
                View editText = fragment.dialogEditText;
                if (editText != null) {
                    editText.clearFocus();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogEditText");
                    throw null;
                }
                // DOWN and MOVE set K false and UP and CANCEL set it true. Other actions
                // leave it as is. MOVE also reports the placeholder message as dragged.
                int action = event.getAction();
                if (action != 0) {
                    if (action == 3) {
                        fragment.getBottomSheetBehavior().setDraggable(true);
                        return false;
                    }
                    if (action == 1) {
                        fragment.getBottomSheetBehavior().setDraggable(true);
                        return false;
                    }
                    if (action != 2) {
                        return false;
                    }
                    MessageAdapter messageAdapter = fragment.dialogAdapter;
                    if (messageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                        throw null;
                    }
                    // After this, MOVE shares the lock below with DOWN, so the sheet can't be
                    // dragged while a message is being moved.
                    messageAdapter.messageMovementListener.onMessageDragged(messageAdapter.placeholderMessage);
                }
                fragment.getBottomSheetBehavior().setDraggable(false);
                // Every chat-dialog path returns false, so the message list beneath still gets the
                // gesture.
                return false;
            default:
                ConstraintLayout layout = (ConstraintLayout) this.target;
                int i2 = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(layout, "$this_setOnItemTouchListener");
                int action2 = event.getAction();
                // Any action other than DOWN restores full opacity, but only UP calls callOnClick;
                // for example, a CANCEL after DOWN brightens the row without clicking it.
                if (action2 != 0) {
                    layout.setAlpha(1.0f);
                    if (action2 == 1) {
                        layout.callOnClick();
                    }
                } else {
                    layout.setAlpha(0.5f);
                }
                // The touch is consumed, so this row's click comes only from the callOnClick
                // above.
                return true;
        }
    }
}
