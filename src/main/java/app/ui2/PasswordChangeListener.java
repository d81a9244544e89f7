/*
 * Text-change callback for AccountSettingsFragment: it sets hasChanges when the entered text
 * differs from the current user's saved description, then has the fragment update its save button.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangeListener extends Lambda implements Function1 {
   public final AccountSettingsFragment owner;

   public PasswordChangeListener(AccountSettingsFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      CharSequence text = (CharSequence) value;
      Intrinsics.checkNotNullParameter(text, "it");
      // Compares strings with equals. A null saved description makes any text count as changed.
      boolean unchanged = Intrinsics.areEqual(text.toString(), this.owner.currentUser.description);
      AccountSettingsFragment fragment = this.owner;
      // Typing the saved description back exactly clears hasChanges again.
      fragment.hasChanges = !unchanged;
      this.owner.updateSaveButton();
      return Unit.INSTANCE;
   }
}
