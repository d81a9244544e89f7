/*
 * Handles a failed registration. The enter button is enabled again for any failure. Only when the
 * exception message is exactly the email-in-use text does the login field switch to an error
 * state: red backgrounds, the username_is_already_in_use message, a visible error view, loginValid
 * cleared and the enter button refreshed. The edit text and the error text are then lifted 16
 * pixels from their stored positions.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpFailureCallback implements OnFailureListener {
    public final RegistrationFragment fragment;

    public SignUpFailureCallback(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        RegistrationFragment registrationFragment = fragment;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        View view = registrationFragment.enterButton;
        if (view != null) {
            view.setEnabled(true);
            // The comparison is on the exact message text; any other text, or a null message,
            // leaves only the re-enabled button.
            if (Intrinsics.areEqual(exc.getMessage(), "The email address is already in use by another account.")) {
                // Views are changed one after another; if a later one is unset, the exception is
                // thrown with the earlier changes already applied.
                view = registrationFragment.loginConstraintLayout;
                if (view != null) {
                    view.setBackgroundResource(R.drawable.error_red_gradient);
                    view = registrationFragment.loginEditText;
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.error_red_gradient);
                        TextView textView = registrationFragment.loginErrorTextView;
                        if (textView != null) {
                            textView.setText(registrationFragment.getString(R.string.username_is_already_in_use));
                            View view2 = registrationFragment.loginErrorStateView;
                            if (view2 != null) {
                                // Visibility 0 makes the error state view visible.
                                view2.setVisibility(0);
                                // loginValid is cleared before updateEnterButton, so the refresh
                                // runs with the login marked invalid.
                                registrationFragment.loginValid = false;
                                registrationFragment.updateEnterButton();
                                view = registrationFragment.loginEditText;
                                if (view != null) {
                                    // Offsets come from the stored base positions, not the current
                                    // ones, so repeated failures do not drift: a base of 200 gives
                                    // 184 each time.
                                    view.setY(((Number) registrationFragment.loginEditTextY.getValue()).floatValue() - 16.0f);
                                    textView = registrationFragment.loginErrorTextView;
                                    if (textView != null) {
                                        textView.setY(((Number) registrationFragment.loginErrorTextY.getValue()).floatValue() - 16.0f);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("loginErrorTextView");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("loginErrorStateView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("loginErrorTextView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loginConstraintLayout");
                throw null;
            }
            return;
        }
        // The exception names enterBtn, though the field is enterButton.
        Intrinsics.throwUninitializedPropertyAccessException("enterBtn");
        throw null;
    }
}
