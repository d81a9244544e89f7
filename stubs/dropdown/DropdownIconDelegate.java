package dropdown;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for the Material text field's drop-down icon delegate, which the Material library keeps
 * package-private; only a merged library case of app.camera.TaskRunnable2 reaches it: just those
 * members.
 */
public final class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    private boolean iconChecked;

    public void setIconChecked(boolean checked) {
        iconChecked = checked;
    }
}
