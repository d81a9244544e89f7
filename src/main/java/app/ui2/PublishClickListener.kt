/*
 * Drives the forward button of the event creation flow, plus the category and visibility buttons,
 * through the mode chosen at construction. Mode 0 hides the keyboard, then acts on the fragment's
 * currentStep. Step 0 opens the second screen. Step 1 checks the balance, loads the publish cost
 * in the background and opens the third screen. Step 2 fills the result preview from the form, the
 * gallery and its indicators. Step 3 creates or updates the event in the background, then resets
 * to the main screen and pops the back stack. The galleryScrollListener field lasts across clicks,
 * so each new preview replaces the previous listener.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 0 advances the event creation flow (publishing on the last step),
 * mode 1 selects the first category, any other mode restricts visibility to specific users.
 */
class PublishClickListener(
    val fragment: CreateEventFragment,
    val mode: Int,
) : View.OnClickListener {
    /**
     * Listener attached on the last preview visit; it stays null until step 2 runs for the first
     * time.
     */
    private var galleryScrollListener: GalleryIndicatorScrollListener? = null

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                when (fragment.currentStep) {
                    0 -> {
                        fragment.name.clearFocus()
                        fragment.descriptionEditText.clearFocus()
                        fragment.backBtn.visibility = View.VISIBLE
                        fragment.firstScreenScrollView.visibility = View.GONE
                        fragment.secondScreenScrollView.visibility = View.VISIBLE

                        // The people count field appears only for category 2, matching the step 2
                        // preview, which shows free places only for that category.
                        if (fragment.selectedCategory == 2) {
                            fragment.peopleCountContainer.visibility = View.VISIBLE
                        } else {
                            fragment.peopleCountContainer.visibility = View.GONE
                        }
                        fragment.currentStep = 1
                    }

                    1 -> {
                        fragment.checkMoneyBalance()
                        fragment.peopleCountEditText.clearFocus()
                        // The cost loads on an IO coroutine that the screen switch below does not
                        // wait for; step 2 later reads fragment.publishCost to build the button
                        // text.
                        CoroutineScope(Dispatchers.IO)
                            .launch {
                                fragment.loadPublishCost()
                            }
                        fragment.secondScreenScrollView.visibility = View.GONE
                        fragment.thirdScreenScrollView.visibility = View.VISIBLE
                        fragment.currentStep = 2
                    }

                    2 -> {
                        // On the preview screen the next button shows the publish price, formatted
                        // from publishCost.
                        fragment.nextTextView.text =
                            fragment.getString(R.string.publish_coins, fragment.publishCost)
                        fragment.galleryAdapter.photos = fragment.selectedPhotos
                        fragment.galleryAdapter.notifyDataSetChanged()
                        fragment.resultTitle.text = fragment.name.text.toString()
                        // Categories 1, 3 and 4 hide the free places row, and 2 shows it; any
                        // other value leaves the label and row as they were.
                        when (fragment.selectedCategory) {
                            1 -> {
                                fragment.resultCategoryTextView.text = fragment.getString(R.string.sale)
                                fragment.resultFreePlacesLinearLayout.visibility = View.GONE
                            }

                            2 -> {
                                fragment.resultCategoryTextView.text = fragment.getString(R.string.event)
                                fragment.resultFreePlacesLinearLayout.visibility = View.VISIBLE
                                // The same parsed count fills both placeholders, so text "5"
                                // passes 5 and 5; an empty field keeps the earlier text.
                                if (fragment.peopleCountEditText.text.isNotEmpty()) {
                                    fragment.resultFreePlacesTextView.text = fragment.getString(
                                        R.string.there_are_places_left_of,
                                        fragment.peopleCountEditText.text.toString().toInt(),
                                        fragment.peopleCountEditText.text.toString().toInt()
                                    )
                                }
                            }

                            3 -> {
                                fragment.resultCategoryTextView.text =
                                    fragment.getString(R.string.interesting_place)
                                fragment.resultFreePlacesLinearLayout.visibility = View.GONE
                            }

                            4 -> {
                                fragment.resultCategoryTextView.text = fragment.getString(R.string.other)
                                fragment.resultFreePlacesLinearLayout.visibility = View.GONE
                            }
                        }
                        fragment.resultDescription.text =
                            fragment.descriptionEditText.text.toString()
                        fragment.updateLocationText(fragment.latitude, fragment.longitude)
                        // Mutable index shared with the new scroll listener, starting at 0.
                        val lastIndex = Ref.IntRef()
                        // Removes the earlier listener, so going back and forward again leaves one
                        // listener of this class attached.
                        galleryScrollListener?.let { fragment.resultGalleryRecyclerView.removeOnScrollListener(it) }
                        fragment.resultGalleryRecyclerView.addOnScrollListener(
                            GalleryIndicatorScrollListener(
                                fragment,
                                lastIndex,
                            ).also { galleryScrollListener = it },
                        )
                        fragment.thirdScreenScrollView.visibility = View.GONE
                        fragment.resultScreenScrollView.visibility = View.VISIBLE
                        fragment.currentStep = 3

                        // Five indicator cards, indexed by photo position.
                        val cards = arrayOf<CardView>(
                            fragment.firstGalleryIndicator,
                            fragment.secondGalleryIndicator,
                            fragment.thirdGalleryIndicator,
                            fragment.fourthGalleryIndicator,
                            fragment.fifthGalleryIndicator
                        ).toList()

                        // Indicators are only shown when there is more than one photo
                        if (fragment.selectedPhotos.size >= 2) {
                            // For example, 3 photos make cards 0, 1 and 2 visible, while a single
                            // photo skips the loop entirely.
                            for (i in 0 until fragment.selectedPhotos.size) {
                                cards[i].visibility = View.VISIBLE
                            }
                        }
                        // Posted so that it runs after this click handler returns, once the new
                        // visibilities have been applied.
                        fragment.secondGalleryIndicator.post {
                            fragment.updateGalleryIndicators()
                        }
                    }

                    3 -> {
                        // An empty field counts as 0 people.
                        val people = if (fragment.peopleCountEditText.text.toString().isNotEmpty()) {
                            fragment.peopleCountEditText.text.toString().toInt()
                        } else {
                            0
                        }
                        // With no selected event a new one is created; otherwise the existing
                        // event's id is updated with the chosen dates, times and count.
                        if (fragment.selectedEvent == null) {
                            CoroutineScope(Dispatchers.IO)
                                .launch {
                                    fragment.createEvent(
                                        dateFrom = fragment.selectedDateFrom,
                                        timeFrom = fragment.selectedTimeFrom,
                                        dateTo = fragment.selectedDateTo,
                                        timeTo = fragment.selectedTimeTo,
                                        people = people,
                                    )
                                }
                        } else {
                            CoroutineScope(Dispatchers.IO)
                                .launch {
                                    fragment.updateEventStartEnd(
                                        id = fragment.selectedEvent!!.id,
                                        dateFrom = fragment.selectedDateFrom,
                                        timeFrom = fragment.selectedTimeFrom,
                                        dateTo = fragment.selectedDateTo,
                                        timeTo = fragment.selectedTimeTo,
                                        people = people,
                                    )
                                }
                        }

                        (fragment.requireContext() as MainActivity).mainFragment.resetToMain()
                        // The back stack is popped right after the launches, so the IO coroutines
                        // run on without waiting for the fragment.
                        for (i in 0..fragment.parentFragmentManager.backStackEntryCount) {
                            fragment.parentFragmentManager.popBackStack()
                        }
                    }
                }
                // Runs after every step of mode 0, including the publishing step.
                fragment.updateNextButtonState()
            }

            1 -> {
                // Stores category 1 first, because both refresh calls read it.
                fragment.selectedCategory = 1
                fragment.updateCategoryButtons()
                fragment.updateCategoryFields()
            }

            else -> {
                // Sets visibility type 4 and its preview label together, then redraws the buttons.
                fragment.visibilityType = 4
                fragment.resultVisibilityTextView.text =
                    fragment.getString(R.string.visible_to_specific_users)
                fragment.updateVisibilityButtons()
            }
        }
    }
}
