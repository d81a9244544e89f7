/*
 * Routes clicks from many screens through one listener type. The numeric id picks a branch, and
 * the target is cast to the object that branch works on. Branches pop or rebuild back stacks,
 * toggle selection flags and highlight strokes, hide the keyboard, write the picked age to the
 * signed-in user's Firestore document, and pass clicks on to popup, challenge or NFC-scan code.
 * The fallback branch builds a payment source and an optional email from the payment screen's
 * inputs, then hands them to that screen's view model.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import app.avatar.InfoAgeFragment
import app.avatar.InfoSexFragment
import app.avatar.InfoZodiacPickFragment
import ru.tinkoff.acquiring.sdk.ui.fragments.PaymentFragment
import ru.tinkoff.acquiring.sdk.adapters.CardsViewPagerAdapter.PageType
import app.social.CardListCallback
import app.ui2.AccountAvatarFragment
import app.ui2.ChangePasswordFragment
import app.ui2.CreateEventFragment
import app.ui2.ExpandedPhotoFragment
import app.ui2.NotificationsSettingsFragment
import app.ui2.PaymentAnimationCoroutine
import app.ui2.SearchFragment
import app.ui2.ViewsFragment
import app.viewholder.ExpandedStoryViewHolder
import popup.ActionPopupWindow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lorvimex.tds.sdk.challenge.ChallengeNativeActivity
import ru.tinkoff.acquiring.sdk.cardscanners.ui.AsdkNfcScanActivity
import ru.tinkoff.acquiring.sdk.models.SelectCardAndPayState
import ru.tinkoff.acquiring.sdk.models.paysources.AttachedCard
import ru.tinkoff.acquiring.sdk.models.paysources.CardData
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

/**
 * clickId must match the type of target. If the target is not the type that branch casts to, the
 * cast throws ClassCastException.
 */
