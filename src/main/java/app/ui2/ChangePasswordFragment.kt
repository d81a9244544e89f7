/*
 * Runs a change-password screen with one current-password field and two new-password fields, each
 * with an eye icon that toggles masking. onViewCreated binds the views, seeds every eye's tag with
 * 0, attaches click handlers from app.ui.handlers and three text watchers, and those helpers call
 * back into the fragment through its public fields and the companion's static wrappers.
 * updateApplyButton turns the Apply button on or off from the field contents and launches
 * RunAnimationCoroutine when it turns on. validateNewPasswords restyles the two new-password rows
 * as neutral, mismatched or matching. Each row's Y position is captured the first time it is read
 * and then reused, so the row can be shifted up by 16 and later put back.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.ui.clicks.ClickActionListener
import app.ui.handlers.ActionClickListener7
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickDispatcher2
import app.ui.handlers.ClickHandler
import app.ui.handlers.ClickListener
import app.ui.handlers.SwitchClickListener
import app.ui.handlers.ViewClickHandler
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Its view comes from the layout passed to the Fragment constructor. Its state flags are public
 * mutable fields, so the Java handlers and watchers can read and set them directly.
 */
class ChangePasswordFragment : Fragment(R.layout.fragment_chage_password) {

    lateinit var mainContainer: LinearLayout

    lateinit var currentPassEditText: EditText
    lateinit var currentPassConstraintLayout: ConstraintLayout
    lateinit var currentPassDescriptionText: TextView
    /**
     * Its tag holds the Int 0 while the field is masked and 1 while it is shown;
     * togglePasswordVisibility reads and flips this tag.
     */
    lateinit var currentPassVisibilityEye: View
    lateinit var currentPassErrorState: View
    lateinit var recoveryCodeTextView: TextView

    lateinit var newPassFirstEditText: EditText
    lateinit var newPassFirstConstraintLayout: ConstraintLayout
    lateinit var newPassFirstDescription: TextView
    lateinit var newPassFirstVisibilityEye: View
    /**
     * Shown with an error_status or ok_status background only while both new passwords have at
     * least 6 characters, and hidden otherwise.
     */
    lateinit var newPassFirstErrorState: View

    lateinit var newPassSecondEditText: EditText
    lateinit var newPassSecondConstraintLayout: ConstraintLayout
    lateinit var newPassSecondDescription: TextView
    lateinit var newPassSecondVisibilityEye: View
    lateinit var newPassSecondErrorState: View

    // Initial Y positions, captured on first use
    val currentPassYLazy = lazy { currentPassEditText.y }
    val currentPassDescriptionYLazy = lazy { currentPassDescriptionText.y }
    /**
     * A lazy value is computed once, on first read, and never recomputed. Later changes to the
     * view's y do not affect it, which is why validateNewPasswords can always restore the starting
     * spot after a shift.
     */
    val newPassFirstYLazy = lazy { newPassFirstEditText.y }
    val newPassFirstDescriptionYLazy = lazy { newPassFirstDescription.y }
    val newPassSecondYLazy = lazy { newPassSecondEditText.y }
    val newPassSecondDescriptionYLazy = lazy { newPassSecondDescription.y }
    lateinit var backBtn: View
    lateinit var applyBtn: CardView
    lateinit var applyBackground: ImageView
    lateinit var cancelBtn: View

    lateinit var secondCardView: CardView
    lateinit var secondCardImage: ImageView
    lateinit var firstExtraEditText: EditText
    lateinit var secondExtraEditText: EditText
    lateinit var thirdExtraEditText: EditText
    lateinit var fourthExtraEditText: EditText
    lateinit var thirdCardView: CardView
    lateinit var thirdCardImage: ImageView

    /**
     * Mirrors applyBtn.isEnabled: it is set true exactly when updateApplyButton disables the
     * button and false when it enables it.
     */
    var applyDisabled = false
    /**
     * Read only by updateApplyButton: when it is true and the button gets disabled, pendingApply
     * is raised.
     */
    @JvmField
    var hasPendingChange = false
    /**
     * In this class it is only ever set to true, from updateApplyButton's disabled branch.
     */
    @JvmField
    var pendingApply = false
    @JvmField
    var currentPassValid = false
    @JvmField
    var newPassValid = false
    @JvmField
    var passwordsVisible = false
    @JvmField
    var lastEnteredText: String = ""

