// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models.options.screen

import android.os.Parcel
import android.os.Parcelable
import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions
import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions

/** Options every acquiring screen takes; they travel to its activity in a Bundle. */
open class BaseAcquiringOptions : Parcelable {
    var terminalKey: String = ""
    var publicKey: String = ""
    var customer: CustomerOptions = CustomerOptions()
    var features: FeaturesOptions = FeaturesOptions()

    fun setTerminalParams(terminalKey: String, publicKey: String) {
        this.terminalKey = terminalKey
        this.publicKey = publicKey
    }

    fun customerOptions(block: CustomerOptions.() -> Unit) {
        customer = CustomerOptions().apply(block)
    }

    fun featuresOptions(block: FeaturesOptions.() -> Unit) {
        features = FeaturesOptions().apply(block)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(terminalKey)
        parcel.writeString(publicKey)
        parcel.writeSerializable(customer)
        parcel.writeSerializable(features)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseAcquiringOptions> {
        override fun createFromParcel(parcel: Parcel) = BaseAcquiringOptions().apply {
            terminalKey = parcel.readString() ?: ""
            publicKey = parcel.readString() ?: ""
            customer = parcel.readSerializable() as CustomerOptions
            features = parcel.readSerializable() as FeaturesOptions
        }

        override fun newArray(size: Int) = arrayOfNulls<BaseAcquiringOptions>(size)
    }
}

/** Options of the payment screen. */
class PaymentOptions : BaseAcquiringOptions() {
    var order: OrderOptions = OrderOptions()

    fun orderOptions(block: OrderOptions.() -> Unit) {
        order = OrderOptions().apply(block)
    }

    fun setOptions(block: PaymentOptions.() -> Unit): PaymentOptions = apply(block)
}

/** Options of the saved-cards screen. */
class SavedCardsOptions : BaseAcquiringOptions() {
    fun setOptions(block: SavedCardsOptions.() -> Unit): SavedCardsOptions = apply(block)
}

/** Options of the card binding screen. */
class AttachCardOptions : BaseAcquiringOptions() {
    fun setOptions(block: AttachCardOptions.() -> Unit): AttachCardOptions = apply(block)
}
