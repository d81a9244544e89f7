/*
 * Handles clicks on CreateEventFragment in two modes chosen by kind. Mode 0 closes the keyboard
 * and toggles the date section: it flips the arrow, resizes the date layout by the calendar's
 * measured height plus two margins, and passes a follow-up action to the height animation. Any
 * other kind switches the comments view to the friends label and state 2, then collapses it. The
 * private extensions below map these names onto the fragment's own fields.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalritra.heavenappandroid.R
import android.view.ViewGroup

internal class FormClickListener(
    private val owner: CreateEventFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val context = owner.requireContext()
                val requireView = owner.requireView()
                val inputMethodManager = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 asks for no extra hide behaviour; the window token of the fragment's root
                // view tells the manager which window's keyboard to close.
                inputMethodManager.hideSoftInputFromWindow(requireView.windowToken, 0)
                owner.name.clearFocus()
                owner.descriptionEditText.clearFocus()
                // A click while the flag is set is ignored, so a second tap cannot start a
                // competing animation mid-flight.
                if (!owner.isAnimating) {
                    owner.isAnimating = true
                    if (owner.isDateExpanded) {
                        // Closing also fades the categories dropdown out; the opening branch does
                        // not fade it back in.
                        CreateEventFragment.animateRotation(owner.dateArrow, 0.0f, 180.0f)
                        CreateEventFragment.animateLayoutAlpha(
                            owner.categoriesDropDownLinearLayout,
                            1.0f,
                            0.0f
                        )
                        // Example: a 600 px calendar with a 16 px top margin gives -(600 + 32) =
                        // -632 px, which shrinks the section shut.
                        CreateEventFragment.animateHeightChange(
                            owner.dateLinearLayout,
                            -owner.dateContentHeight - owner.dateVerticalMargin * 2,
                            HideCalendarAction(owner)
                        )
                    } else {
                        CreateEventFragment.animateRotation(owner.dateArrow, 180.0f, 0.0f)
                        // The same +632 px from the example grows the section back, so open and
                        // close stay symmetric while the calendar height and margin stay the same.
                        CreateEventFragment.animateHeightChange(
                            owner.dateLinearLayout,
                            owner.dateContentHeight + owner.dateVerticalMargin * 2,
                            CalendarShowAction(owner)
                        )
                    }
                }
            }
            else -> {
                val commentsTextView = owner.commentsTextView
                commentsTextView.text = owner.getString(R.string.friends)
                // The state is set before updateCommentsView and collapseComments run, so both
                // calls see 2.
                owner.commentsState = 2
                owner.updateCommentsView()
                owner.collapseComments()
            }
        }
    }
}

/** The date section is busy from the click until its open or close animation has ended. */
private var CreateEventFragment.isAnimating: Boolean
    get() = calendarAnimating && calendarOpen
    set(value) {
        calendarAnimating = value
        calendarOpen = value
    }

private val CreateEventFragment.isDateExpanded: Boolean get() = calendarShown

private val CreateEventFragment.dateArrow: View get() = dateArrowView

/** The calendar's height, as the hidden copy of it (laid out, never shown) measures it. */
private val CreateEventFragment.dateContentHeight: Int get() = fakeCalendarView.height

/**
 * Only the top margin is read, and the caller doubles it; layout params without margins count as
 * 0.
 */
private val CreateEventFragment.dateVerticalMargin: Int
    get() = (dateCalendarContainerLinearLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

private var CreateEventFragment.commentsState: Int
    get() = commentsType
    set(value) { commentsType = value }
