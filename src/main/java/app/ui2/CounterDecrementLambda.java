/*
 * Subtracts each invoked cost from element 0 of a caller-owned integer list, which serves as a
 * running total the caller can read afterwards.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CounterDecrementLambda extends Lambda implements Function1 {
   public final List<Integer> counter;

   public CounterDecrementLambda(ArrayList counter) {
      super(1);
      this.counter = counter;
   }

   @Override
   public final Object invoke(Object costItem) {
      int cost = ((Number)costItem).intValue();
      List<Integer> counter = this.counter;
      // Element 0 must exist; for [10], invoking with 3 leaves [7].
      counter.set(0, ((Number)counter.get(0)).intValue() - cost);
      return Unit.INSTANCE;
   }
}
