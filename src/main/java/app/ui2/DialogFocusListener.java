/*
 * Switches the chat dialog's bottom controls when its input gains or loses focus. On gaining focus
 * it sets the shared needScroll flag and resets the shared scrollTimes counter to 0. It then shows
 * the send button in place of the cancel button, cross and paperclip, and hides the message popup
 * if it is showing. On losing focus it hides the keyboard and swaps the buttons back. The flag and
 * counter are Kotlin Ref holders given by the creator, so values written here are seen by any code
 * holding the same Ref objects.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class DialogFocusListener implements View.OnFocusChangeListener {
    public DialogFocusListener(BooleanRef booleanRef, IntRef intRef, ChatDialogFragment chatDialogFragment) {
        this.needScroll = booleanRef;
        this.scrollTimes = intRef;
        this.screen = chatDialogFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        BooleanRef needScroll = this.needScroll;
        IntRef scrollTimes = this.scrollTimes;
        ChatDialogFragment screen = this.screen;
        int i = ChatDialogFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(needScroll, "$needScroll");
        Intrinsics.checkNotNullParameter(scrollTimes, "$scrollTimes");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // z is the new focus state: true when the view has just gained focus.
        if (z) {
            needScroll.element = true;
            // The counter starts again from 0 on every focus gain.
            scrollTimes.element = 0;
            // The views are checked in a fixed order: cancel button, cross, send button,
            // paperclip. The first unassigned one throws, and the views before it stay changed.
            View view2 = screen.dialogCancelBtn;
            if (view2 != null) {
                view2.setVisibility(8);
                View view3 = screen.dialogCancelCross;
                if (view3 != null) {
                    view3.setVisibility(8);
                    View view4 = screen.dialogSendBtn;
                    if (view4 != null) {
                        view4.setVisibility(0);
                        View view5 = screen.dialogPaperclip;
                        if (view5 != null) {
                            view5.setVisibility(8);
                            View view6 = screen.messagePopup;
                            if (view6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("messagePopup");
                                throw null;
                            } else if (view6.getVisibility() == 0) {
                                screen.hideMessagePopup();
                                return;
                            } else {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogPaperclip");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogSendBtn");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogCancelCross");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogCancelBtn");
                throw null;
            }
        } else {
            // The keyboard is hidden first, before the unfocused layout is restored: cancel, cross
            // and paperclip visible, send button gone.
            screen.hideKeyboard();
            View view7 = screen.dialogCancelBtn;
            if (view7 != null) {
                view7.setVisibility(0);
                View view8 = screen.dialogCancelCross;
                if (view8 != null) {
                    view8.setVisibility(0);
                    View view9 = screen.dialogSendBtn;
                    if (view9 != null) {
                        view9.setVisibility(8);
                        View view10 = screen.dialogPaperclip;
                        if (view10 != null) {
                            view10.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogPaperclip");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogSendBtn");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogCancelCross");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogCancelBtn");
                throw null;
            }
        }
    }

    /**
     * Shared with the creator; set to true on every focus gain and never cleared here.
     */
    public final BooleanRef needScroll;
    public final IntRef scrollTimes;
    public final ChatDialogFragment screen;
}
