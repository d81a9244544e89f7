/*
 * On a failed task, puts the change-password screen's current-password field into its error state:
 * the error view is shown, the field's container and input get a red gradient background, the
 * description text is replaced, and the input and description are lifted by 16 from their stored
 * start positions. The exception is not inspected, so every failure gives the same result, and
 * each view field must already be bound or Kotlin's uninitialized-property exception is thrown.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordErrorListener implements OnFailureListener {
   public final ChangePasswordFragment fragment;

   public PasswordErrorListener(ChangePasswordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFailure(Exception e) {
      ChangePasswordFragment fragment = this.fragment;
      View errorState = fragment.currentPassErrorState;
      if (errorState == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentPassErrorState");
         throw null;
      }
      // Visibility 0 is View.VISIBLE.
      errorState.setVisibility(0);
      View firstLayout = fragment.currentPassFirstConstraintLayout;
      if (firstLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentPassFirstConstraintLayout");
         throw null;
      }
      firstLayout.setBackgroundResource(R.drawable.error_red_gradient);
      View editText = fragment.currentPassEditText;
      if (editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentPassEditText");
         throw null;
      }
      editText.setBackgroundResource(R.drawable.error_red_gradient);
      TextView descriptionText = fragment.currentPassDescriptionText;
      if (descriptionText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentPassDescriptionText");
         throw null;
      }
      descriptionText.setText(fragment.getString(R.string.incorrect_username));
      View movedEditText = fragment.currentPassEditText;
      if (movedEditText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentPassEditText");
         throw null;
      }
      // Both views are shifted up by 16 from their stored positions
      float editTextY = ((Number) fragment.editTextStartY.getValue()).floatValue();
      float shift = 16;
      // setY sets an absolute position computed from the stored start value, not the current Y, so
      // repeated failures do not stack: a start of 200 gives 184 every time.
      movedEditText.setY(editTextY - shift);
      View movedDescription = fragment.currentPassDescriptionText;
      if (movedDescription == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentPassDescriptionText");
         throw null;
      }
      movedDescription.setY(((Number) fragment.descriptionStartY.getValue()).floatValue() - shift);
   }
}
