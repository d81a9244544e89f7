/*
 * Forwards a click on an event row to the adapter's eventClickListener, passing the event and list
 * position that were captured when the listener was built.
 */
package app.ui.handlers;

import android.view.View;

import app.model2.Event;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener3 implements View.OnClickListener {
   public final EventListAdapter owner;
   public final Event event;
   public final int position;

   public ItemClickListener3(EventListAdapter owner, Event event, int position) {
      this.owner = owner;
      this.event = event;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      EventListAdapter adapter = this.owner;
      Event clickedEvent = this.event;
      int clickedPosition = this.position;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(clickedEvent, "$event");
      // The position passed on is the one fixed at construction, not one read from the view at
      // click time.
      adapter.eventClickListener.onEventClick(clickedEvent, clickedPosition);
   }
}
