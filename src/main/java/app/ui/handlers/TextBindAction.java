/*
 * A one-argument function that ignores its argument, writes the avatar text derived from the
 * user's name into the holder's avatar TextView, and returns Unit.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.util.AvatarTextHelper;
import kotlin.Unit;
import app.model2.UserProfile;
import app.viewholder.PeopleSmallCardViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextBindAction extends Lambda implements Function1 {
   public final PeopleSmallCardViewHolder holder;
   public final UserProfile user;

   public TextBindAction(PeopleSmallCardViewHolder holder, UserProfile user) {
      super(1);
      this.holder = holder;
      this.user = user;
   }

   @Override
   public final Object invoke(Object result) {
      // failures while filling the avatar text are ignored
      try {
         TextView textView = this.holder.avatarTextView;
         AvatarTextHelper helper = AvatarTextHelper.INSTANCE;
         String userName = this.user.userName;
         // Calling getClass() makes a null INSTANCE throw NullPointerException, which the
         // surrounding catch swallows like any other failure.
         helper.getClass();
         textView.setText(AvatarTextHelper.getAvatarText(userName));
      } catch (Exception ignored) {
      }

      return Unit.INSTANCE;
   }
}
