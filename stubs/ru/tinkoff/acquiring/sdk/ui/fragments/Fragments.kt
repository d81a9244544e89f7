// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.ui.fragments

import android.app.Dialog
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ru.tinkoff.acquiring.sdk.adapters.CardsViewPagerAdapter
import ru.tinkoff.acquiring.sdk.models.AsdkState
import ru.tinkoff.acquiring.sdk.models.options.screen.AttachCardOptions
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.models.paysources.CardData
import ru.tinkoff.acquiring.sdk.models.paysources.PaymentSource
import ru.tinkoff.acquiring.sdk.requests.AddCardRequest
import ru.tinkoff.acquiring.sdk.requests.SubmitRandomAmountRequest
import ru.tinkoff.acquiring.sdk.responses.AddCardResponse
import ru.tinkoff.acquiring.sdk.responses.AttachCardResponse
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard
import ru.tinkoff.acquiring.sdk.viewmodel.AttachCardViewModel
import ru.tinkoff.acquiring.sdk.viewmodel.BaseAcquiringViewModel
import ru.tinkoff.acquiring.sdk.viewmodel.PaymentViewModel

/** The payment screen: saved cards or a new card, an e-mail for the receipt, and the pay button. */
class PaymentFragment : Fragment() {
    @JvmField var paymentViewModel = PaymentViewModel()
    @JvmField var paymentOptions = PaymentOptions()
    @JvmField var cardsPagerAdapter = CardsViewPagerAdapter(paymentOptions)
    @JvmField var asdkState = AsdkState()
    lateinit var emailEditText: EditText
    lateinit var viewPager: ViewPager
    val sheet: Lazy<Dialog> = lazy { Dialog(requireContext()) }

    /** Takes the focus off the input fields before paying. */
    fun prepareForPayment() {
        view?.clearFocus()
    }

    fun prepareSubmit() = prepareForPayment()

    fun refreshPaymentState() {
        paymentViewModel.changeScreenState(asdkState)
    }

    /** A payment goes ahead only with an e-mail where the options require one. */
    fun submitPayment(source: PaymentSource, email: String?): Boolean =
        !paymentOptions.features.emailRequired || !email.isNullOrBlank()

    companion object {
        @JvmField var MODE = 0
    }
}

/** The confirmation screen of a payment in the bank app. */
class ConfirmationFragment : Fragment() {
    @JvmField var orderId: String? = null
    @JvmField var viewModel = BaseAcquiringViewModel()

    companion object {
        @JvmField var B = 0
    }
}

/** Binding a card: the card form and its options. */
class AttachCardFragment : Fragment() {
    @JvmField var attachCardOptions = AttachCardOptions()
    @JvmField var attachCardViewModel = AttachCardViewModel()
    lateinit var editCard: EditCard

    /** A card number of 16 to 19 digits, an expiry date MM/YY and a CVC of 3 digits. */
    fun isCardValid(cardData: CardData, unused: Any?): Boolean {
        val pan = cardData.pan?.filter { it != 0x20.toChar() } ?: return false
        return pan.length in 16..19 && pan.all { it.isDigit() } &&
            cardData.expiryDate?.matches(Regex("(0[1-9]|1[0-2])/[0-9]{2}")) == true &&
            cardData.securityCode?.matches(Regex("[0-9]{3}")) == true
    }
}

/** Checking a bound card by the small amount held on it. */
class SubmitAmountFragment : Fragment() {
    @JvmField var attachCardViewModel = AttachCardViewModel()
    @JvmField var requestKey: String? = null
    lateinit var amountEditText: EditText
}

/** Fills an AddCard request. */
class AddCardConfigurator(private val customerKey: String, private val checkType: String) : (AddCardRequest) -> Unit {
    override fun invoke(request: AddCardRequest) {
        request.setCustomerKey(customerKey)
        request.setCheckType(checkType)
    }
}

/** After AddCard: the answer becomes the screen state of the binding. */
class AddCardCallback(private val viewModel: AttachCardViewModel, private val cardData: CardData, private val data: Map<String, String>?) : (AddCardResponse) -> Unit {
    override fun invoke(response: AddCardResponse) {
        viewModel.cardData = cardData
        viewModel.changeScreenState(response)
    }
}

/** Fills a SubmitRandomAmount request. */
class SubmitAmountConfigurator(private val requestKey: String?, private val amount: Long) : (SubmitRandomAmountRequest) -> Unit {
    override fun invoke(request: SubmitRandomAmountRequest) {
        request.setRequestKey(requestKey)
        request.setAmount(amount)
    }
}

/** After SubmitRandomAmount: the answer becomes the screen state of the binding. */
class SubmitAmountCallback(private val viewModel: AttachCardViewModel) : (AttachCardResponse) -> Unit {
    override fun invoke(response: AttachCardResponse) {
        viewModel.changeScreenState(response)
    }
}
