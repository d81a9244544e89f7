/*
 * Forwards the list it is invoked with into the card list view model's cardsLiveData, acting as a
 * Kotlin one-argument function that returns Unit.
 */
package app.social;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListValueForwarder extends Lambda implements Function1 {
   public final CardListViewModel viewModel;

   public ListValueForwarder(CardListViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object value) {
      // The untyped entry point casts and delegates; a non-List argument fails with
      // ClassCastException.
      return this.invoke((List)value);
   }

   public final Unit invoke(List list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.viewModel.cardsLiveData.setValue(list);
      return Unit.INSTANCE;
   }
}
