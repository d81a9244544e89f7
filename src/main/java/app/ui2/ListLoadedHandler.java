package app.ui2;

import app.ui.handlers.SearchUserAdapter;
import com.zalritra.heavenappandroid.ui.screens.ShareUsersBottomSheet;
import java.util.List;
import mh.Unit;
import wh.Function1;
import xh.Intrinsics;
import xh.Lambda;

public final class ListLoadedHandler extends Lambda implements Function1 {
      public ListLoadedHandler(ShareUsersBottomSheet shareUsersBottomSheet) {
          super(1);
          this.screen = shareUsersBottomSheet;
      }

      @Override
      public final Object invoke(Object obj) {
          List list = (List) obj;
          ((SearchUserAdapter) this.screen.userAdapterLazy.getValue()).highlightEnabled = true;
          SearchUserAdapter searchUserAdapter = (SearchUserAdapter) this.screen.userAdapterLazy.getValue();
          Intrinsics.checkNotNullExpressionValue(list, "list");
          searchUserAdapter.setUsers(list);
          return Unit.INSTANCE;
      }

      public final ShareUsersBottomSheet screen;
}
