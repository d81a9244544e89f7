/*
 * Handles three clicks on the settings screen, chosen by the action id given at construction: 0
 * opens a delete-account confirmation dialog, 1 saves the typed status, and any other id deletes
 * the signed-in account. The dialog's confirm card gets a new instance of this same class with id
 * 2, so the deleting branch runs only when the user confirms. Its cancel card gets a ClickHandler
 * that holds the dialog. The fragment's view fields must already be assigned, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.listeners.ClickHandler;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import kotlin.Pair;
import payment.ListenerWrapperSecond;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseUser;
import kotlin.collections.MapsKt;

public final class ActionClickListener3 implements View.OnClickListener {
    public ActionClickListener3(SettingsFragment settingsFragment, int i) {
        this.actionId = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id other than 0 or 1 falls to default, so both the 2 set by the dialog and any
        // unexpected value delete the account.
        switch (this.actionId) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                int i = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Dialog dialog = new Dialog(settingsFragment.requireActivity(), R.style.MyCustomRouteDialog);
                View dialogView = settingsFragment.getLayoutInflater().inflate(R.layout.delete_account_alert_dialog, null);
                Intrinsics.checkNotNullExpressionValue(dialogView, "layoutInflater.inflate(R\u2026count_alert_dialog, null)");
                Window window = dialog.getWindow();
                if (window != null) {
                    // A ColorDrawable of 0 is fully transparent, so the default window background
                    // does not show around the inflated layout.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setContentView(dialogView);
                View okView = dialogView.findViewById(R.id.delete_account_request_ok_card_view);
                Intrinsics.checkNotNullExpressionValue(okView, "view.findViewById(R.id.d\u2026unt_request_ok_card_view)");
                // The casts need these ids to be CardViews in the inflated layout; any other
                // widget type throws ClassCastException.
                View okCardView = (CardView) okView;
                View cancelView = dialogView.findViewById(R.id.delete_account_request_cancel_card_view);
                Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.d\u2026request_cancel_card_view)");
                View cancelCardView = (CardView) cancelView;
                // The confirm listener is given only the fragment, not the dialog, and the default
                // branch it runs does not touch the dialog.
                okCardView.setOnClickListener(new ActionClickListener3(settingsFragment, 2));
                // Cancel is the only handler given the dialog instance.
                cancelCardView.setOnClickListener(new ClickHandler(12, dialog));
                dialog.show();
                return;
            case 1:
                SettingsFragment settingsFragment2 = this.fragment;
                int i2 = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                EditText editText = settingsFragment2.statusBottomEditText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusBottomEditText");
                    throw null;
                }
                String value = editText.getText().toString();
                // Looks for any character other than a plain space. Empty or all-space text leaves
                // the flag false, and the click does nothing. A tab or newline counts as content,
                // so "\t" is saved.
                boolean hasNonSpace = false;
                for (int index = 0; index < value.length(); index++) {
                    if (value.charAt(index) != ' ') {
                        hasNonSpace = true;
                        break;
                    }
                }
                if (hasNonSpace) {
                    // The keyboard and input are hidden before the write. The Firestore update has
                    // no listener attached, so the label below is set whether or not the write
                    // succeeds.
                    settingsFragment2.hideKeyboardAndStatusInput();
                    // Stores the status as the user's short description.
                    settingsFragment2.getViewModel().userInteractor.repository.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair<>("shortDescription", value)));
                    TextView textView = settingsFragment2.statusDescriptionTextView;
                    if (textView != null) {
                        textView.setText(value);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusDescriptionTextView");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                SettingsFragment settingsFragment3 = this.fragment;
                int i3 = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment3, "this$0");
                // With no signed-in user nothing happens. The fragment hears only of a successful
                // delete, through AccountDeleteListener; no failure listener is added here.
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    // Deletes the signed-in Firebase account.
                    com.google.android.gms.tasks.Task task = currentUser.delete();
                    if (task != null) {
                        task.addOnSuccessListener(new ListenerWrapperSecond(7, new AccountDeleteListener(settingsFragment3)));
                    }
                }
                return;
        }
    }

    /**
     * Picks the onClick branch and is fixed at construction.
     */
    public final int actionId;
    public final SettingsFragment fragment;
}
