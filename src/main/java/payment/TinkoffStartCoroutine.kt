/*
 * Builds saved-card screen options from a payment's options and hands them, with a retry count and
 * 3-DS data, to a callback on the main thread.
 */
package payment

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.tinkoff.acquiring.sdk.models.ThreeDsData
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.models.options.screen.SavedCardsOptions
import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse
import ru.tinkoff.acquiring.sdk.responses.FinishAuthorizeResponse

suspend fun tinkoffStartCoroutine(
    paymentOptions: PaymentOptions,
    callback: (Int, BaseAcquiringOptions, ThreeDsData) -> Unit,
    retry: Ref.IntRef,
    mapper: FinishAuthorizeResponse,
    request: Check3dsVersionResponse
) {
    val options = SavedCardsOptions().setOptions {
        setTerminalParams(
            "YOUR_TERMINAL_KEY",
            "YOUR_PUBLIC_KEY"
        )
        customer = paymentOptions.customer
        // apply changes paymentOptions.features itself, so the payment options see the
        // recurrent-only flag too.
        features = paymentOptions.features.apply {
            showOnlyRecurrentCards = paymentOptions.order.recurrentPayment
        }
    }
    // The callback always runs on Dispatchers.Main whatever the caller's dispatcher, and this
    // function resumes only after it returns.
    withContext(Dispatchers.Main) {
        println("TinkoffAcquiring (payment):: Start 3DS")
        // The 3-DS data comes from the authorize response, using the version reported by the
        // version check.
        callback(retry.element,
            options,
            mapper.getThreeDsData(request.version))
    }
}
