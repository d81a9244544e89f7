/*
 * Runs a payment screen where the user picks one of four cloud amounts, chooses or adds a bank
 * card, and pays. onViewCreated binds every view, hides the four bottom sheets (mail, card list,
 * add card, CVV) and attaches the listener and watcher objects that call back into this fragment.
 * Adding a card takes two steps in toggleAddCardNumberStep: first the number, then expiry and CVV.
 * These go to viewModel.addCard with a callback that opens a WebViewFragment for the 3-D Secure
 * page. The chosen card is kept in currentCard and persisted with Paper under the signed-in
 * Firebase user's id, and a successful activity result is turned into a viewModel call before the
 * screen is popped.
 */
package com.zalritra.heavenappandroid.ui.screens

import app.ui2.CancelClickListener
import app.ui2.CardNumberFormatter
import app.ui2.CardNumberKeyListener
import app.ui2.CardSheetClickListener
import app.ui2.CardYearTextWatcher
import fragments.ConfirmClickListener
import app.ui2.showCountryPricing
import app.ui2.CvvKeyListener
import app.ui2.CvvTextWatcher
import app.ui2.CvvTextWatcher2
import app.ui2.EmailTextWatcher
import app.ui2.EnterKeyListener
import app.ui2.ListUpdateHandler
import app.ui2.LiveDataObserverAdapter
import app.ui2.MapFragment
import app.ui2.PayBtnAnimationCoroutine
import fragments.PaymentSheetCallback
import app.ui2.PurchaseClickListener
import app.ui2.ScreenTouchListener
import app.ui2.SearchTextWatcher5
import app.ui2.SheetClickListener
import app.ui2.SheetStateCallback2
import app.ui2.WebViewFragment
import app.ui.handlers.ActionClickListener7
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickHandler
import app.ui.handlers.ClickListener
import app.ui.handlers.PaymentCardAdapter
import app.ui.handlers.SwitchClickListener
import app.model2.PaymentCardEntity
import types.PaymentSystemType
import app.social.UserListViewModel2
import app.ui2.PlaceholderRunnable
import com.zalritra.heavenappandroid.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tinkoff.acquiring.sdk.models.ThreeDsData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.net.URLEncoder
import unnamed.LoadTask
import unnamed.AnimationCallbacks

class PaymentScreenFragment : Fragment(R.layout.fragment_payment_screen), PaymentSheetCallback, app.ui2.ScreenCallbacks {

