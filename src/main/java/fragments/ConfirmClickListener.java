package fragments;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import app.ui2.ThreeDsLauncher;

/**
 * Click group of the payment screen's card sheets. Kind 0 closes the saved-cards sheet. Kind 1
 * pays the selected pack with the current card and the CVC typed for it; the 3-D Secure step
 * reports to the activity under the pack's request code (1100, 1250, 1400 or 1800).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private static final int[] CLOUDS = {100, 300, 500, 1000};
    private static final int[] REQUEST_CODES = {1100, 1250, 1400, 1800};

    public final PaymentScreenFragment fragment;
    public final int kind;

    public ConfirmClickListener(PaymentScreenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PaymentScreenFragment fragment = this.fragment;
        if (kind == 0) {
            fragment.getMyCardsSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        if (fragment.currentCard == null) {
            return;
        }
        fragment.hideKeyboard();
        fragment.getCardCvvSheetBehaviour().setState(BottomSheetBehavior.STATE_HIDDEN);
        int pack = fragment.getSelectedCost() - 1;
        TextView[] costs = {fragment.clouds100CostTextView, fragment.clouds300TextView, fragment.clouds500TextView, fragment.clouds1000TextView};
        // The price in roubles is the number shown on the selected pack.
        String digits = costs[pack].getText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return;
        }
        fragment.getViewModel().interactor.paymentRepository.startTinkoffAcquiring(fragment.currentCard, fragment.cvvCardEditText.getText().toString(),
                Long.parseLong(digits), CLOUDS[pack], REQUEST_CODES[pack], fragment.mailEditText.getText().toString(), new ThreeDsLauncher(fragment));
    }
}
