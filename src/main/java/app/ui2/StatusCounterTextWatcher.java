/*
 * Keeps a "count/50" character counter in sync with the settings screen's status field as the user
 * types. The count is read from the fragment's statusBottomEditText, not from the watcher's
 * arguments. At exactly 50 characters the counter turns red, and below that the text color saved
 * the first time it turned red is restored.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCounterTextWatcher implements TextWatcher {
    public final SettingsFragment host;
    /**
     * Holds the counter's original colors. It is captured only once, just before the first switch
     * to red, and stays null until the text first reaches 50 characters.
     */
    private ColorStateList defaultCounterColors;

    public StatusCounterTextWatcher(SettingsFragment host) {
        this.host = host;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView textView = this.host.statusCounterTextView;
        if (textView != null) {
            StringBuilder sb = new StringBuilder();
            EditText editText = this.host.statusBottomEditText;
            if (editText != null) {
                // The count is the field's current length followed by "/50", so 49 characters show
                // "49/50".
                sb.append(editText.getText().length());
                sb.append("/50");
                textView.setText(sb.toString());
                EditText editText2 = this.host.statusBottomEditText;
                if (editText2 != null) {
                    // Only a length of exactly 50 turns the counter red; any other length takes
                    // the restore branch.
                    if (editText2.getText().length() == 50) {
                        SettingsFragment settingsFragment = this.host;
                        TextView textView2 = settingsFragment.statusCounterTextView;
                        if (textView2 != null) {
                            // Colors are saved only while the cache is empty, so a counter that is
                            // already red is never stored as the default.
                            if (this.defaultCounterColors == null) {
                                this.defaultCounterColors = textView2.getTextColors();
                            }
                            textView2.setTextColor(
                                    settingsFragment.getResources().getColor(R.color.red,
                                            this.host.requireContext().getTheme()));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("statusBottomCounterText");
                            throw null;
                        }
                    } else if (this.defaultCounterColors != null) {
                        textView.setTextColor(this.defaultCounterColors);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("statusBottomEditText");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("statusBottomEditText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusBottomCounterText");
            throw null;
        }
    }
}
