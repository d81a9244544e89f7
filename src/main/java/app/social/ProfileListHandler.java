/*
 * A one-argument Kotlin lambda that throws on a null list and posts it to the items LiveData of
 * its UserListViewModel2, the same LiveData that CardListCallback writes.
 */
package app.social;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileListHandler extends Lambda implements Function1 {
        public final UserListViewModel2 viewModel;

        public ProfileListHandler(UserListViewModel2 viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override // Function1
        public final Object invoke(Object obj) {
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "it");
            // Later posts replace earlier ones, whichever of the two lambdas sends them.
            viewModel.items.postValue(list);
            return Unit.INSTANCE;
        }
    }
