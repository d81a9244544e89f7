/*
 * Handles two kinds of taps in the event creation fragment, and both first hide the soft keyboard.
 * Mode 0 steps back through the fragment's four screens (3→2, 2→1, 1→0) by swapping which scroll
 * view is visible, then refreshes the next button. Any other mode expands or collapses the start
 * time pickers with rotation, fade and height animations. The fragment's isStartTimeAnimating flag
 * ignores taps while an animation runs, and the expand callback clears it. The private helpers at
 * the end forward to the fragment's companion animations and fields.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalritra.heavenappandroid.R
import android.widget.LinearLayout

/**
 * Mode 0 goes back one step of the event creation flow; any other mode
 * expands or collapses the start time pickers.
 */
class NavigationClickListener4(
    val fragment: CreateEventFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)

                // Each step shows the previous screen and hides the current one; step 0 matches no
                // branch, so a tap there only refreshes the next button.
                when (fragment.currentStep) {
                    1 -> {
                        // Going back to step 0 hides the back button, since there is no earlier
                        // screen.
                        fragment.backBtn.visibility = View.GONE
                        fragment.firstScreenScrollView.visibility = View.VISIBLE
                        fragment.secondScreenScrollView.visibility = View.GONE
                        fragment.currentStep = 0
                    }

                    2 -> {
                        fragment.secondScreenScrollView.visibility = View.VISIBLE
                        fragment.thirdScreenScrollView.visibility = View.GONE
                        fragment.currentStep = 1
                    }

                    3 -> {
                        // Leaving the result screen restores the plain next label, which
                        // PublishClickListener replaced with the publish cost text.
                        fragment.nextTextView.text = fragment.getString(R.string.next)
                        fragment.thirdScreenScrollView.visibility = View.VISIBLE
                        fragment.resultScreenScrollView.visibility = View.GONE
                        fragment.currentStep = 2
                    }
                }

                // Runs after currentStep changes, so the button state matches the screen now
                // shown.
                fragment.updateNextButtonState()
            }

            else -> {
                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)

                fragment.name.clearFocus()
                fragment.descriptionEditText.clearFocus()
                // Ignore taps while the previous expand/collapse animation is still running
                if (!fragment.isStartTimeAnimating) {
                    fragment.isStartTimeAnimating = true
                    // When expanded, the arrow turns 0→180, the pickers fade out and the row
                    // shrinks by the pickers' height; otherwise the arrow turns back and the row
                    // grows by the same amount.
                    if (fragment.isStartTimeExpanded) {
                        CreateEventFragment.rotateView(fragment.startTimeArrowView, 0.0f, 180.0f)
                        CreateEventFragment.animateAlpha(
                            fragment.startTimePickersContainerLinearLayout,
                            1.0f,
                            0.0f,
                        )
                        // The negative height delta shrinks the layout, and completion runs
                        // HideTimePickersLambda.
                        CreateEventFragment.animateHeightChange(
                            fragment.startTimeLinearLayout,
                            -fragment.startTimePickersHeight,
                        ) { fragment.onStartTimeCollapsed() }
                    } else {
                        CreateEventFragment.rotateView(fragment.startTimeArrowView, 180.0f, 0.0f)
                        CreateEventFragment.animateHeightChange(
                            fragment.startTimeLinearLayout,
                            fragment.startTimePickersHeight,
                        ) { fragment.onStartTimeExpanded() }
                    }
                }
            }
        }
    }
}

private fun CreateEventFragment.Companion.rotateView(view: View, startDegree: Float, endDegree: Float) =
    animateRotation(view, startDegree, endDegree)

private fun CreateEventFragment.Companion.animateAlpha(layout: LinearLayout, startAlpha: Float, endAlpha: Float) =
    animateLayoutAlpha(layout, startAlpha, endAlpha)

/**
 * Role-named aliases for fragment fields, so the click code reads by purpose.
 */
private val CreateEventFragment.isStartTimeExpanded: Boolean get() = isStartTimePickerShown
private val CreateEventFragment.startTimePickersContainerLinearLayout: LinearLayout get() = startTimePickersContainer

/** The pickers' height, as the hidden copy of them (laid out, never shown) measures it. */
private val CreateEventFragment.startTimePickersHeight: Int get() = startTimeFakePickersContainer.height

private fun CreateEventFragment.onStartTimeExpanded() {
    ShowTimePickersLambda(this).invoke()
    // Clears the guard set in onClick, so the next tap can start a new animation.
    isStartTimeAnimating = false
}

private fun CreateEventFragment.onStartTimeCollapsed() {
    HideTimePickersLambda(this).invoke()
}
