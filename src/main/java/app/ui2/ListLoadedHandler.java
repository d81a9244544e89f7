/*
 * Kotlin function object that takes a loaded user list and shows it in SpecificUsersFragment's
 * search adapter with highlighting turned on.
 */
package app.ui2;

import app.ui.handlers.SearchUserAdapter;
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListLoadedHandler extends Lambda implements Function1 {
      public ListLoadedHandler(SpecificUsersFragment shareUsersBottomSheet) {
          super(1);
          this.screen = shareUsersBottomSheet;
      }

      @Override
      public final Object invoke(Object obj) {
          List list = (List) obj;
          ((SearchUserAdapter) this.screen.userAdapterLazy.getValue()).highlightEnabled = true;
          // highlightEnabled was set on the adapter just before, so it is already on when setUsers
          // receives the list.
          SearchUserAdapter searchUserAdapter = (SearchUserAdapter) this.screen.userAdapterLazy.getValue();
          // Throws if the emitted list is null, before the adapter is given anything.
          Intrinsics.checkNotNullExpressionValue(list, "list");
          searchUserAdapter.setUsers(list);
          // Returns Unit because Function1 must return a value.
          return Unit.INSTANCE;
      }

      public final SpecificUsersFragment screen;
}
