/*
 * Handles two kinds of click on CreateEventFragment, chosen by the type passed in. Type 0 hides
 * the keyboard, clears focus from the name and description fields and, when no category animation
 * is running, either collapses the category list or rotates the arrow and grows the container. Any
 * other type sets the visibility mode to 2, shows the all-friends label and refreshes the
 * visibility view. The private extension properties at the end map short names onto fields of the
 * fragment.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalritra.heavenappandroid.R

class ClickDispatchListener(
    private val target: CreateEventFragment,
    private val type: Int
): View.OnClickListener {

    override fun onClick(view: View?) = when(type) {
        0 -> with(target) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
            name.clearFocus()
            descriptionEditText.clearFocus()
            // The flag is set before any animation starts, so taps that arrive while the list is
            // moving do nothing.
            if (!isAnimating) {
                isAnimating = true
                if (categoriesExpanded) collapseCategories()
                else {
                    // The arrow turns from 180 to 0 degrees as the list opens.
                    CreateEventFragment.animateRotation(categoryArrow, 180f, 0f)
                    // The target height is four option rows plus four paddings, for example
                    // rowHeight 50 and rowCount 8 give 50 * 4 + 4 * 8 = 232.
                    CreateEventFragment.animateHeightChange(categoryContainerLinearLayout, rowHeight * 4 + 4 * rowCount, CategoriesDropDownCallback(this))
                }
            }
        }
        else -> with(target) {
            visibilityMode = 2
            resultVisibilityTextView.text = getString(R.string.to_all_friends)
            updateVisibilityView()
        }

    }


}

/** The category list is busy while it opens or closes. */
private var CreateEventFragment.isAnimating: Boolean
    get() = categoriesAnimating
    set(value) { categoriesAnimating = value }

/**
 * Value 2 is the mode the non-zero click branch writes.
 */
private var CreateEventFragment.visibilityMode: Int
    get() = visibilityType
    set(value) { visibilityType = value }

// The list steps by one option row and its padding, as collapseCategories does.
private val CreateEventFragment.rowHeight: Int get() = collapseStepHeight
private val CreateEventFragment.rowCount: Int get() = collapseStepPadding
