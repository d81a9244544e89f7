/*
 * A one-argument Kotlin lambda that takes a card list, throws if it is null, and posts it to the
 * items LiveData of the UserListViewModel2 it was built with.
 */
package app.social;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardListCallback extends Lambda implements Function1 {
        public final UserListViewModel2 viewModel;

        public CardListCallback(UserListViewModel2 viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override // Function1
        public final Object invoke(Object obj) {
            List cardList = (List) obj;
            Intrinsics.checkNotNullParameter(cardList, "cardList");
            // postValue may be called off the main thread; observers receive the list later on the
            // main thread.
            viewModel.items.postValue(cardList);
            return Unit.INSTANCE;
        }
    }
