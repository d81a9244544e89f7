/*
 * Handles clicks on the payment screen, where the action fixed at construction picks the branch
 * that runs on every click. On action 0, when the screen's currentCard is set, the CVV sheet is
 * filled with that card's number, expiry month, expiry year and payment system icon, and then the
 * CVV input gets focus; with no card a short toast is shown instead. The handler reads and writes
 * the screen's fields directly, so those views must already be bound, or Kotlin's
 * uninitialized-property exception is thrown.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.model2.PaymentCardEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the payment screen. Action 0 moves from the cards sheet to the CVV sheet.
 * Every other action selects the fourth pack (setSelectedCost(4)).
 */
public final class CardSheetClickListener implements View.OnClickListener {
   public final int action;
   public final PaymentScreenFragment screen;

   public CardSheetClickListener(PaymentScreenFragment screen, int action) {
      super();
      this.action = action;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      PaymentScreenFragment screen;
      switch (this.action) {
         case 0:
            screen = this.screen;
            // BottomSheetBehavior state 5 is STATE_HIDDEN; the card sheet is hidden even when no
            // card is selected and the toast path runs.
            screen.getSheetBehavior().setState(5);
            if (screen.currentCard != null) {
               // State 3 is STATE_EXPANDED, so the CVV sheet opens only when a card exists.
               screen.getCardCvvSheetBehaviour().setState(3);
               TextView numberView = screen.cvvCardResultNumber;
               if (numberView == null) {
                  // The call always throws, naming the Kotlin property, so throw null is never
                  // reached.
                  Intrinsics.throwUninitializedPropertyAccessException("cvvCardNumberTextView");
                  throw null;
               }
               // currentCard is read again and null-checked before each use, and checkNotNull
               // throws if it has become null.
               PaymentCardEntity card = screen.currentCard;
               Intrinsics.checkNotNull(card);
               numberView.setText(card.number);
               TextView monthView = screen.cvvCardMonthNumber;
               if (monthView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cvvCardMonthTextView");
                  throw null;
               }
               // The expiry string holds MMYY: first two chars are the month, last two the year
               StringBuilder monthBuilder = new StringBuilder();
               PaymentCardEntity monthCard = screen.currentCard;
               Intrinsics.checkNotNull(monthCard);
               String monthExpiry = monthCard.expiryDate;
               // expiryDate needs at least four characters, or charAt throws
               // StringIndexOutOfBoundsException; for 0927 the month view gets 09 here and the
               // year view below gets 27.
               StringBuilder monthFirst = monthBuilder.append(monthExpiry != null ? Character.valueOf(monthExpiry.charAt(0)) : null);
               PaymentCardEntity monthCard2 = screen.currentCard;
               Intrinsics.checkNotNull(monthCard2);
               String monthExpiry2 = monthCard2.expiryDate;
               monthView.setText(monthFirst.append(monthExpiry2 != null ? Character.valueOf(monthExpiry2.charAt(1)) : null).toString());
               TextView yearView = screen.cvvCardYearNumber;
               if (yearView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cvvCardYearTextView");
                  throw null;
               }
               StringBuilder yearBuilder = new StringBuilder();
               PaymentCardEntity yearCard = screen.currentCard;
               Intrinsics.checkNotNull(yearCard);
               String yearExpiry = yearCard.expiryDate;
               StringBuilder yearFirst = yearBuilder.append(yearExpiry != null ? Character.valueOf(yearExpiry.charAt(2)) : null);
               PaymentCardEntity yearCard2 = screen.currentCard;
               Intrinsics.checkNotNull(yearCard2);
               String yearExpiry2 = yearCard2.expiryDate;
               yearView.setText(yearFirst.append(yearExpiry2 != null ? Character.valueOf(yearExpiry2.charAt(3)) : null).toString());
               PaymentCardEntity systemCard = screen.currentCard;
               Intrinsics.checkNotNull(systemCard);
               // Ordinals 1, 2 and 3 set the Visa, Mastercard and UnionPay icons; any other
               // ordinal, including 0, leaves the icon view's background as it was.
               int ordinal = systemCard.paymentSystem.ordinal();
               View paymentIcon;
               switch (ordinal) {
                  case 1:
                     paymentIcon = screen.cvvCardPaymentSystemImage;
                     if (paymentIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cvvCardPaymentIcon");
                        throw null;
                     }
                     paymentIcon.setBackgroundResource(R.drawable.visa_icon);
                     break;
                  case 2:
                     paymentIcon = screen.cvvCardPaymentSystemImage;
                     if (paymentIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cvvCardPaymentIcon");
                        throw null;
                     }
                     paymentIcon.setBackgroundResource(R.drawable.mastercard_icon);
                     break;
                  case 3:
                     paymentIcon = screen.cvvCardPaymentSystemImage;
                     if (paymentIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cvvCardPaymentIcon");
                        throw null;
                     }
                     paymentIcon.setBackgroundResource(R.drawable.unionpay_icon);
                     break;
               }
               View cvvEditText = screen.cvvCardEditText;
               if (cvvEditText == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cvvCardEditText");
                  throw null;
               }
               // Focus moves to the CVV input only after every card field has been filled.
               cvvEditText.requestFocus();
            } else {
               // Duration 0 is Toast.LENGTH_SHORT; the message is a fixed string literal.
               Toast.makeText(screen.requireContext(),
                       "\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043a\u0430\u0440\u0442\u0443", 0)
                       .show();
            }
            // Returning here keeps the action-0 path from falling through into the default branch.
            return;
         default:
            screen = this.screen;
            screen.setSelectedCost(4);
      }
   }
}