    // The names the Java helpers use: the current-password row and its start positions, the apply
    // button's background, the recovery-code dialog (confirm button, its background and the four
    // PIN fields, set by ClickDispatcher2 kind 3) and the new-password dialog.
    @JvmField var currentPassFirstConstraintLayout: ConstraintLayout? = null
    /**
     * currentPassEditTextY and editTextStartY are the same Lazy object, so reading either one
     * fixes the value for both. The same holds for the two description aliases below.
     */
    @JvmField val currentPassEditTextY: Lazy<Float> = currentPassYLazy
    @JvmField val editTextStartY: Lazy<Float> = currentPassYLazy
    @JvmField val currentPassDescriptionTextY: Lazy<Float> = currentPassDescriptionYLazy
    @JvmField val descriptionStartY: Lazy<Float> = currentPassDescriptionYLazy
    /**
     * Set to the same ImageView as applyBackground in onViewCreated. It stays null until then.
     */
    @JvmField var applyBtnBackground: ImageView? = null
    @JvmField var confirmBtn: CardView? = null
    @JvmField var newPassFirstApplyCard: CardView? = null
    @JvmField var confirmBtnBackground: ImageView? = null
    @JvmField var newPassFirstApplyIcon: ImageView? = null
    @JvmField var firstNumber: EditText? = null
    @JvmField var newPassFirstInput: EditText? = null
    @JvmField var secondNumber: EditText? = null
    @JvmField var newPassSecondInput: EditText? = null
    @JvmField var thirdNumber: EditText? = null
    @JvmField var newPassThirdInput: EditText? = null
    @JvmField var fourthNumber: EditText? = null
    @JvmField var newPassSecondInputExtra: EditText? = null
    /** Cleared when the recovery-code confirm button is disabled again. */
    @JvmField var flagValid = false
    @JvmField var dialogDismissed = false
    @JvmField var newPassConfirmBtn: CardView? = null
    @JvmField var newPassSecondApplyIcon: ImageView? = null

    /**
     * Updates the state of the Apply button.
     *
     * - If the current password is not empty and both new password fields
     *   have at least 6 characters:
     *     -> enable the Apply button and launch [RunAnimationCoroutine].
     * - Otherwise:
     *     -> disable the Apply button.
     *     -> if a change was already pending, mark it as "pending apply".
     */
    fun updateApplyButton() {
        // The two new passwords must also match, as validateNewPasswords shows: new passwords
        // "abcdef" and "abcdeg" leave the button disabled.
        val shouldEnable =
            currentPassEditText.text.isNotEmpty() &&
                    newPassFirstEditText.text.length >= 6 &&
                    newPassSecondEditText.text.length >= 6
                    && newPassFirstEditText.text.toString() == newPassSecondEditText.text.toString()

        // Example: current "x" with new "abcdef" and "abcdef" enables the button. New "abcde"
        // (length 5) in either field disables it, whatever the other fields hold.
        if (shouldEnable) {
            // Re-enable apply flow and launch the coroutine
            applyDisabled = false
            applyBtn.isEnabled = true

            // A new scope is created on each call, so every call that enables the button launches
            // its own coroutine on the IO dispatcher. Nothing in this class keeps or cancels them.
            CoroutineScope(Dispatchers.IO).launch {
                RunAnimationCoroutine(this@ChangePasswordFragment)
            }
        } else {
            // Disable Apply button when any field is not filled properly
            applyDisabled = true
            applyBtn.isEnabled = false

            // If there was already a pending change, keep track of it
            if (hasPendingChange) {
                // pendingApply is not cleared in the enabled branch, so once raised it stays true
                // here.
                pendingApply = true
            }
        }
    }

