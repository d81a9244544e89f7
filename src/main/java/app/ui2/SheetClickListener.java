package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
    public final int actionId;
    public final PaymentScreenFragment fragment;

    public SheetClickListener(PaymentScreenFragment paymentScreenFragment, int i) {
        this.actionId = i;
        this.fragment = paymentScreenFragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentScreenFragment paymentScreenFragment;
        int defaultSelection;
        switch (this.actionId) {
            case 0:
                paymentScreenFragment = this.fragment;
                defaultSelection = PaymentScreenFragment.defaultSelection;
                Intrinsics.checkNotNullParameter(paymentScreenFragment, "this$0");
                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet leaves the screen
                // entirely rather than collapsing.
                paymentScreenFragment.getMyCardsSheetBehavior().setState(5);
                return;
            default:
                paymentScreenFragment = this.fragment;
                defaultSelection = PaymentScreenFragment.defaultSelection;
                Intrinsics.checkNotNullParameter(paymentScreenFragment, "this$0");
                View view2 = paymentScreenFragment.addNewCardApplyBtn;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addNewCardApplyBtn");
                    throw null;
                }
                // The view is made clickable and applyBtnDisabled is cleared together, so the flag
                // and the button agree.
                view2.setClickable(true);
                paymentScreenFragment.applyBtnDisabled = false;
                paymentScreenFragment.clearCardInput();
                View view3 = paymentScreenFragment.addNewCardNumberLinearLayout;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addNewCardNumberLinearLayout");
                    throw null;
                }
                // Visibility 0 is VISIBLE and 8 is GONE, so the credentials row takes no layout
                // space while the number row is shown.
                view3.setVisibility(0);
                View view4 = paymentScreenFragment.addNewCardAllCredLinearLayout;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addNewCardAllCredLinearLayout");
                    throw null;
                }
                view4.setVisibility(8);
                View view5 = paymentScreenFragment.addNewCardEditText;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addNewCardEditText");
                    throw null;
                }
                // Focus is requested last, after the visibility changes, because a view that is
                // not shown cannot take focus.
                view5.requestFocus();
                return;
        }
    }
}
