package payment;

import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.requests.AddCardRequest;
import ru.tinkoff.acquiring.sdk.requests.AttachCardRequest;
import ru.tinkoff.acquiring.sdk.models.enums.CheckType;

import com.google.firebase.auth.FirebaseAuth;

@sh.e_2(
        c = "com.zalritra.heavenappandroid.data.repositories.PaymentRepository$addCardTinkoffAcquiring$1",
        f = "PaymentRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AddCardCoroutine extends sh.i_2 implements wh.p_2 {
    public final String cardPan;
    public final String expiryDate;
    public final String securityCode;
    public final wh.l_2<ThreeDsData, mh.v_2> onThreeDsResult;

    public AddCardCoroutine(String cardPan, String expiryDate, String securityCode, wh.l_2<? super ThreeDsData, mh.v_2> onThreeDsResult, qh.d_2<? super AddCardCoroutine> continuation) {
        super(2, (qh.d_2) continuation);
        this.cardPan = cardPan;
        this.expiryDate = expiryDate;
        this.securityCode = securityCode;
        this.onThreeDsResult = (wh.l_2<ThreeDsData, mh.v_2>) onThreeDsResult;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object object, qh.d_2<?> continuation) {
        return (qh.d_2<mh.v_2>) (qh.d_2) new AddCardCoroutine(this.cardPan, this.expiryDate, this.securityCode, this.onThreeDsResult, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object object, Object continuation) {
        return ((AddCardCoroutine) (Object) create((gi.h0_2) object, (qh.d_2) continuation)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.fragment.app.s0_2.G(object);
        System.out.println("----------------");
        nl.a_2 acquiring = new nl.a_2("YOUR_TERMINAL_KEY", "YOUR_PUBLIC_KEY");
        // the card is attached once the add-card request succeeds
        AddCardRequest request = new AddCardRequest();
        // Customer key and check type are set before the terminal key and before execute, so the
        // request is complete when it is sent.
        CustomerKeyRequestConfigurer.INSTANCE.invoke(request);
        request.setTerminalKey$core(acquiring.a);
        // On failure the message is only printed. Neither onThreeDsResult nor the caller is told
        // that adding failed.
        request.execute(new AttachCardCallback(acquiring, cardPan, expiryDate, securityCode, onThreeDsResult), AddCardFailureLogger.INSTANCE);
        return mh.v_2.a;
    }

    // Fills the add-card request. The customer key is the signed-in user's uid, so each Firebase
    // user maps to one acquiring customer.
    public static final class CustomerKeyRequestConfigurer extends xh.k_2 implements wh.l_2 {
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
            xh.i_2.f(addCardRequest, "$this$addCard");

            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            String customer = firebaseAuth.a();
            xh.i_2.c(customer);
            addCardRequest.setCustomerKey(customer);
            // The check type is sent as the enum's string name.
            addCardRequest.setCheckType(CheckType.THREE_DS_HOLD.toString());

            return mh.v_2.a;
        }
    }

    // Runs only after addCard succeeds. It builds the attach request from that response plus the
    // card details, and sets both terminal and public keys, while the add request set only the
    // terminal key.
    public static final class AttachCardCallback extends xh.k_2 implements wh.l_2 {
        public final nl.a_2 acquiring;

        public final String cardPan;

        public final String expiryDate;

        public final String securityCode;

        public final wh.l_2<ThreeDsData, mh.v_2> onThreeDsResult;

        public AttachCardCallback(nl.a_2 acquiring, String cardPan, String expiryDate, String securityCode, wh.l_2<? super ThreeDsData, mh.v_2> onThreeDsResult) {
            super(1);
            this.acquiring = acquiring;
            this.cardPan = cardPan;
            this.expiryDate = expiryDate;
            this.securityCode = securityCode;
            this.onThreeDsResult = (wh.l_2<ThreeDsData, mh.v_2>) onThreeDsResult;
        }

        @Override
        public final Object invoke(Object object) {
            xl.b_2 addCardResponse = (xl.b_2)object;
            xh.i_2.f(addCardResponse, "addCardResponse");

            System.out.println("TinkoffAcquiring (add card):: Success addCard");

            nl.a_2 acquiring = this.acquiring;
            AttachCardRequestConfigurer requestConfigurer = new AttachCardRequestConfigurer(addCardResponse, this.cardPan, this.expiryDate, this.securityCode);
            AttachCardRequest request = new AttachCardRequest();
            requestConfigurer.invoke(request);
            request.setTerminalKey$core(acquiring.a);
            request.setPublicKey$core(acquiring.b);
            // The 3-D Secure result reaches onThreeDsResult only through this attach step.
            request.execute(new AttachCardResultCallback(this.onThreeDsResult), AttachCardFailureLogger.INSTANCE);

            return mh.v_2.a;
        }
    }

    // Prints the failure's localized message. Nothing is rethrown or returned to the caller.
    public static final class AddCardFailureLogger extends xh.k_2 implements wh.l_2 {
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
            xh.i_2.f(exception, "it");
            String str = "TinkoffAcquiring (add card):: Fail addCard - " + exception.getLocalizedMessage();
            System.out.println(str);
            return mh.v_2.a;
        }
    }
}
