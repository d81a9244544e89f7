/*
 * Fills the receiver CustomerOptions with no card check, the signed-in user's id as customer key
 * and the given email.
 */
package payment;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.tinkoff.acquiring.sdk.models.enums.CheckType;
import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions;

public final class CustomerOptionsBuilder extends Lambda implements Function1 {

    public final String email;

    public CustomerOptionsBuilder(String email) {
        super(1);
        this.email = email;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomerOptions options = (CustomerOptions) obj;
        Intrinsics.checkNotNullParameter(options, "$this$customerOptions");
        CheckType checkType = CheckType.NO;
        // The check type is passed in its string form rather than as the enum.
        options.setCheckType(checkType.toString());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        String customerKey = auth.getUid();
        // getUid returns null when no user is signed in, and then this throws before the key or
        // email is set.
        Intrinsics.checkNotNull(customerKey);
        options.setCustomerKey(customerKey);
        options.setEmail(email);
        return Unit.INSTANCE;
    }
}
