/*
 * Handles the result of a Firebase callable function by pulling the "newPassword" entry out of its
 * data and, when found, showing it in a custom AlertDialog built on the AuthScreenFragment's
 * context. The confirm button and its background image are written into public fields of that
 * fragment, where an animation coroutine launched with the same fragment can reach them. The
 * confirm button gets a click listener bound to the dialog, and a dismiss listener bound to the
 * fragment is attached before the dialog is shown.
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

import com.zalritra.heavenappandroid.R;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.ui.clicks.ClickActionListener;
import com.google.firebase.functions.HttpsCallableResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

// Shows the "newPassword" value of a result in a dialog.
public final class NewPasswordDialogHandler extends Lambda implements Function1 {
    public final AuthScreenFragment fragment;

    public NewPasswordDialogHandler(AuthScreenFragment authScreenFragment) {
        super(1);
        this.fragment = authScreenFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Map _map;
        HttpsCallableResult resultWrapper = (HttpsCallableResult) obj;
        Object value = resultWrapper.getData();
        // Data that is null or not a Map is replaced by an empty map, so the lookup below yields
        // null and no dialog appears instead of a ClassCastException.
        if (!(value instanceof Map)) {
            _map = null;
        } else {
            _map = (Map) value;
        }
        if (_map == null) {
            _map = MapsKt.emptyMap();
        }
        Object obj3 = _map.get("newPassword");
        String str = null;
        // A non-String value, such as a number, counts as absent.
        if (obj3 instanceof String) {
            str = (String) obj3;
        }
        // The dialog is only built when "newPassword" is present and is a String; otherwise the
        // call does nothing and still returns Unit.INSTANCE.
        if (str != null) {
            AuthScreenFragment authScreenFragment2 = this.fragment;
            int i = AuthScreenFragment.DEFAULT_INDEX;
            LayoutInflater layoutInflater = authScreenFragment2.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            // A null parent is passed because the view gets its container from the dialog through
            // setView.
            View viewInflate = layoutInflater.inflate(R.layout.new_pass_alert_dialog, null);
            Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou…_pass_alert_dialog, null)");
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
            builder.setView(viewInflate);
            View viewRequireViewById = viewInflate.findViewById(R.id.new_pass_text_view);
            Intrinsics.checkNotNullExpressionValue(viewRequireViewById, "dialogLayout.findViewById(R.id.new_pass_text_view)");
            TextView textView = (TextView) viewRequireViewById;
            View viewRequireViewById2 = viewInflate.findViewById(R.id.new_pass_confirm_btn);
            Intrinsics.checkNotNullExpressionValue(viewRequireViewById2, "dialogLayout.findViewByI….id.new_pass_confirm_btn)");
            this.fragment.newPassConfirmBtn = (CardView) viewRequireViewById2;
            View viewRequireViewById3 = viewInflate.findViewById(R.id.new_pass_confirm_background);
            Intrinsics.checkNotNullExpressionValue(viewRequireViewById3, "dialogLayout.findViewByI…_pass_confirm_background)");
            this.fragment.tertiaryImageView = (ImageView) viewRequireViewById3;
            // The coroutine starts in a newly created scope on the IO dispatcher, after both
            // fields above are set and before the dialog is shown.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewPassAnimationCoroutine(this.fragment, null));
            textView.setText(str);
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent ARGB, so only the inflated layout's own drawing is
                // visible around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            CardView cardView = this.fragment.newPassConfirmBtn;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newPassConfirmBtn");
                throw null;
            }
            cardView.setOnClickListener(new ClickActionListener(7, dialog));
            dialog.setOnDismissListener(new DialogDismissListener(this.fragment));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
