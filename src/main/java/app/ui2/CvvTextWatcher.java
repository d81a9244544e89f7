/*
 * Enables or disables CVV payment from the length of the typed code. Exactly three characters
 * makes the pay button clickable, clears cardEntryEnabled and starts CvvCardAnimationCoroutine;
 * any other length makes the button unclickable and sets cardEntryEnabled back to true. Only
 * afterTextChanged does anything.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class CvvTextWatcher implements TextWatcher {
    public final PaymentScreenFragment fragment;

    public CvvTextWatcher(PaymentScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable leaves the button and the flag as they were.
        if (editable != null) {
            View view;
            // Length alone decides: "12" and "1234" both take the disabling path.
            if (editable.length() == 3) {
                view = fragment.cvvPayBtn;
                if (view != null) {
                    view.setClickable(true);
                    fragment.cardEntryEnabled = false;
                    // The coroutine runs on the IO dispatcher in a scope made just for it, and
                    // every edit that leaves exactly three characters launches another one.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CvvCardAnimationCoroutine(fragment, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cvvPayBtn");
                throw null;
            }
            view = fragment.cvvPayBtn;
            if (view != null) {
                view.setClickable(false);
                fragment.cardEntryEnabled = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cvvPayBtn");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