class ClickHandler(
    val clickId: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickId) {
                0 -> {
                    val viewHolder = target as ExpandedStoryViewHolder
                    viewHolder.popupCardView.visibility = View.GONE
                }
                1 -> {
                    // Passes the click on to the adapter's story listener; the clicked view itself
                    // is not used.
                    val adapter = target as StoryListAdapter
                    adapter.storyClickListener.onStoryClick()
                }
                2 -> {
                    val fragment = target as AccountAvatarFragment
                    // The range is inclusive and backStackEntryCount is read once, so popBackStack
                    // is queued count + 1 times; with 3 entries it runs 4 times.
                    for (i in 0..fragment.parentFragmentManager.backStackEntryCount) {
                        fragment.parentFragmentManager.popBackStack()
                    }
                }
                3 -> {
                    val fragment = target as ChangePasswordFragment
                    val imageView = fragment.newPassSecondVisibilityEye
                    val editText = fragment.newPassSecondEditText
                    // Toggles only the second new-password field, using that field's own eye icon.
                    fragment.togglePasswordVisibility(editText, imageView)
                }
                4 -> {
                    val fragment = target as CreateEventFragment
                    // Sets the state value and its label before updateVisibilityView runs, so the
                    // view is redrawn from the new value.
                    fragment.visibilityState = 1
                    fragment.resultVisibilityTextView.text = fragment.getString(R.string.visible_to_everyone)
                    fragment.updateVisibilityView()
                }
                5 -> {
                    val fragment = target as ExpandedPhotoFragment
                    fragment.parentFragmentManager.popBackStack()
                }
                6 -> {
                    val fragment = target as NotificationsSettingsFragment
                    for (i in 0..fragment.parentFragmentManager.backStackEntryCount) {
                        fragment.parentFragmentManager.popBackStack()
                    }
                }
                7 -> {
                    val fragment = target as PaymentScreenFragment
                    val viewModel = fragment.viewModel
                    val interactor = viewModel.interactor

                    val callback = CardListCallback(viewModel)
                    // Cards load on an IO coroutine, and results come back through
                    // CardListCallback, which wraps the view model.
                    CoroutineScope(Dispatchers.IO).launch { interactor.loadUserCards(callback) }
                    val applyBtnBackground = fragment.myCardsApplyBackground
                    // Constructing PaymentAnimationCoroutine is the whole body of this launch. It
                    // also runs on Dispatchers.IO, not on the main thread.
                    CoroutineScope(Dispatchers.IO).launch { PaymentAnimationCoroutine(applyBtnBackground, fragment) }
                    // The sheet expands at once, without waiting for the card load or the
                    // animation started above.
                    fragment.myCardsSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                8 -> {
                    val fragment = target as PinsFragment
                    for (i in 0..fragment.parentFragmentManager.backStackEntryCount) {
                        fragment.parentFragmentManager.popBackStack()
                    }

                    // The add transaction is queued after the pops above, so SearchFragment lands
                    // on the emptied stack.
                    val parentFragment = fragment.parentFragmentManager
                    val fragmentManager = parentFragment.beginTransaction()
                    val args = Bundle().apply {
                        putString("arg_param_1", "#")
                    }
                    fragmentManager.add(R.id.main_fragment_container, SearchFragment().apply {
                        arguments = args
                    })
                    // Adding with a null name keeps SearchFragment on the back stack, so Back
                    // removes it again.
                    fragmentManager.addToBackStack(null)
                    fragmentManager.commit()
                }
                9 -> {
                    val fragment = target as SpecificUsersFragment
                    // Hides the keyboard first, then empties and unfocuses the field.
                    val inputMethodManager = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                    fragment.editText.setText("")
                    fragment.editText.clearFocus()

                    fragment.addNewUsersCardView.visibility = View.VISIBLE
                    fragment.usersBtnsBottomBarContainerConstraintLayout.visibility = View.VISIBLE
                    // INVISIBLE keeps the input bar's space in the layout, unlike GONE.
                    fragment.inputBottomBarContainerConstraintLayout.visibility = View.INVISIBLE

                }
                10 -> {
                    val fragment = target as ViewsFragment
                    fragment.parentFragmentManager.popBackStack()
                }
                11 -> {
                    val fragment = target as InfoAgeFragment
                    val userProfile = mapOf("age" to fragment.numberPicker.value)
                    // The update is fired without waiting, and MainActivity starts right away
                    // whether or not the write succeeds.
                    Firebase.firestore.collection("users").document(Firebase.auth.uid.toString()).update(userProfile)

                    val intent = Intent(fragment.context, MainActivity::class.java)
                    fragment.startActivity(intent)
                }
                12 -> {
                    val fragment = target as InfoSexFragment
                    // The animation runs only until animationDone is set; the selection below
                    // changes on every click.
                    if (!fragment.animationDone) {
                        fragment.runAnimation()
                    }
                    // Value 2 marks the third option; only its card gets the 4-px stroke.
                    fragment.selectedSex = 2
                    fragment.otherCardView.strokeWidth = 4
                    fragment.womanCardView.strokeWidth = 0
                    fragment.manCardView.strokeWidth = 0
                }
                13 -> {
                    val fragment = target as InfoZodiacPickFragment
                    // Clicking the Gemini button again deselects it (-1). Otherwise other signs
                    // are cleared before Gemini is marked as 2.
                    if (fragment.selectedSign == 2) {
                        fragment.zodiacGeminiBtn.strokeWidth = 0
                        fragment.selectedSign = -1
                    } else {
                        fragment.clearZodiacSelection()
                        fragment.zodiacGeminiBtn.strokeWidth = 4
                        fragment.selectedSign = 2
                    }
                    // Runs after both paths, so the next button always tracks the new selection.
                    fragment.updateNextButton()
                }
                14 -> {
                    (target as ChallengeNativeActivity).onResendClicked(view)
                }
                15 -> {
                    val activity = target as AsdkNfcScanActivity
                    activity.finish()
                }
                16 -> {
                    val popupWindow = target as ActionPopupWindow
                    // Does nothing when the popup has no listener.
                    popupWindow.listener?.onItemClick(view)
                }
                17 -> {
                    val fragment = target as PaymentFragment
                    // Shows the sheet before refreshPaymentState, so the refreshed state lands in
                    // a visible sheet.
                    fragment.sheet.value.show()
                    fragment.refreshPaymentState()
                }
                else -> {
                    // Reached for every id other than 0–17, including negatives.
                    val fragment = target as PaymentFragment
                    fragment.prepareSubmit()

                    val requireEmail = fragment.paymentOptions.features.emailRequired
                    val inputEmail = fragment.emailEditText.text.toString()
                    val email = if (fragment.emailEditText.isVisible && (requireEmail || !inputEmail.isBlank())) {
                        inputEmail.trim()
                    } else {
                        null
                    }

                    // The page type and the card are both read at viewPager.currentItem, so the
                    // adapter's lists must line up by index.
                    val source = when (fragment.cardsPagerAdapter.pageTypes[fragment.viewPager.currentItem]) {
                        PageType.SAVED_CARD -> {
                            val card = fragment.cardsPagerAdapter.cards[fragment.viewPager.currentItem]
                            // The stored card id with its CVC is used when the order is not
                            // recurrent, or on the recurrent page. Otherwise, only the rebill id
                            // is sent.
                            if (!fragment.cardsPagerAdapter.options.order.recurrentPayment || fragment.viewPager.currentItem == fragment.cardsPagerAdapter.recurrentIndex) {
                                // cvv stays null when no card view or edit field is found.
                                val cvv = fragment.cardsPagerAdapter.cardView?.let { cardView ->
                                    cardView.findViewById<EditCard>(R.id.acq_edit_card)?.cardCvc
                                }
                                AttachedCard(card.cardId, cvv)
                            } else {
                                AttachedCard(card.rebillId)
                            }
                        }
                        PageType.NEW_CARD -> {
                            // With no edit form, the adapter's default source is used instead of
                            // typed card data.
                            if (fragment.cardsPagerAdapter.editCard == null) {
                                fragment.cardsPagerAdapter.defaultSource
                            } else {
                                CardData(
                                    fragment.cardsPagerAdapter.editCard!!.cardNumber,
                                    fragment.cardsPagerAdapter.editCard!!.cardDate,
                                    fragment.cardsPagerAdapter.editCard!!.cardCvc
                                )
                            }
                        }
                    }

                    // Nothing is sent to the view model unless submitPayment returns true for this
                    // source and email.
                    if (fragment.submitPayment(source, email)) {
                        // In the select-card state, the existing paymentId is paid with the chosen
                        // card. Any other state starts a new payment from paymentOptions.
                        when (val state = fragment.asdkState) {
                            is SelectCardAndPayState -> {
                                fragment.paymentViewModel.paySavedCard(
                                    paymentId = state.paymentId,
                                    cardSource = source,
                                    email = email
                                )
                            }
                            else -> {
                                fragment.paymentViewModel.submitPayment(
                                    cardSource = source,
                                    paymentOptions = fragment.paymentOptions,
                                    email = email
                                )
                            }
                        }
                    }
                }
            }
    }
}
