/*
 * Takes the result of a Firebase callable function and shows the first four characters of its
 * recoveryCode entry, one per TextView of the fragment. Data that is not a map, or a missing or
 * non-string recoveryCode, falls back to an empty string, so nothing is shown.
 */
package app.ui2;

import android.widget.TextView;

import com.google.firebase.functions.HttpsCallableResult;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class RecoveryCodeDisplayHandler extends Lambda implements Function1 {
   public final RecoveryCodeFragment holder;

   public RecoveryCodeDisplayHandler(RecoveryCodeFragment holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object result) {
      Object value = ((HttpsCallableResult) result).getData();
      Map<?, ?> data = value instanceof Map ? (Map)value : null;
      if (data == null) {
         data = MapsKt.emptyMap();
      }

      value = data.get("recoveryCode");
      String recoveryCode = value instanceof String ? (String)value : null;
      if (recoveryCode == null) {
         recoveryCode = "";
      }

      // Only the length of at least 4 matters, since it implies the first check; for 73915 the
      // views show 7, 3, 9 and 1 and the 5 is dropped, while a shorter code such as 739 leaves all
      // four views unchanged.
      if (recoveryCode.length() > 0 && recoveryCode.length() >= 4) {
         TextView codeView = this.holder.firstCodeNumber;
         if (codeView == null) {
            // Thrown when the fragment's view field was never bound; the message uses the Kotlin
            // property name.
            Intrinsics.throwUninitializedPropertyAccessException("firstNumber");
            throw null;
         }

         codeView.setText((CharSequence)String.valueOf(recoveryCode.charAt(0)));
         codeView = this.holder.secondCodeNumber;
         if (codeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
            throw null;
         }

         codeView.setText((CharSequence)String.valueOf(recoveryCode.charAt(1)));
         codeView = this.holder.thirdCodeNumber;
         if (codeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
            throw null;
         }

         codeView.setText((CharSequence)String.valueOf(recoveryCode.charAt(2)));
         codeView = this.holder.fourthCodeNumber;
         if (codeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fourthNumber");
            throw null;
         }

         codeView.setText((CharSequence)String.valueOf(recoveryCode.charAt(3)));
      }

      return Unit.INSTANCE;
   }
}
