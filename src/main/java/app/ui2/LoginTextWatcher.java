/*
 * Resets the login field of a RegistrationFragment after every edit. For non-empty text,
 * afterTextChanged marks the login valid and refreshes the button state. Then, for any text, it
 * restores the normal card style, puts gradient backgrounds on the login layout and edit text,
 * hides the error view, clears the error text, and returns the edit text and error label to their
 * stored Y positions. The other two TextWatcher callbacks do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTextWatcher implements TextWatcher {
   public final RegistrationFragment owner;

   public LoginTextWatcher(RegistrationFragment Register2) {
      this.owner = Register2;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int isEmpty;
      // A null editable counts as non-empty, so it also sets loginValid.
      if (editable != null && editable.length() == 0) {
         isEmpty = 1;
      } else {
         isEmpty = 0;
      }
      // Empty text leaves loginValid as it was; nothing here sets it to false.
      if (isEmpty == 0) {
         this.owner.loginValid = true;
         this.owner.refreshButtonState();
      }

      RegistrationFragment fragment = this.owner;
      MaterialCardView cardView = fragment.loginCardView;
      // Reading a view before the fragment binds it throws UninitializedPropertyAccessException
      // naming the property.
      if (cardView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginCardView");
         throw null;
      }

      this.owner.styleCardView(cardView);
      View target = this.owner.loginConstraintLayout;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginConstraintLayout");
         throw null;
      }

      target.setBackgroundResource(R.drawable.gradient);
      target = this.owner.loginEditText;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
         throw null;
      }

      target.setBackgroundResource(R.drawable.gradient);
      target = this.owner.loginErrorStateView;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginErrorStateView");
         throw null;
      }


      // 4 is View.INVISIBLE, so the error view keeps its layout space while hidden.
      target.setVisibility(4);
      TextView errorText = this.owner.loginErrorTextView;
      if (errorText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginErrorTextView");
         throw null;
      }

      errorText.setText((CharSequence) "");
      fragment = this.owner;
      target = fragment.loginEditText;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
         throw null;
      }

      // The Y comes from the value held in loginEditTextY, so each edit puts the field back at
      // that saved position.
      target.setY(((Number) fragment.loginEditTextY.getValue()).floatValue());
      fragment = this.owner;
      target = fragment.loginErrorTextView;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginErrorTextView");
         throw null;
      }

      target.setY(((Number) fragment.loginErrorTextViewY.getValue()).floatValue());
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
