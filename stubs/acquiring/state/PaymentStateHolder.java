// Stand-in for the payment-state holder of the Tinkoff Acquiring SDK (not served), whose other
// pieces the first commit holds under acquiring/: it keeps the current PaymentState.
package acquiring.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PaymentStateHolder {
    public final MutableStateFlow<PaymentState> state = StateFlowKt.MutableStateFlow(PaymentState.Idle.INSTANCE);

    public void setState(PaymentState newState) {
        state.setValue(newState);
    }
}
