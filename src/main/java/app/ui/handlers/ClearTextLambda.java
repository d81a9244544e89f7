package app.ui.handlers;

import app.viewholder.PeopleSmallCardViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that clears the [avatarTextView] text of a person card.
 *
 * @property binding The ViewHolder for the person card.
 */
 public final class ClearTextLambda extends Lambda implements Function0 {
   public final PeopleSmallCardViewHolder binding;

   public ClearTextLambda(PeopleSmallCardViewHolder peopleSmallCardViewHolder) {
       super(0);
       this.binding = peopleSmallCardViewHolder;
   }

   @Override
   public final Object invoke() {
       this.binding.avatarTextView.setText("");
       return Unit.INSTANCE;
   }


}
