/*
 * Handles the result of a Firebase callable function on the change-password screen. If the
 * returned data is a map holding a string under newPassword, it inflates a custom dialog that
 * shows that password. It stores the dialog's confirm card and background image on the fragment
 * and starts an animation job on the IO dispatcher. It then shows the dialog with a transparent
 * window background. The confirm card gets a click listener holding the password and the dialog,
 * and the dismiss listener goes to the fragment. Any other shape of result leaves the screen
 * unchanged.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Map;

import com.zalritra.heavenappandroid.R;

import app.ui.handlers.ItemClickListener;
import com.google.firebase.functions.HttpsCallableResult;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewPasswordDialogHandler2 extends Lambda implements Function1 {
    public final ChangePasswordFragment dialogHost;

    public NewPasswordDialogHandler2(ChangePasswordFragment changePasswordFragment) {
        super(1);

        this.dialogHost = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object result) {
        Map dataMap = null;
        Object data = ((HttpsCallableResult) result).getData();
        // Non-map data, such as null or a list, leaves dataMap null; it is swapped for an empty
        // map below, so the lookup yields null.
        if (data instanceof Map) {
            dataMap = (Map) data;
        }

        Object newPassword = (dataMap == null ? MapsKt.emptyMap() : dataMap).get("newPassword");
        String password;
        // A value that is not a string, such as a number, is treated like a missing key, and no
        // dialog is shown.
        if (newPassword instanceof String) {
            password = (String) newPassword;
        } else {
            password = null;
        }

        if (password != null) {
            ChangePasswordFragment fragment = dialogHost;
            int initialValue = ChangePasswordFragment.INITIAL_VALUE;
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            // Inflated without a parent because the dialog builder supplies the container through
            // setView.
            View dialogLayout = layoutInflater.inflate(R.layout.new_pass_alert_dialog, null);
            Intrinsics.checkNotNullExpressionValue(dialogLayout, "inflater.inflate(R.layou…_pass_alert_dialog, null)");
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireContext());
            dialogBuilder.setView(dialogLayout);
            View findViewById = dialogLayout.findViewById(R.id.new_pass_text_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialogLayout.findViewById(R.id.new_pass_text_view)");
            TextView newPassTextView = (TextView) findViewById;
            findViewById = dialogLayout.findViewById(R.id.new_pass_confirm_btn);
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialogLayout.findViewByI….id.new_pass_confirm_btn)");
            CardView confirmCard = (CardView) findViewById;
            // Kept on the fragment because the confirm button is read back from this field further
            // down, and the job started next receives only the fragment.
            fragment.newPassConfirmBtn = confirmCard;
            findViewById = dialogLayout.findViewById(R.id.new_pass_confirm_background);
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialogLayout.findViewByI…_pass_confirm_background)");
            ImageView confirmBackground = (ImageView) findViewById;
            fragment.newPassSecondApplyIcon = confirmBackground;
            // The job is launched and not awaited, so the dialog is built and shown while it runs.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasswordAnimationJob(fragment, null));
            newPassTextView.setText(password);
            Dialog dialog = dialogBuilder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout's own shapes are
                // visible instead of the default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            // Read back from the field, so the listener goes on whatever card the fragment holds
            // at this point.
            confirmCard = fragment.newPassConfirmBtn;
            if (confirmCard != null) {
                confirmCard.setOnClickListener(new ItemClickListener(fragment, password, dialog, 2));
                dialog.setOnDismissListener(new DialogDismissListener5(fragment, 0));
                // Both listeners are attached before show, so no click or dismissal can come
                // before them.
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newPassConfirmBtn");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }
}
