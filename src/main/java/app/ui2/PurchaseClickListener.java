package app.ui2;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalritra.heavenappandroid.ui.main.MainActivity;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import java.util.Collections;

import app.ui.BillingManager;

/**
 * Click group of the payment screen. Kind 0 is the pay button: where the card form is shown (the
 * "RU" pricing) it opens the e-mail sheet (the receipt address; sending it leads on to the CVV of
 * the current card); elsewhere it starts the store purchase of the selected pack. Kind 1 is the apply button of the
 * add-card sheet, which moves to the next step of the card entry.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PaymentScreenFragment fragment;
    public final int kind;

    public PurchaseClickListener(PaymentScreenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PaymentScreenFragment fragment = this.fragment;
        if (kind != 0) {
            fragment.toggleAddCardNumberStep();
            return;
        }
        fragment.hideKeyboard();
        if (fragment.cardInfoContainerLinearLayout.getVisibility() == View.VISIBLE) {
            fragment.getSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            return;
        }
        BillingManager manager = ((MainActivity) fragment.requireActivity()).getPaymentClient();
        if (manager == null) {
            return;
        }
        String productId = new String[]{"100_clouds_id", "300_clouds_id", "500_clouds_id", "1000_clouds_id"}[fragment.getSelectedCost() - 1];
        // Only a product the store has listed can be bought; with no store the list is empty.
        for (ProductDetails details : manager.pendingPurchases) {
            if (productId.equals(details.getProductId())) {
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
                        .build();
                manager.billingClient.launchBillingFlow(manager.activity, params);
                return;
            }
        }
    }
}