    /**
     * Styles both new password fields: default look while either is shorter
     * than 6 characters, otherwise red with a mismatch hint or green on match.
     */
    fun validateNewPasswords() {
        // Both lengths are checked before the texts are compared. Example: "abc" and "abcdef" take
        // this neutral branch even though they differ, so a mismatch is only shown once both reach
        // 6 characters.
        if (newPassFirstEditText.text.toString().length < 6 || newPassSecondEditText.text.toString().length < 6) {
            newPassFirstDescription.text = ""
            newPassSecondDescription.text = ""

            newPassFirstEditText.setBackgroundResource(R.drawable.gradient)
            newPassFirstConstraintLayout.setBackgroundResource(R.drawable.gradient)
            // Restores the positions captured on first read, undoing any earlier -16 shift. The
            // first call to this method is also what fixes those lazies if nothing has read them
            // yet.
            newPassFirstEditText.y = newPassFirstYLazy.value
            newPassFirstDescription.y = newPassFirstDescriptionYLazy.value
            newPassSecondEditText.y = newPassSecondYLazy.value
            newPassSecondDescription.y = newPassSecondDescriptionYLazy.value
            newPassSecondEditText.setBackgroundResource(R.drawable.gradient)
            newPassSecondConstraintLayout.setBackgroundResource(R.drawable.gradient)

            newPassFirstErrorState.visibility = View.GONE
            newPassSecondErrorState.visibility = View.GONE

        } else {
            // Both new passwords now have 6 or more characters, so a status icon is shown in
            // either sub-branch.
            newPassFirstErrorState.visibility = View.VISIBLE
            newPassSecondErrorState.visibility = View.VISIBLE

            if (newPassFirstEditText.text.toString() != newPassSecondEditText.text.toString()) {
                newPassFirstDescription.text = getString(R.string.passwords_mismatch)
                newPassSecondDescription.text = getString(R.string.passwords_mismatch)

                newPassFirstEditText.setBackgroundResource(R.drawable.error_red_gradient)
                newPassFirstConstraintLayout.setBackgroundResource(R.drawable.error_red_gradient)
                // The offset is taken from the captured start, not from the current y, so repeated
                // mismatches do not add up. Example: a start of 200 gives 184 on every call, and a
                // later match returns the row to 200.
                newPassFirstEditText.y = newPassFirstYLazy.value - 16
                newPassFirstDescription.y = newPassFirstDescriptionYLazy.value - 16
                newPassSecondEditText.y = newPassSecondYLazy.value - 16
                newPassSecondDescription.y = newPassSecondDescriptionYLazy.value - 16
                newPassSecondEditText.setBackgroundResource(R.drawable.error_red_gradient)
                newPassSecondConstraintLayout.setBackgroundResource(R.drawable.error_red_gradient)

                // A fresh Drawable is fetched from resources on each call; passing a null theme
                // uses no theme attributes.
                newPassFirstErrorState.background = ResourcesCompat.getDrawable(resources, R.drawable.error_status, null)
                newPassSecondErrorState.background = ResourcesCompat.getDrawable(resources, R.drawable.error_status, null)
            } else {
                newPassFirstDescription.text = ""
                newPassSecondDescription.text = ""

                newPassFirstEditText.setBackgroundResource(R.drawable.green_gradient)
                newPassFirstConstraintLayout.setBackgroundResource(R.drawable.green_gradient)
                newPassFirstEditText.y = newPassFirstYLazy.value
                newPassFirstDescription.y = newPassFirstDescriptionYLazy.value
                newPassSecondEditText.y = newPassSecondYLazy.value
                newPassSecondDescription.y = newPassSecondDescriptionYLazy.value
                newPassSecondEditText.setBackgroundResource(R.drawable.green_gradient)
                newPassSecondConstraintLayout.setBackgroundResource(R.drawable.green_gradient)

                newPassFirstErrorState.background = ResourcesCompat.getDrawable(resources, R.drawable.ok_status, null)
                newPassSecondErrorState.background = ResourcesCompat.getDrawable(resources, R.drawable.ok_status, null)
            }
        }
    }