    /**
     * Lazy so that BottomSheetBehavior.from runs only after onViewCreated has assigned
     * mailBottomSheet; reading any of these behaviours earlier throws because the lateinit sheet
     * view is still unset.
     */
    val sheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(mailBottomSheet)
    }

    /**
     * Kept private and exposed read-only through myCardsSheetBehavior below, so outside classes
     * can change the sheet's state but not swap the behaviour.
     */
    private val _myCardsSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(myCardsBottomSheet)
    }
    val myCardsSheetBehavior get() = _myCardsSheetBehavior

    private val addCardSheetBehaviour: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(addCardBottomSheet)
    }

    val cardCvvSheetBehaviour: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(cardCvvBottomSheet)
    }

    /**
     * Built lazily from this fragment and installed as the card list's layout manager in
     * onViewCreated.
     */
    private val nonScrollableLayoutManager: LinearLayoutManager by lazy {
        `PaymentScreenFragment$nonScrollableLayoutManager$2$1`(this)
    }
    /**
     * Lazy because requireContext() only works once the fragment is attached; the adapter gets
     * this fragment so it can report card selection and other list events through the
     * ScreenCallbacks overrides.
     */
    val myCardsAdapter by lazy { PaymentCardAdapter(requireContext(), this) }

    val viewModel: UserListViewModel2 by viewModel()

    /**
     * Read once when the fragment is constructed, from the Paper book named after the Firebase
     * uid; the !! makes construction throw if no user is signed in. onSelectCard writes the same
     * key, so the choice survives a restart.
     */
    @JvmField var currentCard: PaymentCardEntity? =
        Paper.book(FirebaseAuth.getInstance().uid!!).read("current_card_tag_2")

    // the property's JVM setter would clash with setSelectedCost(cost), which also updates the screen
    @set:JvmName("assignSelectedCost")
    var selectedCost = 1
    /**
     * Public flags kept as plain JVM fields so the listener classes in other packages can read and
     * set them directly.
     */
    @JvmField
    var sheetsEnabled = true
    /**
     * Set while the add-card apply button must not react, from the number step until
     * updateApplyButtonState sees a complete expiry and CVV.
     */
    @JvmField var applyBtnDisabled = false
    @JvmField var cardEntryEnabled = false

    /**
     * Updates memory, the label and storage in that order, so the label shows the new card even if
     * the Paper write is slow.
     */
    override fun onSelectCard(card: PaymentCardEntity) {
        currentCard = card
        updateCurrentCardText()
        Paper.book(FirebaseAuth.getInstance().uid!!).write("current_card_tag_2", card)
    }

    /**
     * Swaps the card list sheet for the add-card sheet and focuses the number field, so the
     * keyboard target is ready when the sheet expands.
     */
    override fun onAddNewCardClicked() {
        myCardsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        addCardSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        addNewCardEditText.requestFocus()
    }

    // The card list's events as PaymentCardAdapter reports them (ScreenCallbacks).
    override fun onItemSelected(selectedCard: PaymentCardEntity) = onSelectCard(selectedCard)

    /**
     * Only hides the card list sheet; the chosen card and the other sheets are left as they are.
     */
    override fun onBack() {
        myCardsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onDismiss() {
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Redraws the whole list, because the callback carries no position to narrow the update.
     */
    override fun onRefresh() {
        myCardsAdapter.notifyDataSetChanged()
    }

    /**
     * Locks the card list sheet so it cannot be dragged away while a load is running;
     * onAllConfirmLoad below unlocks it.
     */
    override fun onCancelLoad() {
        myCardsSheetBehavior.isDraggable = false
    }

    override fun onAllConfirmLoad() {
        myCardsSheetBehavior.isDraggable = true
    }

    lateinit var cardInfoContainerLinearLayout: LinearLayout

    lateinit var addCard: View

    lateinit var addCardTextView: TextView

    lateinit var myCardsApplyBtnCardView: CardView

    lateinit var myCardsApplyBackground: ImageView

    lateinit var addNewCardPaymentIcon: ImageView

    lateinit var addNewCardApplyBtn: CardView

    lateinit var addNewCardBackground: ImageView

    lateinit var addNewCardNumberLinearLayout: LinearLayout

    lateinit var addNewCardAllCredLinearLayout: LinearLayout

    lateinit var addNewCardResultNumberTextView: TextView

    lateinit var addNewCardMonthNumberEditText: EditText

    lateinit var addNewCardYearNumberEditText: EditText

    lateinit var addNewCardCvvNumberEditText: EditText

    lateinit var addNewCardEditText: EditText

    lateinit var addNewCardCancelBtn: View

    lateinit var cvvCardPaymentSystemImage: ImageView

    lateinit var cvvCardResultNumber: TextView

    lateinit var cvvCardApplyBackground: ImageView

    lateinit var cvvCardMonthNumber: TextView

    lateinit var cvvCardYearNumber: TextView

    lateinit var cvvCardEditText: EditText

    lateinit var cvvPayBtn: CardView

    lateinit var cvvCancelBtn: View

    lateinit var myCardsCancelBtn: View

    lateinit var myCardsRecyclerVew: RecyclerView

    lateinit var mailBottomSheet: LinearLayout

    lateinit var myCardsBottomSheet: LinearLayout

    lateinit var addCardBottomSheet: LinearLayout

    lateinit var cardCvvBottomSheet: LinearLayout

    lateinit var firstCostCardView: MaterialCardView

    lateinit var secondCostCardView: MaterialCardView

    lateinit var thirdCostCardView: MaterialCardView

    lateinit var fourthCostCardView: MaterialCardView

    lateinit var firstRadiobtn: View

    lateinit var secondRadiobtn: View

    lateinit var thirdRadiobtn: View

    lateinit var fourthRadiobtn: View

    lateinit var firstCloudIcon: View

    lateinit var secondCloudIcon: View

    lateinit var thirdCloudIcon: View

    lateinit var fourthCloudIcon: View

    lateinit var clouds100CostTextView: TextView

    lateinit var clouds300TextView: TextView

    lateinit var clouds500TextView: TextView

    lateinit var clouds1000TextView: TextView

    lateinit var mailEditText: EditText

    lateinit var sendMailBackground: ImageView

    lateinit var sendMailTextView: TextView

    lateinit var payBtn: CardView

    lateinit var payBtnBackground: ImageView

    lateinit var cancelBtn: View

    lateinit var sendMailBtn: CardView

    lateinit var mailCancelBtn: View

    /**
     * Uses the fragment's root view token, so it works whichever field holds focus, but it needs
     * the view to exist (requireView throws otherwise).
     */
    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    // First step collects the card number, second step sends the full card data.
    fun toggleAddCardNumberStep() {
        if(addNewCardNumberLinearLayout.visibility == View.VISIBLE) {
            // The length counts the raw text, spaces included, so a number shown as "4111 1111
            // 1111 1111" (19 chars) passes while 15 or fewer chars keep the user on this step.
            if (addNewCardEditText.text.length > 15) {
                // The apply button stays disabled until updateApplyButtonState sees a full expiry
                // and CVV.
                addNewCardApplyBtn.isClickable = false
                applyBtnDisabled = true
                addNewCardNumberLinearLayout.visibility = View.GONE
                addNewCardAllCredLinearLayout.visibility = View.VISIBLE
                addNewCardMonthNumberEditText.requestFocus()
                // Stores the text as typed, spaces included; the space-free form is built
                // separately below for brand detection.
                val number = addNewCardEditText.text.toString()
                cardNumber = number
                // Shows only the last four characters, e.g. "4111 1111 1111 1234" becomes "***
                // 1234".
                addNewCardResultNumberTextView.text = "*** ${number[number.length - 4]}${number[number.length - 3]}" +
                        "${number[number.length - 2]}${number[number.length - 1]}"
                val cardNum = addNewCardEditText.text.filter { it != ' ' }.toString()
                // Brand detection works on digits only; an unrecognised brand returns early and
                // leaves the previous icon in place, though the step switch above has already
                // happened.
                when (PaymentSystemType.detect(cardNum)) {
                    PaymentSystemType.VISA -> addNewCardPaymentIcon.setBackgroundResource(R.drawable.visa_icon)
                    PaymentSystemType.MASTERCARD -> addNewCardPaymentIcon.setBackgroundResource(R.drawable.mastercard_icon)
                    PaymentSystemType.UNIONPAY -> addNewCardPaymentIcon.setBackgroundResource(R.drawable.unionpay_icon)
                    else -> return
                }
            }
        } else {
            // Second step: the sheet is closed and the keyboard hidden before the request goes
            // out.
            addCardSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
            hideKeyboard()

            // Values are read before the fields are cleared below; the expiry is joined as
            // month/year, e.g. "07" and "27" give "07/27".
            val cardNum = addNewCardEditText.text.filter { it != ' ' }.toString()
            val cardExp = "${addNewCardMonthNumberEditText.text}/${addNewCardYearNumberEditText.text}"
            val cardCvv = addNewCardCvvNumberEditText.text.toString()
            // Builds the body posted to the bank page: for 3-D Secure 2 a single url-encoded creq,
            // otherwise the PaReq, MD and TermUrl form fields. It uses only its ThreeDsData
            // argument, so clearing the form afterwards does not affect it.
            val onSuccess3DS: (ThreeDsData) -> Unit = { data: ThreeDsData ->
                try {
                    val postData = if (data.is3DsVersion2()) {
                        "creq=${URLEncoder.encode(createEncodedCreq(data), "UTF-8")}"
                    } else {
                        // TermUrl is the acquiring API's Submit3DSAuthorization endpoint, passed
                        // url-encoded inside the form body.
                        val url = acquiring.api.ApiEndpoints.baseUrl("Submit3DSAuthorization") + "/Submit3DSAuthorization"
                        "PaReq=${
                            URLEncoder.encode(
                                data.paReq,
                                "UTF-8"
                            )
                        }&MD=${
                            URLEncoder.encode(
                                data.md,
                                "UTF-8"
                            )
                        }&TermUrl=${URLEncoder.encode(url, "UTF-8")}"
                    }
                    // The web page is added over main_fragment_container and pushed on the back
                    // stack, so back returns to this screen; a missing acsUrl is passed as an
                    // empty string.
                    parentFragmentManager.beginTransaction()
                        .add(
                            R.id.main_fragment_container,
                            WebViewFragment().apply {
                                arguments = Bundle().apply {
                                    putString("url_tag", data.acsUrl ?: "")
                                    putString("post_data_tag", postData)
                                }
                            })
                        .addToBackStack(null)
                        .commit()
                } catch (e: Exception) {
                    // Any failure while building or committing the page is rethrown wrapped in the
                    // acquiring SDK's exception type.
                    throw ru.tinkoff.acquiring.sdk.exceptions.AcquiringSdkException(e)
                }
            }

            // Once the data is handed over, the form returns to the number step with all four
            // fields empty, ready for another card.
            viewModel.addCard(cardNum, cardExp, cardCvv, onSuccess3DS)
            addNewCardNumberLinearLayout.visibility = View.VISIBLE
            addNewCardAllCredLinearLayout.visibility = View.GONE
            addNewCardEditText.setText("")
            addNewCardMonthNumberEditText.setText("")
            addNewCardYearNumberEditText.setText("")
            addNewCardCvvNumberEditText.setText("")
        }
    }

    // Builds the base64-encoded CReq payload for 3-D Secure 2.
    private fun createEncodedCreq(threeDsData: ThreeDsData): String {
        // The three ids and version come straight from the 3-D Secure data; challengeWindowSize
        // and messageType are fixed values.
        val creqData = JSONObject().apply {
            put("threeDSServerTransID", threeDsData.tdsServerTransId)
            put("acsTransID", threeDsData.acsTransId)
            put("messageVersion", threeDsData.version)
            put("challengeWindowSize", "05")
            put("messageType", "CReq")
        }
        // The JSON text is encoded as UTF-8 bytes, base64-encoded with flags 3, and trimmed before
        // the caller url-encodes it into creq.
        return android.util.Base64.encodeToString(creqData.toString().toByteArray(Charsets.UTF_8), 3).trim()
    }

    fun runAddNewCardApplyBtnAnimation() {
        // Launched on an IO scope not tied to the fragment's lifecycle; loadAnimation itself
        // starts a separate thread for the frames.
        CoroutineScope(Dispatchers.IO).launch {
            // Plays the active-button animation on the apply button's background, with two
            // callback Runnables built by other classes.
            loadAnimation(
                addNewCardBackground,
                R.drawable.btn_active_animation,
                PlaceholderRunnable(9),
                androidx.activity.b_2(12, this@PaymentScreenFragment)
            )
        }
    }

    /**
     * Filled by the number step with the number as typed, spaces included.
     */
    var cardNumber: String = ""

    /**
     * Clears the same four fields as the reset after submission but leaves the visible step
     * unchanged.
     */
    fun clearCardInput() {
        addNewCardEditText.setText("")
        addNewCardMonthNumberEditText.setText("")
        addNewCardYearNumberEditText.setText("")
        addNewCardCvvNumberEditText.setText("")
    }

    /**
     * For the three known brands the label is the brand name, two spaces and the card title, e.g.
     * a VISA card titled "1234" shows "Visa  1234".
     */
    fun updateCurrentCardText() {
        addCardTextView.run {
            val cardText = when (currentCard?.paymentSystemType) {
                PaymentSystemType.VISA -> "Visa  "
                PaymentSystemType.MASTERCARD -> "MasterCard  "
                PaymentSystemType.UNIONPAY -> "UnionPay  "
                else -> {
                    // With no card, or a brand not listed, the label shows only the title (null
                    // when there is no card) and returns early. The later !! is therefore reached
                    // only when a known brand proved currentCard non-null.
                    text = currentCard?.title
                    return@run
                }
            } + currentCard!!.title
            text = cardText
        }
    }

    /**
     * Stores the choice first, then restyles all four options, so exactly one card, radio button
     * and cloud icon are highlighted.
     */
    fun setSelectedCost(cost: Int) {
        hideKeyboard()
        selectedCost = cost
        // Only 1 to 4 have a branch; any other value is still stored in selectedCost but leaves
        // the highlighting as it was.
        when (selectedCost) {
            1 -> {
                // The chosen option gets a stroke of 4 and the rest 0; each branch sets all four
                // cards so the previous highlight is cleared.
                firstCostCardView.strokeWidth = 4
                secondCostCardView.strokeWidth = 0
                thirdCostCardView.strokeWidth = 0
                fourthCostCardView.strokeWidth = 0
                firstRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.fill_radiobtn, requireActivity().theme)
                secondRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                thirdRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                fourthRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                firstCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_yellow, requireActivity().theme)
                secondCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                thirdCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                fourthCloudIcon.background =
                    ResourcesCompat.getDrawable(requireContext().resources, R.drawable.cloud_grey, requireActivity().theme)
            }
            2 -> {
                firstCostCardView.strokeWidth = 0
                secondCostCardView.strokeWidth = 4
                thirdCostCardView.strokeWidth = 0
                fourthCostCardView.strokeWidth = 0
                firstRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                secondRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.fill_radiobtn, requireActivity().theme)
                thirdRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                fourthRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                firstCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                secondCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_yellow, requireActivity().theme)
                thirdCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                fourthCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
            }
            3 -> {
                firstCostCardView.strokeWidth = 0
                secondCostCardView.strokeWidth = 0
                thirdCostCardView.strokeWidth = 4
                fourthCostCardView.strokeWidth = 0
                firstRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                secondRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                thirdRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.fill_radiobtn, requireActivity().theme)
                fourthRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                firstCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                secondCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                thirdCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_yellow, requireActivity().theme)
                fourthCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
            }
            4 -> {
                firstCostCardView.strokeWidth = 0
                secondCostCardView.strokeWidth = 0
                thirdCostCardView.strokeWidth = 0
                fourthCostCardView.strokeWidth = 4
                firstRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                secondRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                thirdRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.empty_radiobtn, requireActivity().theme)
                fourthRadiobtn.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.fill_radiobtn, requireActivity().theme)
                firstCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                secondCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                thirdCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_grey, requireActivity().theme)
                fourthCloudIcon.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_yellow, requireActivity().theme)
            }
        }
    }

    /**
     * The keyboard is hidden and every result is logged before it is checked, whatever its code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideKeyboard()
        Log.e("Tinka", "all... requestCode: $requestCode ,, resultCode: $resultCode ,, data $data")
        // Only a result code of -1 is handled; any other code, and request codes other than the
        // four below, are ignored.
        if(resultCode == -1) {
            // Each request code stands for one purchased cloud amount.
            when (requestCode) {
                // Each handled code makes one viewModel call with its amount (1100 gives 100, 1250
                // gives 300, 1400 gives 500, 1800 gives 1000) and then pops this screen off the
                // back stack.
                1100 -> {
                    viewModel.deleteUserAt(100)
                    parentFragmentManager.popBackStack()
                }
                1250 -> {
                    viewModel.deleteUserAt(300)
                    parentFragmentManager.popBackStack()
                }
                1400 -> {
                    viewModel.deleteUserAt(500)
                    parentFragmentManager.popBackStack()
                }
                1800 -> {
                    viewModel.deleteUserAt(1000)
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {
        const val defaultSelection = 0

        /**
         * Static so the expiry and CVV watchers can call it with the fragment they hold.
         */
        @JvmStatic
        fun updateApplyButtonState(f: PaymentScreenFragment) {
            // Exact lengths are needed: month "07", year "27" and CVV "123" enable the button,
            // while CVV "12" or a single-digit month keeps it disabled.
            if (f.addNewCardMonthNumberEditText.text.length == 2
                && f.addNewCardYearNumberEditText.text.length == 2
                && f.addNewCardCvvNumberEditText.text.length == 3
            ) {
                f.addNewCardApplyBtn.isClickable = true
                f.applyBtnDisabled = false
                // Runs on every call that finds the fields complete, so each further valid edit
                // replays the button animation.
                f.runAddNewCardApplyBtnAnimation()

            } else {
                // Clickability and the applyBtnDisabled flag are always changed together so the
                // button and its listeners agree.
                f.addNewCardApplyBtn.isClickable = false
                f.applyBtnDisabled = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every lateinit view is bound here before anything below uses them; the lazy sheet
        // behaviours depend on these assignments.
        cardInfoContainerLinearLayout = view.findViewById(R.id.card_info_container_linear_layout)
        addCard = view.findViewById(R.id.payment_add_card)
        addCardTextView = view.findViewById(R.id.payment_current_card_text_view)
        myCardsApplyBtnCardView =
            view.findViewById(R.id.payment_my_cards_apply_btn)
        myCardsApplyBackground =
            view.findViewById(R.id.payment_my_cards_apply_background)
        addNewCardPaymentIcon =
            view.findViewById(R.id.add_new_card_payment_system_image)
        addNewCardApplyBtn = view.findViewById(R.id.payment_add_card_apply_btn)

        addNewCardBackground =
            view.findViewById(R.id.payment_add_card_apply_background)
        addNewCardNumberLinearLayout =
            view.findViewById(R.id.add_new_card_number_linear_layout)
        addNewCardAllCredLinearLayout =
            view.findViewById(R.id.add_new_card_all_cred_linearlayout)
        addNewCardResultNumberTextView =
            view.findViewById(R.id.add_new_card_result_number)
        addNewCardMonthNumberEditText =
            view.findViewById(R.id.add_new_card_month_number)
        addNewCardYearNumberEditText =
            view.findViewById(R.id.add_new_card_year_number)
        addNewCardCvvNumberEditText =
            view.findViewById(R.id.add_new_card_cvv_number)
        addNewCardEditText = view.findViewById(R.id.payment_add_card_edit_text)
        addNewCardCancelBtn =
            view.findViewById(R.id.payment_add_card_cancel_btn)
        cvvCardPaymentSystemImage =
            view.findViewById(R.id.cvv_card_payment_system_image)
        cvvCardResultNumber = view.findViewById(R.id.cvv_card_result_number)
        cvvCardApplyBackground =
            view.findViewById(R.id.cvv_card_apply_background)
        cvvCardMonthNumber = view.findViewById(R.id.cvv_card_month_number)
        cvvCardYearNumber = view.findViewById(R.id.cvv_card_year_number)
        cvvCardEditText = view.findViewById(R.id.cvv_card_cvv_number)
        cvvPayBtn = view.findViewById(R.id.cvv_card_apply_btn)
        cvvCancelBtn = view.findViewById(R.id.cvv_card_cancel_btn)
        myCardsCancelBtn =
            view.findViewById(R.id.payment_my_cards_cancel_btn)
        myCardsRecyclerVew =
            view.findViewById(R.id.payment_my_cards_recycler_view)
        mailBottomSheet = view.findViewById(R.id.payment_mail_bottom_sheet)
        myCardsBottomSheet = view.findViewById(R.id.payment_my_cards_bottom_sheet)
        addCardBottomSheet = view.findViewById(R.id.payment_add_card_bottom_sheet)
        cardCvvBottomSheet =
            view.findViewById(R.id.payment_apply_cvv_code_bottom_sheet)
        firstCostCardView = view.findViewById(R.id.first_cost_card_view)
        secondCostCardView = view.findViewById(R.id.second_cost_card_view)
        thirdCostCardView = view.findViewById(R.id.third_cost_card_view)
        fourthCostCardView = view.findViewById(R.id.fourth_cost_card_view)
        firstRadiobtn = view.findViewById(R.id.first_radiobtn)
        secondRadiobtn = view.findViewById(R.id.second_radiobtn)
        thirdRadiobtn = view.findViewById(R.id.third_radiobtn)
        fourthRadiobtn = view.findViewById(R.id.fourth_radiobtn)
        firstCloudIcon = view.findViewById(R.id.first_cloud_icon)
        secondCloudIcon = view.findViewById(R.id.second_cloud_icon)
        thirdCloudIcon = view.findViewById(R.id.third_cloud_icon)
        fourthCloudIcon = view.findViewById(R.id.fourth_cloud_icon)
        clouds100CostTextView = view.findViewById(R.id.clouds_100_cost_text_view)
        clouds300TextView = view.findViewById(R.id.clouds_300_text_view)
        clouds500TextView = view.findViewById(R.id.clouds_500_text_view)
        clouds1000TextView = view.findViewById(R.id.clouds_1000_text_view)
        mailEditText = view.findViewById(R.id.payment_mail_edit_text)
        sendMailBackground = view.findViewById(R.id.send_mail_background)
        sendMailTextView = view.findViewById(R.id.send_mail_text_view)
        payBtn = view.findViewById(R.id.pay_btn)
        payBtnBackground = view.findViewById(R.id.pay_btn_background)
        cancelBtn = view.findViewById(R.id.payment_cancel_btn)
        sendMailBtn = view.findViewById(R.id.mail_send_btn)
        mailCancelBtn = view.findViewById(R.id.mail_cancel_btn)
        val webView = view.findViewById<WebView>(R.id.add_card_web_view)

        // Observed with viewLifecycleOwner so the subscription ends when the view is destroyed,
        // not when the fragment is.
        viewModel.items.observe(viewLifecycleOwner, LiveDataObserverAdapter(7, ListUpdateHandler(this)))

        // The card list uses the lazily built layout manager and adapter; the touch listener
        // receives this fragment.
        with(myCardsRecyclerVew) {
            layoutManager = nonScrollableLayoutManager
            adapter = myCardsAdapter
            setOnTouchListener(ScreenTouchListener(this@PaymentScreenFragment, 1))
        }
        // Starts the pay button's animation coroutine on an IO scope that is not cancelled with
        // the view.
        CoroutineScope(Dispatchers.IO).launch(block = PayBtnAnimationCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // Shows the card restored from storage as soon as the views exist.
        updateCurrentCardText()
        mailEditText.addTextChangedListener(EmailTextWatcher(this))

        // The card number field has a formatting text watcher and an enter-key listener; the
        // expiry and CVV fields each get a key listener and a text watcher, which receive this
        // fragment.
        addNewCardEditText.addTextChangedListener(CardNumberFormatter(this))

        addNewCardEditText.setOnKeyListener(EnterKeyListener(this))

        addNewCardYearNumberEditText.setOnKeyListener(CardNumberKeyListener(this))

        addNewCardCvvNumberEditText.setOnKeyListener(CvvKeyListener(this))

        addNewCardMonthNumberEditText.addTextChangedListener(CardYearTextWatcher(this))

        addNewCardYearNumberEditText.addTextChangedListener(CvvTextWatcher2(this))

        addNewCardCvvNumberEditText.addTextChangedListener(SearchTextWatcher5(this))

        // Regional pricing is applied only when the current user has a location, on the main
        // dispatcher because it touches views.
        MapFragment.currentUser?.location?.let { countryName ->
            CoroutineScope(Dispatchers.Main).launch { showCountryPricing(this@PaymentScreenFragment, countryName) }
        }

        // The send-mail button starts non-clickable with the inactive background and text colours.
        sendMailBtn.isClickable = false
        sendMailBackground.background = ResourcesCompat.getDrawable(
            resources, R.color.enter_btn_not_active, null
        )
        sendMailTextView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.enter_text_not_active, null
            )
        )

        // All four sheets start hidden; each one is opened later by a listener.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        myCardsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        addCardSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        cardCvvSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        // The card list sheet never rests collapsed: it moves between expanded and hidden.
        myCardsSheetBehavior.skipCollapsed = true

        // Posted so the initial highlight is applied on the UI thread after onViewCreated returns,
        // using the default selectedCost of 1.
        firstCostCardView.post { setSelectedCost(selectedCost) }

        // Each sheet gets its own SheetStateCallback2 instance, all reporting to this fragment.
        sheetBehavior.addBottomSheetCallback(
            SheetStateCallback2(this)
        )

        myCardsSheetBehavior.addBottomSheetCallback(
            SheetStateCallback2(this)
        )

        addCardSheetBehaviour.addBottomSheetCallback(
            SheetStateCallback2(this)
        )
        cardCvvSheetBehaviour.addBottomSheetCallback(
            SheetStateCallback2(this)
        )

        // Several listener classes are attached twice with different second arguments, e.g.
        // PurchaseClickListener with 1 on the add-card apply button and 0 on the pay button below.
        addCard.setOnClickListener(ClickHandler(7, this))

        firstCostCardView.setOnClickListener(ActionClickListener7(5, this))

        secondCostCardView.setOnClickListener(SwitchClickListener(7, this))

        thirdCostCardView.setOnClickListener(app.ui.clicks.ClickActionListener(11, this))

        fourthCostCardView.setOnClickListener(CardSheetClickListener(this, 1))

        addNewCardApplyBtn.setOnClickListener(PurchaseClickListener(this, 1))

        addNewCardResultNumberTextView.setOnClickListener(SheetClickListener(this, 1))

        cvvPayBtn.setOnClickListener(ConfirmClickListener(this, 1))

        cvvCancelBtn.setOnClickListener(CancelClickListener(this, 1))

        cvvCardEditText.addTextChangedListener(CvvTextWatcher(this))

        // The send-mail button shares CardSheetClickListener with the fourth cost card, but with
        // argument 0 instead of 1.
        sendMailBtn.setOnClickListener(CardSheetClickListener(this, 0))
        payBtn.setOnClickListener(PurchaseClickListener(this, 0))
        myCardsApplyBtnCardView.setOnClickListener(SheetClickListener(this, 0))
        myCardsCancelBtn.setOnClickListener(ConfirmClickListener(this, 0))
        addNewCardCancelBtn.setOnClickListener(CancelClickListener(this, 0))
        // The two cancel buttons here use separate dispatcher classes with their own numeric
        // arguments.
        cancelBtn.setOnClickListener(ClickDispatcher(10, this))
        mailCancelBtn.setOnClickListener(ClickListener(11, this))
    }
}

/**
 * Plays the frames of an animation drawable on imageView: onStart runs as the first frame shows,
 * onEnd after the last. The frames load on their own thread.
 */
private fun loadAnimation(imageView: ImageView, resourceId: Int, onStart: Runnable, onEnd: Runnable) {
    // Every call starts a new thread; nothing here stops or joins threads from earlier calls.
    Thread(LoadTask(resourceId, 0, imageView.context, AnimationCallbacks(onStart, imageView, onEnd))).start()
}
