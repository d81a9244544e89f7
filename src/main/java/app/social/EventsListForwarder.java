/*
 * Works as a one-argument Kotlin function that takes a list of event ids, rejects null through the
 * Kotlin parameter check, and stores the list in the events view model's eventIds LiveData.
 */
package app.social;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsListForwarder extends Lambda implements Function1 {
   public final EventsViewModel eventsViewModel;

   public EventsListForwarder(EventsViewModel viewModel) {
      super(1);
      this.eventsViewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      List list = (List)value;
      Intrinsics.checkNotNullParameter(list, "it");
      eventsViewModel.eventIds.setValue(list);
      return Unit.INSTANCE;
   }
}
