/*
 * Watches the comment input and animates the send button out over 150 ms when the text becomes
 * empty, and in when it becomes non-empty. When a deletion shortens the text below the reply
 * mention prefix, it drops the reply target and clears the field. It reads and writes the
 * CommentsFragment's sendBtn, editText, replyName and mentionPrefix.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import animations.AnimatorUpdateDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class InputTextWatcher implements TextWatcher {
    public final CommentsFragment messageFragment;

    public InputTextWatcher(CommentsFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            // Empty text starts a fade-out unless the button is already GONE (8), so an INVISIBLE
            // button still gets the animation.
            if (editable.length() == 0) {
                View button = this.messageFragment.sendBtn;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendBtn");
                    throw null;
                }
                if (button.getVisibility() != 8) {
                    CommentsFragment messageFragment = this.messageFragment;
                    messageFragment.getClass();
                    // Animates from 1 to 0 through an update listener built with the fragment;
                    // this branch does not itself change the button's visibility.
                    ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeOut.setDuration(150);
                    fadeOut.addUpdateListener(new AnimatorUpdateDispatcher(1, messageFragment));
                    fadeOut.start();
                    return;
                }
                return;
            }
            View button2 = this.messageFragment.sendBtn;
            if (button2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendBtn");
                throw null;
            }
            // Non-empty text animates only when the button is not already VISIBLE (0), so typing
            // further characters does not restart the fade-in.
            if (button2.getVisibility() != 0) {
                CommentsFragment messageFragment2 = this.messageFragment;
                View button3 = messageFragment2.sendBtn;
                if (button3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendBtn");
                    throw null;
                }
                // Made visible before the 0-to-1 animation starts, so the fade is drawn from its
                // first frame.
                button3.setVisibility(0);
                ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
                fadeIn.setDuration(150);
                fadeIn.addUpdateListener(new AnimatorUpdateHandler3(0, messageFragment2));
                fadeIn.start();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // before greater than count means more characters were removed than inserted, which is a
        // deletion; typing and pasting skip this check.
        if (before > count) {
            CommentsFragment messageFragment = this.messageFragment;
            if (messageFragment.replyName != null) {
                EditText editText = messageFragment.editText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
                // getText already holds the changed text at this point. For example, with
                // mentionPrefix "@ann " (5 characters), deleting back to "@ann" gives 4 < 5, and
                // the reply is cancelled.
                if (editText.getText().toString().length() < this.messageFragment.mentionPrefix.length()) {
                    CommentsFragment messageFragment2 = this.messageFragment;
                    // Reply state is cleared before setText, which re-enters this watcher; with
                    // replyName already null, the nested call stops at the replyName check.
                    messageFragment2.replyName = null;
                    messageFragment2.mentionPrefix = "";
                    TextView textView = messageFragment2.editText;
                    if (textView != null) {
                        textView.setText("");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editText");
                        throw null;
                    }
                }
            }
        }
    }
}
