/*
 * Closed set of payment lifecycle states held by PaymentStateHolder and set, for example, by
 * AcquiringExceptionHandler. Stateless states are shared singletons, so they can be compared by
 * identity. Redirect, ThreeDsRequired and Failed carry the data needed to continue or report the
 * payment.
 */
package acquiring.state;

import kotlin.jvm.internal.Intrinsics;

import ru.tinkoff.acquiring.sdk.models.ThreeDsState;

public interface PaymentState {
    public static final class Idle implements PaymentState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Pending implements PaymentState {
    }

    public static final class Redirect implements PaymentState {
        public final String paymentId;
        public final long amount;
        public final String url;

        /**
         * This constructor always leaves url null, so only paymentId and amount are filled.
         */
        public Redirect(String paymentId, long amount) {
            this.paymentId = paymentId;
            this.amount = amount;
            this.url = null;
        }
    }

    public static final class Cancelled implements PaymentState {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class ThreeDsRequired implements PaymentState {
        public final ThreeDsState state;

        public ThreeDsRequired(ThreeDsState state) {
            this.state = state;
        }
    }

    public static final class Failed implements PaymentState {
        public final Throwable throwable;

        public Failed(Throwable throwable) {
            // Rejects a null throwable at construction, so consumers can read the cause of a
            // Failed state without a null check.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }
    }

    public static final class Completed implements PaymentState {
        public static final Completed INSTANCE = new Completed();
    }
}
