// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models.options

import ru.tinkoff.acquiring.sdk.models.Receipt
import ru.tinkoff.acquiring.sdk.utils.Money
import java.io.Serializable

/** The order being paid. */
class OrderOptions : Serializable {
    var orderId: String = ""
    var amount: Money = Money.ofCoins(0)
    var title: String? = null
    var recurrentPayment: Boolean = false
    var receipt: Receipt? = null
    var additionalData: Map<String, String>? = null
}

/** Who pays, and how a new card of theirs is checked. */
class CustomerOptions : Serializable {
    var customerKey: String? = null
    var checkType: String? = null
    var email: String? = null
    var data: Map<String, String>? = null
}

/** Screen features of the acquiring UI. */
class FeaturesOptions : Serializable {
    var useSecureKeyboard: Boolean = false
    var tinkoffPayEnabled: Boolean = true
    var showOnlyRecurrentCards: Boolean = false
    var emailRequired: Boolean = false
}
