/*
 * Kotlin function object that stores a newly emitted user list on SearchFragment and passes the
 * same list to its adapter.
 */
package app.ui2;

import app.ui.handlers.SearchUserAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdater extends Lambda implements Function1 {
      public ListUpdater(SearchFragment searchFragment) {
          super(1);
          this.screen = searchFragment;
      }

      @Override
      public final Object invoke(Object obj) {
          List list = (List) obj;
          SearchFragment screen = this.screen;
          // A null emission throws here, before either the fragment or the adapter is changed.
          Intrinsics.checkNotNullExpressionValue(list, "list");
          // userItems holds the received list reference itself; no copy is made in this method.
          screen.userItems = list;
          ((SearchUserAdapter) this.screen.getUserAdapter()).setUsers(list);
          return Unit.INSTANCE;
      }

      public final SearchFragment screen;
}
