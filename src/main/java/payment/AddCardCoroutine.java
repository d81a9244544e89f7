/*
 * Adds a bank card for the signed-in user through the acquiring SDK in two chained requests.
 * invokeSuspend builds an add-card request and executes it with AttachCardCallback on success and
 * AddCardFailureLogger on failure. The request's customer key is the current Firebase uid and its
 * check type is the 3-D Secure hold. On success, AttachCardCallback sends an attach-card request
 * built from the add-card response and the card number, expiry date and security code. It hands
 * onThreeDsResult on to that request's success handler. The card values and callback are fixed at
 * construction and copied into each instance that create makes.
 */
package payment;

import ru.tinkoff.acquiring.sdk.AcquiringSdk;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.requests.AddCardRequest;
import ru.tinkoff.acquiring.sdk.requests.AttachCardRequest;
import ru.tinkoff.acquiring.sdk.responses.AddCardResponse;
import ru.tinkoff.acquiring.sdk.models.enums.CheckType;

import com.google.firebase.auth.FirebaseAuth;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.zalritra.heavenappandroid.data.repositories.PaymentRepository$addCardTinkoffAcquiring$1",
        f = "PaymentRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AddCardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The card values are not read in this class; they are only carried to AttachCardCallback,
    // which uses them once the add-card response arrives.
    public final String cardPan;
    public final String expiryDate;
    public final String securityCode;
    // Never invoked here; it is passed unchanged to AttachCardCallback and from there to
    // AttachCardSuccess.
    public final Function1<ThreeDsData, Unit> onThreeDsResult;

    public AddCardCoroutine(String cardPan, String expiryDate, String securityCode, Function1<? super ThreeDsData, Unit> onThreeDsResult, Continuation<? super AddCardCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cardPan = cardPan;
        this.expiryDate = expiryDate;
        this.securityCode = securityCode;
        this.onThreeDsResult = (Function1<ThreeDsData, Unit>) onThreeDsResult;
    }

    // Builds a new instance that has the same card values and callback, bound to the given
    // continuation; the scope argument is not used.
    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddCardCoroutine(this.cardPan, this.expiryDate, this.securityCode, this.onThreeDsResult, (Continuation) continuation);
    }

    // Runs the body at once on a fresh instance from create and resumes it with Unit. The first
    // argument is cast to CoroutineScope, so a non-null value of another type fails with
    // ClassCastException.
    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((AddCardCoroutine) (Object) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the value it resumed with is a failure result; the Unit passed by invoke
        // lets it continue.
        ResultKt.throwOnFailure(object);
        System.out.println("----------------");
        // A new SDK client is built on each run. Its terminal key is copied onto the add-card
        // request, and both keys are copied onto the attach request.
        AcquiringSdk acquiring = new AcquiringSdk("YOUR_TERMINAL_KEY", "YOUR_PUBLIC_KEY");
        // the card is attached once the add-card request succeeds
        AddCardRequest request = new AddCardRequest();
        // The customer key and check type are set before execute, so the request goes out with
        // them.
        CustomerKeyRequestConfigurer.INSTANCE.invoke(request);
        request.setTerminalKey(acquiring.getTerminalKey());
        // The outcome reaches only the two callbacks; invokeSuspend itself returns Unit whether
        // the request succeeds or fails.
        request.execute(new AttachCardCallback(acquiring, cardPan, expiryDate, securityCode, onThreeDsResult), AddCardFailureLogger.INSTANCE);
        return Unit.INSTANCE;
    }

    // A single stateless configurer, shared by every add-card request, whose INSTANCE is made once
    // in the static initializer.
    public static final class CustomerKeyRequestConfigurer extends Lambda implements Function1 {
        public static final CustomerKeyRequestConfigurer INSTANCE;

        static {
            CustomerKeyRequestConfigurer customerKeyRequestConfigurer = new CustomerKeyRequestConfigurer();
            INSTANCE = customerKeyRequestConfigurer;
        }

        public CustomerKeyRequestConfigurer() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            AddCardRequest addCardRequest = (AddCardRequest)object;
            // Fails with an exception if the request passed in is null.
            Intrinsics.checkNotNullParameter(addCardRequest, "$this$addCard");

            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            String customer = firebaseAuth.getUid();
            // With no signed-in Firebase user, getUid returns null and this check throws, so
            // execute is never reached and no request is sent.
            Intrinsics.checkNotNull(customer);
            addCardRequest.setCustomerKey(customer);
            // The hold check type is sent as the string form of the enum constant.
            addCardRequest.setCheckType(CheckType.THREE_DS_HOLD.toString());

            return Unit.INSTANCE;
        }
    }

    // Success handler of the add-card request; it holds the SDK client and card values until the
    // response arrives.
    public static final class AttachCardCallback extends Lambda implements Function1 {
        public final AcquiringSdk acquiring;

        public final String cardPan;

        public final String expiryDate;

        public final String securityCode;

        public final Function1<ThreeDsData, Unit> onThreeDsResult;

        public AttachCardCallback(AcquiringSdk acquiring, String cardPan, String expiryDate, String securityCode, Function1<? super ThreeDsData, Unit> onThreeDsResult) {
            super(1);
            this.acquiring = acquiring;
            this.cardPan = cardPan;
            this.expiryDate = expiryDate;
            this.securityCode = securityCode;
            this.onThreeDsResult = (Function1<ThreeDsData, Unit>) onThreeDsResult;
        }

        @Override
        public final Object invoke(Object object) {
            AddCardResponse addCardResponse = (AddCardResponse)object;
            Intrinsics.checkNotNullParameter(addCardResponse, "addCardResponse");

            System.out.println("TinkoffAcquiring (add card):: Success addCard");

            AcquiringSdk acquiring = this.acquiring;
            // AttachCardAction is applied to the new request with the add-card response and card
            // values, before the keys are set on it.
            AttachCardAction requestConfigurer = new AttachCardAction(addCardResponse, this.cardPan, this.expiryDate, this.securityCode);
            AttachCardRequest request = new AttachCardRequest();
            requestConfigurer.invoke(request);
            request.setTerminalKey(acquiring.getTerminalKey());
            // The attach request carries both the terminal and public keys, while the add-card
            // request carried only the terminal key.
            request.setPublicKey(acquiring.getPublicKey());
            // onThreeDsResult goes to a new AttachCardSuccess; failures go to the shared
            // AttachCardFailure instance.
            request.execute(new AttachCardSuccess(this.onThreeDsResult), AttachCardFailure.INSTANCE);

            return Unit.INSTANCE;
        }
    }

    // Failure handler for the add-card request. It only prints the error, so nothing is reported
    // back to onThreeDsResult or to the coroutine.
    public static final class AddCardFailureLogger extends Lambda implements Function1 {
        public static final AddCardFailureLogger INSTANCE;

        static {
            AddCardFailureLogger logger = new AddCardFailureLogger();
            INSTANCE = logger;
        }

        public AddCardFailureLogger() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            Exception exception = (Exception)object;
            Intrinsics.checkNotNullParameter(exception, "it");
            // A null localized message is printed as the text null by string concatenation.
            String str = "TinkoffAcquiring (add card):: Fail addCard - " + exception.getLocalizedMessage();
            System.out.println(str);
            return Unit.INSTANCE;
        }
    }
}