    /**
     * requireContext and requireView throw IllegalStateException if the fragment is not attached
     * or has no view, so this must run only while the view exists. The keyboard is hidden by the
     * window token first, then the three password fields drop focus.
     */
    fun hideKeyboardAndClearFocus() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        currentPassEditText.clearFocus()
        newPassSecondEditText.clearFocus()
        newPassFirstEditText.clearFocus()
    }

    /**
     * Only the Int tags 0 and 1 match the branches. Any other tag, such as null, changes nothing
     * except that the cursor still moves to the end.
     */
    fun togglePasswordVisibility(editText: EditText, eye: View) {
        when (eye.tag) {
            0 -> {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                eye.setBackgroundResource(R.drawable.eye_show)
                eye.tag = 1
            }

            1 -> {
                // Called while the text is still unmasked, just before
                // PasswordTransformationMethod switches it back to dots.
                editText.moveCursorToVisibleOffset()
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                eye.setBackgroundResource(R.drawable.eye_hide)
                eye.tag = 0
            }
        }
        // Always keep cursor at the end
        editText.setSelection(editText.text.length)
    }

    /**
     * Initializes fragment views and sets up:
     * - eye icons for password visibility
     * - text watchers for the three password fields
     * - click listeners for the container, recovery code, eye icons,
     *   back, apply and cancel buttons
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call runs first; everything below assumes the inflated view passed in.
        super.onViewCreated(view, savedInstanceState)

        // Each id is looked up in the view passed in. Because these are non-null lateinit
        // properties, a missing id fails at its assignment rather than at a later use.
        mainContainer =
            view.findViewById(R.id.change_password_main_container_linear_layout)

        currentPassEditText = view.findViewById(R.id.change_password_edit_text)
        currentPassConstraintLayout =
            view.findViewById(R.id.change_password_constraint_layout)
        currentPassDescriptionText =
            view.findViewById(R.id.create_password_description_text_view)
        currentPassVisibilityEye =
            view.findViewById(R.id.change_password_eye_visibility)
        currentPassErrorState =
            view.findViewById(R.id.change_pass_error_state_view)
        recoveryCodeTextView =
            view.findViewById(R.id.change_password_enter_recovery_code_text_view)

        newPassFirstEditText =
            view.findViewById(R.id.new_first_password_edit_text)
        newPassFirstConstraintLayout =
            view.findViewById(R.id.new_first_password_constraint_layout)
        newPassFirstDescription =
            view.findViewById(R.id.new_first_password_description_text_view)
        newPassFirstVisibilityEye =
            view.findViewById(R.id.new_first_password_eye_visibility)
        newPassFirstErrorState =
            view.findViewById(R.id.new_first_pass_error_state_view)

        newPassSecondEditText =
            view.findViewById(R.id.new_second_password_edit_text)
        newPassSecondConstraintLayout =
            view.findViewById(R.id.new_second_password_constraint_layout)
        newPassSecondDescription =
            view.findViewById(R.id.new_second_password_description_text_view)
        newPassSecondVisibilityEye =
            view.findViewById(R.id.new_second_password_eye_visibility)
        newPassSecondErrorState =
            view.findViewById(R.id.new_second_pass_error_state_view)

        backBtn = view.findViewById(R.id.change_pass_back_btn)
        applyBtn = view.findViewById(R.id.change_pass_apply_btn)
        applyBackground = view.findViewById(R.id.change_pass_apply_background)
        cancelBtn = view.findViewById(R.id.new_pass_cancel_btn)
        // The Java helpers read these nullable aliases, so they must be assigned before any
        // listener below can fire.
        currentPassFirstConstraintLayout = currentPassConstraintLayout
        applyBtnBackground = applyBackground

        // Seeds the masked state (0) that togglePasswordVisibility expects. Without it a tag would
        // be null and the first eye tap would only move the cursor.
        currentPassVisibilityEye.tag = 0
        newPassFirstVisibilityEye.tag = 0
        newPassSecondVisibilityEye.tag = 0

        // Each handler receives this fragment and reaches the views and flags through its public
        // fields. The leading Int is passed through unchanged and its meaning lies inside each
        // handler.
        val mainContainerClickListener = ViewClickHandler(3, this)

        val recoveryCodeClickListener = ClickDispatcher2(3, this)

        val currentPassEyeClickListener = ClickDispatcher(3, this)

        val newPassFirstEyeClickListener = ClickListener(4, this)

        val newPassSecondEyeClickListener = ClickHandler(3, this)

        val backBtnClickListener = ActionClickListener7(1, this)

        val applyBtnClickListener = SwitchClickListener(3, this)

        val cancelBtnClickListener = ClickActionListener(8, this)

        mainContainer.setOnClickListener(mainContainerClickListener)
        recoveryCodeTextView.setOnClickListener(recoveryCodeClickListener)
        currentPassVisibilityEye.setOnClickListener(currentPassEyeClickListener)
        newPassFirstVisibilityEye.setOnClickListener(newPassFirstEyeClickListener)
        newPassSecondVisibilityEye.setOnClickListener(newPassSecondEyeClickListener)
        backBtn.setOnClickListener(backBtnClickListener)
        applyBtn.setOnClickListener(applyBtnClickListener)
        cancelBtn.setOnClickListener(cancelBtnClickListener)

        // The watchers are attached last, after every lateinit view is bound, so any callback they
        // trigger can safely use all of those fields.
        currentPassEditText.addTextChangedListener(CurrentPassTextWatcher(this))
        newPassFirstEditText.addTextChangedListener(FieldTextWatcher(this))
        newPassSecondEditText.addTextChangedListener(FormTextWatcher(this))

    }

    companion object {
        // The text watchers' calls: each re-checks the fragment's fields.
        @JvmStatic fun updateApplyButton(fragment: ChangePasswordFragment) = fragment.updateApplyButton()
        @JvmStatic fun validateNewPasswords(fragment: ChangePasswordFragment) = fragment.validateNewPasswords()
        /**
         * Routes to the same check as updateApplyButton. A change to the current password re-gates
         * the Apply button but does not restyle the new-password rows.
         */
        @JvmStatic fun onCurrentPassChanged(fragment: ChangePasswordFragment) = fragment.updateApplyButton()
        const val INITIAL_VALUE = 0
        const val stableFlags = 0
    }
}
