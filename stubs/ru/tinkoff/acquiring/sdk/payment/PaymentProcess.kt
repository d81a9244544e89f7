// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.payment

import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.requests.InitRequest

/** Steps of a payment run by PaymentProcess. */
enum class PaymentState { CREATED, STARTED, ERROR }

/** How a payment is paid. */
enum class PaymentMethod { CARD, TINKOFF_PAY }

/** One payment: the init request, then the chosen method. Its listeners hear every state. */
class PaymentProcess(@JvmField var sdk: AcquiringSdk) {
    @JvmField var initRequest: InitRequest? = null
    @JvmField var paymentMethod: PaymentMethod? = null
    @JvmField var version: String? = null
    @JvmField var state: PaymentState? = null
    private val listeners = mutableListOf<(PaymentState) -> Unit>()

    fun changeState(newState: PaymentState) {
        state = newState
        listeners.forEach { it(newState) }
    }

    fun subscribe(listener: (PaymentState) -> Unit) {
        listeners.add(listener)
    }

    /** Sends the init request; there is no payment service, so the payment ends in ERROR. */
    fun start() {
        changeState(PaymentState.STARTED)
        initRequest?.execute({ }, { changeState(PaymentState.ERROR) }) ?: changeState(PaymentState.ERROR)
    }
}

/** Fills an init request from the order of the payment options. */
class InitRequestConfigurator(private val options: PaymentOptions) : (InitRequest) -> Unit {
    override fun invoke(request: InitRequest) {
        request.orderId = options.order.orderId
        request.amount = options.order.amount.coins
        request.setReceipt(options.order.receipt)
        request.data = options.customer.data
        request.setRecurrent(options.order.recurrentPayment)
    }
}
