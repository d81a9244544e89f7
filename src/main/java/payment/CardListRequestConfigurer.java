/*
 * Configures a card-list request from the acquiring SDK by setting its customer key to the
 * signed-in Firebase user's uid; it holds no state, so one shared instance serves every call.
 */
package payment;

import com.google.firebase.auth.FirebaseAuth;
import kotlin.Unit;
import ru.tinkoff.acquiring.sdk.requests.GetCardListRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardListRequestConfigurer extends Lambda implements Function1 {
    public static final CardListRequestConfigurer INSTANCE = new CardListRequestConfigurer();

    public CardListRequestConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        GetCardListRequest getCardList = (GetCardListRequest) obj;
        Intrinsics.checkNotNullParameter(getCardList, "$this$getCardList");
        String uid = FirebaseAuth.getInstance().getUid();
        // Throws NullPointerException when no user is signed in, so this must run only after
        // sign-in.
        Intrinsics.checkNotNull(uid);
        getCardList.setCustomerKey(uid);
        return Unit.INSTANCE;
    }
}
