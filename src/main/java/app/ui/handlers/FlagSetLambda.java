package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that marks the event card adapter as animating.
 *
 * @property owner The adapter instance holding animation state.
 */
 public final class FlagSetLambda extends Lambda implements Function0 {
   public final EventCardAdapter owner;

   public FlagSetLambda(EventCardAdapter eventCardAdapter) {
       super(0);
       this.owner = eventCardAdapter;
   }

   @Override
   public final Object invoke() {
       // This only sets the flag. Nothing here clears it, so isAnimating must be reset elsewhere.
       this.owner.isAnimating = true;
       return Unit.INSTANCE;
   }
}
