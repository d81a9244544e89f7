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
import androidx.fragment.app.s0_2;

import com.zalritra.heavenappandroid.R;

import java.util.Map;

import collections.EmptyMap;
import core.Unit;
import coroutines.Dispatchers;
import functions.Function1;
import app.ui.clicks.ClickActionListener;
import result.ResultWrapper;
import runtime.Intrinsics;
import runtime.Lambda;
import scope.CoroutineScopes;

// Shows the "newPassword" value of a result in a dialog.
public final class NewPasswordDialogHandler extends Lambda implements Function1 {
    /**
     * Fragment whose inflater, context and fields this handler uses; it stores its own views back
     * into it.
     */
    public final AuthScreenFragment fragment;

    public NewPasswordDialogHandler(AuthScreenFragment authScreenFragment) {
        super(1);
        this.fragment = authScreenFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Anything other than a Map, including a null value, becomes an empty map, so a missing
        // key and a wrong shape are handled alike.
        Map _map;
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        Object value = resultWrapper.value;
        if (!(value instanceof Map)) {
            _map = null;
        } else {
            _map = (Map) value;
        }
        if (_map == null) {
            _map = EmptyMap.a;
        }
        Object obj3 = _map.get("newPassword");
        String str = null;
        if (obj3 instanceof String) {
            str = (String) obj3;
        }
        // The dialog is only built when "newPassword" is present and is a String; otherwise the
        // call does nothing and still returns Unit.a.
        if (str != null) {
            AuthScreenFragment authScreenFragment2 = this.fragment;
            int i = AuthScreenFragment.DEFAULT_INDEX;
            LayoutInflater layoutInflater = authScreenFragment2.getLayoutInflater();
            Intrinsics.e(layoutInflater, "layoutInflater");
            // With a null root, the layout's own root layout params are ignored. The dialog sets
            // the size when it attaches the view.
            View viewInflate = layoutInflater.inflate(R.layout.new_pass_alert_dialog, null);
            Intrinsics.e(viewInflate, "inflater.inflate(R.layou…_pass_alert_dialog, null)");
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
            builder.setView(viewInflate);
            View viewRequireViewById = viewInflate.findViewById(R.id.new_pass_text_view);
            Intrinsics.e(viewRequireViewById, "dialogLayout.findViewById(R.id.new_pass_text_view)");
            TextView textView = (TextView) viewRequireViewById;
            View viewRequireViewById2 = viewInflate.findViewById(R.id.new_pass_confirm_btn);
            Intrinsics.e(viewRequireViewById2, "dialogLayout.findViewByI….id.new_pass_confirm_btn)");
            // These fragment fields are overwritten on each call, so they always refer to the most
            // recently built dialog's views.
            this.fragment.newPassConfirmBtn = (CardView) viewRequireViewById2;
            View viewRequireViewById3 = viewInflate.findViewById(R.id.new_pass_confirm_background);
            Intrinsics.e(viewRequireViewById3, "dialogLayout.findViewByI…_pass_confirm_background)");
            this.fragment.tertiaryImageView = (ImageView) viewRequireViewById3;
            // Placed after both fragment fields point at this dialog's views.
            s0_2.u(CoroutineScopes.a(Dispatchers.c), null, 0, new NewPasswordCoroutine(this.fragment, null), 3);
            textView.setText(str);
            Dialog dialog = builder.create();
            // The window can be null, so this is guarded. Color 0 is fully transparent, leaving
            // only the inflated layout's own background visible.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            CardView cardView = this.fragment.newPassConfirmBtn;
            if (cardView == null) {
                Intrinsics.l("newPassConfirmBtn");
                throw null;
            }
            cardView.setOnClickListener(new ClickActionListener(7, dialog));
            dialog.setOnDismissListener(new DialogDismissListener(this.fragment));
            dialog.show();
        }
        return Unit.a;
    }
}
