/*
 * A one-argument callback that ignores its input and returns Unit; INSTANCE is a shared instance
 * for places that need a do-nothing handler.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultHandler extends Lambda implements Function1 {
   public static final EmptyResultHandler INSTANCE = new EmptyResultHandler();

   public EmptyResultHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object result) {
      return Unit.INSTANCE;
   }
}
