// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.viewmodel

import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.models.paysources.CardData
import ru.tinkoff.acquiring.sdk.models.paysources.PaymentSource
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.payment.PaymentProcess
import ru.tinkoff.acquiring.sdk.payment.PaymentState
import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest
import ru.tinkoff.acquiring.sdk.responses.AcquiringResponse

/** Runs requests for a screen; a failure is kept as the screen state (requests are declined). */
class CoroutineManager(private val viewModel: BaseAcquiringViewModel) {
    fun <R : AcquiringResponse> call(request: AcquiringRequest<R>, onSuccess: (R) -> Unit, onFailure: ((Exception) -> Unit)?) {
        request.execute(onSuccess, onFailure ?: { viewModel.changeScreenState(it) })
    }
}

/** Screen state and events of an acquiring screen. */
open class BaseAcquiringViewModel(@JvmField val sdk: AcquiringSdk = AcquiringSdk("", "")) {
    @JvmField var screenState: Any? = null
    @JvmField var lastEvent: Any? = null
    @JvmField val coroutine = CoroutineManager(this)

    fun changeScreenState(state: Any) {
        screenState = state
    }

    fun sendEvent(event: Any) {
        lastEvent = event
    }

    fun handleEvent(event: Any) = sendEvent(event)
}

/** The payment screen: pays with a card source; with no payment service every payment is declined. */
class PaymentViewModel(sdk: AcquiringSdk = AcquiringSdk("", "")) : BaseAcquiringViewModel(sdk) {
    @JvmField var paymentFlow = PaymentProcess(sdk)
    @JvmField val stateListener: (PaymentState) -> Unit = { changeScreenState(it) }

    fun submitPayment(cardSource: PaymentSource, paymentOptions: PaymentOptions, email: String?) = startPayment(paymentOptions)

    fun paySavedCard(paymentId: Long, cardSource: PaymentSource, email: String?) {
        sdk.finishAuthorize {
            it.setPaymentId(paymentId)
            it.setPaymentSource(cardSource)
        }.execute({ }, { changeScreenState(it) })
    }

    fun startPayment(paymentOptions: PaymentOptions) {
        paymentFlow.initRequest = sdk.init(ru.tinkoff.acquiring.sdk.payment.InitRequestConfigurator(paymentOptions))
        paymentFlow.subscribe(stateListener)
        paymentFlow.start()
    }
}

/** The card binding screens. */
class AttachCardViewModel(sdk: AcquiringSdk = AcquiringSdk("", "")) : BaseAcquiringViewModel(sdk) {
    @JvmField var cardData: CardData? = null
}
