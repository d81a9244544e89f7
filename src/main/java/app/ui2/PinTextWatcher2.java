/*
 * Drives one of four single-character recovery-code fields on an AuthScreenFragment. After each
 * text change it first moves focus. One character moves focus to the next field; on the last field
 * it instead joins the four field texts, parses them as an int and passes the result to
 * onComplete. Any other length returns focus to the previous field. It then checks all four
 * fields: if every one is non-empty it clears codeIncomplete and codeCleared and launches
 * RecoveryCodeAnimation2 on an IO coroutine; otherwise it sets both flags true.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class PinTextWatcher2 implements TextWatcher {

    public final AuthScreenFragment owner;

    /**
     * Field to focus once a character is typed; null marks the last field, where the code is
     * assembled instead.
     */
    public final EditText currentField;

    /**
     * Field to focus when this one no longer holds exactly one character; null for the first
     * field, which then keeps focus.
     */
    public final EditText previousField;

    /**
     * Receives the parsed code as a boxed Integer each time the last field receives one character.
     */
    public final Function1 onComplete;

    public PinTextWatcher2(EditText currentField, AuthScreenFragment owner, Function1 onComplete, EditText previousField) {
        this.currentField = currentField;
        this.owner = owner;
        this.onComplete = onComplete;
        this.previousField = previousField;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        AuthScreenFragment fragment;
        // Length exactly 1 counts as a character entered. An empty field after deletion, text of
        // two or more characters, or a null sequence all take the back-focus branch.
        if (sequence != null && sequence.length() == 1) {
            if (currentField != null) {
                currentField.requestFocus();
            } else {
                // emailInput is reset and then rebuilt as the four texts joined in order; fields
                // holding "7", "0", "1", "9" give "7019".
                this.owner.emailInput = "";
                StringBuilder builder = new StringBuilder();
                AuthScreenFragment screen = this.owner;
                EditText field = screen.recoveryCodeField1;
                if (screen.recoveryCodeField1 != null) {
                    builder = builder.append((Object) field.getText());
                    screen = this.owner;
                    field = screen.recoveryCodeField2;
                    if (screen.recoveryCodeField2 != null) {
                        builder = builder.append((Object) field.getText());
                        screen = this.owner;
                        field = screen.recoveryCodeField3;
                        if (screen.recoveryCodeField3 != null) {
                            builder = builder.append((Object) field.getText());
                            screen = this.owner;
                            field = screen.recoveryCodeField4;
                            if (screen.recoveryCodeField4 != null) {
                                screen.emailInput = builder.append((Object) field.getText()).toString();
                                // parseInt drops leading zeros, so "0042" reaches onComplete as
                                // 42. If fields one to three are empty and the last holds 5, the
                                // joined text is "5" and the code is 5. Text containing a
                                // non-digit throws NumberFormatException.
                                int code = Integer.parseInt(this.owner.emailInput);
                                onComplete.invoke(code);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fourthNumber");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firstNumber");
                    throw null;
                }
            }
        } else {
            // On the first field previousField is null and focus stays put.
            if (previousField != null) {
                previousField.requestFocus();
            }
        }

        // The completeness check runs after every change, whichever focus branch ran, and stops at
        // the first empty field.
        fragment = this.owner;
        EditText field = fragment.recoveryCodeField1;
        if (fragment.recoveryCodeField1 != null) {
            boolean filled = field.getText().toString().length() > 0;
            if (filled) {
                field = fragment.recoveryCodeField2;
                if (field != null) {
                    filled = field.getText().toString().length() > 0;
                    if (filled) {
                        field = fragment.recoveryCodeField3;
                        if (field != null) {
                            filled = field.getText().toString().length() > 0;
                            if (filled) {
                                field = fragment.recoveryCodeField4;
                                if (field != null) {
                                    filled = field.getText().toString().length() > 0;
                                    if (filled) {


                                        fragment.codeIncomplete = false;
                                        // A complete code is no longer a cleared one: the exit
                                        // animation (which disables Confirm) waits for a later clear.
                                        fragment.codeCleared = false;
                                        ImageView background = fragment.secondaryImageView;
                                        if (fragment.secondaryImageView != null) {
                                            // The launch uses a fresh scope on the IO dispatcher
                                            // that is not tied to the fragment's lifecycle, and
                                            // the watcher returns right after starting it. The
                                            // animation gets btn_active_animation and
                                            // secondaryImageView.
                                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                    new RecoveryCodeAnimation2(R.drawable.btn_active_animation, background, fragment, null));
                                            return;
                                        }

                                        Intrinsics.throwUninitializedPropertyAccessException("confirmBtnBackground");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("fourthNumber");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
                    throw null;
                }
            }


            // Reached whenever any field is empty, so each deletion from a complete code sets both
            // flags back to true.
            fragment.codeIncomplete = true;
            fragment.codeCleared = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firstNumber");
            throw null;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

}
