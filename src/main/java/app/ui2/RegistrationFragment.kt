/*
 * Drives a registration screen with a login field and two password fields: onViewCreated binds the
 * views into lateinit fields, sets the eye toggles to the hidden mode and attaches listener
 * objects that are given this fragment. validatePasswords recolours and shifts the two password
 * rows by whether both are long enough and equal, then sets passwordsMatch. updateEnterButton
 * enables the enter button only while both loginValid and passwordsMatch are true. The lazy Y
 * properties remember each field's first-read position, so rows can be shifted and later put back
 * exactly.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.handlers.SwitchClickListener
import app.ui.handlers.ScreenClickListener
import app.ui.handlers.ViewClickHandler
import app.ui.clicks.ClickActionListener
import app.listeners.ClickHandler
import kotlinx.coroutines.CoroutineScope

class RegistrationFragment : Fragment() {

    /**
     * Each lateinit view field is assigned in onViewCreated; any member that reads one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var createPassCardView: MaterialCardView
    lateinit var createPasswordConstraintLayout: ConstraintLayout
    lateinit var createPassEditText: EditText
    lateinit var repeatePassCardView: MaterialCardView
    lateinit var repeatPasswordConstraintLayout: ConstraintLayout
    lateinit var repeatEditText: EditText
    lateinit var repeatPassDescriptionTextView: TextView
    lateinit var repeatPassEyeVisibilityView: View
    lateinit var repeatPassErrorStateView: View
    lateinit var enterBtn: CardView
    lateinit var enterBackgroundImage: ImageView
    lateinit var enterTextView: TextView
    lateinit var regBottomText: TextView
    lateinit var createPassDescriptionTextView: TextView
    lateinit var createPassEyeVisibilityView: View
    lateinit var createPassErrorStateView: View
    lateinit var mainLinearLayout: ConstraintLayout
    lateinit var registrBtn: CardView
    lateinit var loginCardView: MaterialCardView
    lateinit var loginConstraintLayout: ConstraintLayout
    lateinit var loginEditText: EditText
    lateinit var loginErrorTextView: TextView
    lateinit var loginDescriptionText: TextView
    lateinit var loginErrorStateView: View
    /**
     * Exposed to Java as the Lazy object itself, so callers read .value; the y is captured on
     * first read and never re-measured.
     */
    @JvmField
    val loginEditTextY = lazy { loginEditText.y }
    @JvmField
    val loginErrorTextY = lazy { loginErrorTextView.y }
    /**
     * Holds the same Lazy instance as loginErrorTextY, so both names yield one shared cached
     * value.
     */
    @JvmField
    val loginErrorTextViewY = loginErrorTextY
    /**
     * The first read happens in validatePasswords before any shift is applied, so the cache holds
     * the unshifted position that later resets return to.
     */
    val createPassEditTextY by lazy { createPassEditText.y }
    val createPassDescriptionY by lazy { createPassDescriptionTextView.y }
    val repeatEditTextY by lazy { repeatEditText.y }
    val repeatPassDescriptionY by lazy { repeatPassDescriptionTextView.y }
    /**
     * Both default instances are obtained when the fragment object is constructed, before any view
     * exists.
     */
    @JvmField
    val auth = FirebaseAuth.getInstance()
    @JvmField
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * While true, startButtonAnimation returns without doing anything; only updateEnterButton
     * clears it, and only when the form is complete.
     */
    var enterDisabled = false
    @JvmField
    var loginValid = false

    /**
     * Set only by validatePasswords: true only when both passwords are at least 6 characters and
     * equal.
     */
    var passwordsMatch = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_registration_screen, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Blocks any new enter-button animation after the fragment pauses; the flag stays set
        // until the form next becomes complete.
        enterDisabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainLinearLayout = view.findViewById(R.id.registration_main_screen)
        val butAnim: ImageView = view.findViewById(R.id.but_animation_view)
        registrBtn = view.findViewById(R.id.registr_btn)
        loginCardView = view.findViewById(R.id.registration_login_card_view)
        loginConstraintLayout = view.findViewById(R.id.login_constraint_layout)
        loginEditText = view.findViewById(R.id.registration_enter_login_edit_text)
        loginErrorTextView = view.findViewById(R.id.login_description_text_view)
        loginDescriptionText = view.findViewById(R.id.registration_login_description_text)
        loginErrorStateView = view.findViewById(R.id.registration_login_error_state_view)

        createPassCardView = view.findViewById(R.id.registration_create_pass_card_view)
        createPasswordConstraintLayout = view.findViewById(R.id.create_password_constraint_layout)
        createPassEditText = view.findViewById(R.id.create_password_edit_text)
        createPassDescriptionTextView =
            view.findViewById(R.id.create_password_description_text_view)
        createPassEyeVisibilityView = view.findViewById(R.id.create_password_eye_visibility)
        createPassErrorStateView = view.findViewById(R.id.create_pass_error_state_view)

        repeatePassCardView = view.findViewById(R.id.registration_repeat_pass_card_view)
        repeatPasswordConstraintLayout = view.findViewById(R.id.repeat_password_constraint_layout)

        repeatEditText = view.findViewById(R.id.repeat_password_edit_text)
        repeatPassDescriptionTextView =
            view.findViewById(R.id.repeat_password_description_text_view)
        repeatPassEyeVisibilityView = view.findViewById(R.id.repeat_password_eye_visibility)
        repeatPassErrorStateView = view.findViewById(R.id.repeat_pass_error_state_view)

        enterBtn = view.findViewById(R.id.registration_enter_card_view)
        enterBackgroundImage = view.findViewById(R.id.registration_screen_enter_background)
        enterTextView = view.findViewById(R.id.registration_enter_text)
        regBottomText = view.findViewById(R.id.reg_bottom_text)

        // The button animation is loaded and started once, each time the view is created.
        val buttonAnimation = AnimationUtils.loadAnimation(context, R.anim.auth_black_btn_animation)
        registrBtn.startAnimation(buttonAnimation)

        // Both eye toggles start in the hidden mode, so the first click on either one reveals its
        // password.
        createPassEyeVisibilityView.tag = defaultMode
        repeatPassEyeVisibilityView.tag = defaultMode

        // Every listener receives this fragment, so the lateinit views above must be bound before
        // any event can arrive.
        loginEditText.setOnFocusChangeListener(LoginFocusChangeListener(this))
        createPassEditText.setOnFocusChangeListener(CreatePassFocusListener(this))
        repeatEditText.setOnFocusChangeListener(RepeatPassFocusListener(this))
        repeatEditText.addTextChangedListener(FilterTextWatcher(this))
        createPassEditText.addTextChangedListener(SearchTextWatcher4(this))
        repeatEditText.setOnKeyListener(EnterKeyListener4(this))
        loginEditText.setOnTouchListener(
            LoginTouchListener(
                this,
                loginEditText,
                loginCardView
            )
        )
        createPassEditText.setOnTouchListener(
            LoginTouchListener(
                this,
                createPassEditText,
                createPassCardView
            )
        )
        repeatEditText.setOnTouchListener(
            LoginTouchListener(
                this,
                repeatEditText,
                repeatePassCardView
            )
        )
        mainLinearLayout.setOnClickListener(SwitchClickListener(9, this))
        createPassEyeVisibilityView.setOnClickListener(ClickActionListener(14, this))
        repeatPassEyeVisibilityView.setOnClickListener(ScreenClickListener(12, this))
        registrBtn.setOnClickListener(ClickHandler(10, this))
        loginEditText.addTextChangedListener(LoginTextWatcher(this))
        enterBtn.setOnClickListener(ActionClickListener(7, this))
        regBottomText.setOnClickListener(ViewClickHandler(8, this))
        // The aliases are filled only here, at the end of onViewCreated, so reading them earlier
        // throws.
        enterButton = enterBtn
        repeatPassCardView = repeatePassCardView
    }

    // The names that the Java listeners of this screen use.
    lateinit var enterButton: CardView
    lateinit var repeatPassCardView: MaterialCardView

    fun refreshButtonState() = updateEnterButton()

    fun styleCardView(view: MaterialCardView?) = highlightCard(view)

    /**
     * Clears the stroke on all three cards and then draws a 2-pixel stroke on the given one, so at
     * most one card stays outlined; passing null clears all three.
     */
    fun highlightCard(view: MaterialCardView?) {
        loginCardView.strokeWidth = 0
        createPassCardView.strokeWidth = 0
        repeatePassCardView.strokeWidth = 0
        view?.strokeWidth = 2
    }

    /**
     * Disabled state is set before the stop is posted to the main thread, so an animation that is
     * still waiting in startButtonAnimation sees the button disabled and never starts.
     */
    fun updateEnterButton() {
        if (loginValid && passwordsMatch) {
            // Must be cleared before startButtonAnimation runs, because that method returns at
            // once while enterDisabled is true.
            enterDisabled = false
            startButtonAnimation(enterBackgroundImage, R.drawable.btn_active_animation)
            enterBtn.isEnabled = true
            enterTextView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        } else {
            enterDisabled = true
            enterBtn.isEnabled = false
            enterTextView.setTextColor(
                ResourcesCompat.getColor(resources, R.color.enter_text_not_active, null)
            )

            // Stops the background only when it is already an AnimationDrawable; any other
            // background is left alone.
            CoroutineScope(Dispatchers.Main).launch {
                (enterBackgroundImage.background as? AnimationDrawable)?.stop()
            }


        }
    }

    /**
     * Uses the fragment's root view token to close the soft keyboard, then makes the login
     * description, the bottom text and the enter button visible again.
     */
    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        loginDescriptionText.visibility = View.VISIBLE
        regBottomText.visibility = View.VISIBLE
        enterBtn.visibility = View.VISIBLE
    }

    /**
     * The drawable is applied at once, but playback is delayed; if the resource is not an
     * AnimationDrawable, an empty one is started instead, so nothing visible plays.
     */
    fun startButtonAnimation(view: ImageView?, animationDrawable: Int) {
        if (enterDisabled){
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            var animationList = AnimationDrawable()
            view?.setBackgroundResource(animationDrawable)
            if (view?.background is AnimationDrawable) {
                animationList = view.background as AnimationDrawable
            }
            // The animation starts 500 ms after the background is set, if the enter button is
            // still enabled by then.
            delay(500)

            // The check runs after the delay, so if updateEnterButton disabled the button within
            // those 500 ms, the animation is never started.
            if (enterBtn.isEnabled) animationList.start()
        }


    }

    // The tag holds the current mode: 0 while the password is hidden, 1 while it is shown.
    fun togglePasswordVisibility(text: EditText, view: View) {

        // A tag other than 0 or 1 matches neither branch, and only the cursor move below takes
        // effect.
        if (view.tag == defaultMode) {
            text.transformationMethod = HideReturnsTransformationMethod.getInstance()
            view.setBackgroundResource(R.drawable.eye_show)
            // The next click then takes the other branch and masks the password again.
            view.tag = 1
        } else if (view.tag == 1) {
            text.moveCursorToVisibleOffset()
            text.transformationMethod = PasswordTransformationMethod.getInstance()
            view.setBackgroundResource(R.drawable.eye_hide)
            view.tag = defaultMode
        }

        // Places the cursor after the last character, whichever branch ran.
        text.setSelection(text.text.length)
    }


    /**
     * defaultMode is the hidden-password tag value read by togglePasswordVisibility and
     * onViewCreated.
     */
    companion object Validation {
        const val defaultMode = 0
        const val DEFAULT_STATE = 0
        @JvmField
        val Companion = 0

        /**
         * Always ends by calling updateEnterButton, so the enter button tracks every change to
         * passwordsMatch.
         */
        @JvmStatic
        fun validatePasswords(fragment: RegistrationFragment) {
            // Both texts must have at least 6 characters; for example "abc12" with "abc123" goes
            // to the neutral branch below, with no error or ok icons shown.
            if (fragment.createPassEditText.text.toString().length >= 6 && fragment.repeatEditText.text.toString().length >= 6) {
                // The status icons appear only once both passwords reach the length threshold.
                fragment.createPassErrorStateView.visibility = View.VISIBLE
                fragment.repeatPassErrorStateView.visibility = View.VISIBLE

                // Exact, case-sensitive comparison: "abc123" against "abc124" counts as a mismatch
                // and "abc123" against "abc123" as a match.
                if (fragment.createPassEditText.text.toString() != fragment.repeatEditText.text.toString()
                ) {
                    fragment.passwordsMatch = false
                    fragment.createPassDescriptionTextView.text =
                        fragment.getString(R.string.passwords_mismatch)
                    fragment.repeatPassDescriptionTextView.text =
                        fragment.getString(R.string.passwords_mismatch)
                    fragment.createPassEditText.setBackgroundResource(R.drawable.error_red_gradient)
                    fragment.createPasswordConstraintLayout.setBackgroundResource(R.drawable.error_red_gradient)
                    // Each row is moved up from its cached position rather than from its current
                    // y, so repeated mismatches do not keep shifting it: a field first measured at
                    // y 120 stays at 104.
                    val padding = 16f
                    fragment.createPassEditText.y = fragment.createPassEditTextY - padding
                    fragment.createPassDescriptionTextView.y =
                        fragment.createPassDescriptionY - padding
                    fragment.repeatEditText.y = fragment.repeatEditTextY - padding
                    fragment.repeatPassDescriptionTextView.y =
                        fragment.repeatPassDescriptionY - padding
                    fragment.repeatEditText.setBackgroundResource(R.drawable.error_red_gradient)
                    fragment.repeatPasswordConstraintLayout.setBackgroundResource(R.drawable.error_red_gradient)

                    fragment.createPassErrorStateView.background =
                        ResourcesCompat.getDrawable(
                            fragment.resources,
                            R.drawable.error_status,
                            null
                        )
                    fragment.repeatPassErrorStateView.background =
                        ResourcesCompat.getDrawable(
                            fragment.resources,
                            R.drawable.error_status,
                            null
                        )

                } else {
                    fragment.passwordsMatch = true
                    // Clears any earlier mismatch message and moves both rows back to their cached
                    // positions.
                    fragment.createPassDescriptionTextView.text = ""
                    fragment.repeatPassDescriptionTextView.text = ""
                    fragment.createPassEditText.setBackgroundResource(R.drawable.green_gradient)
                    fragment.createPasswordConstraintLayout.setBackgroundResource(R.drawable.green_gradient)
                    fragment.createPassEditText.y = fragment.createPassEditTextY
                    fragment.createPassDescriptionTextView.y =
                        fragment.createPassDescriptionY
                    fragment.repeatEditText.y = fragment.repeatEditTextY
                    fragment.repeatPassDescriptionTextView.y =
                        fragment.repeatPassDescriptionY
                    fragment.repeatEditText.setBackgroundResource(R.drawable.green_gradient)
                    fragment.repeatPasswordConstraintLayout.setBackgroundResource(R.drawable.green_gradient)
                    fragment.createPassErrorStateView.background =
                        ResourcesCompat.getDrawable(
                            fragment.resources,
                            R.drawable.ok_status,
                            null
                        )
                    fragment.repeatPassErrorStateView.background =
                        ResourcesCompat.getDrawable(
                            fragment.resources,
                            R.drawable.ok_status,
                            null
                        )
                }
                // passwordsMatch has already been set in either branch, so the button state uses
                // the new result.
                fragment.updateEnterButton()
            } else {
                // Neutral state for too-short input: plain backgrounds, original positions, hidden
                // status icons, and passwordsMatch false, so the enter button is disabled.
                fragment.run {
                    passwordsMatch = false
                    createPassDescriptionTextView.text = ""
                    repeatPassDescriptionTextView.text = ""
                    createPassEditText.setBackgroundResource(R.drawable.gradient)
                    createPasswordConstraintLayout.setBackgroundResource(R.drawable.gradient)
                    createPassEditText.y = createPassEditTextY
                    createPassDescriptionTextView.y = createPassDescriptionY
                    repeatEditText.y = repeatEditTextY
                    repeatPassDescriptionTextView.y = repeatPassDescriptionY
                    repeatEditText.setBackgroundResource(R.drawable.gradient)
                    repeatPasswordConstraintLayout.setBackgroundResource(R.drawable.gradient)
                    createPassErrorStateView.visibility = View.GONE
                    repeatPassErrorStateView.visibility = View.GONE
                    updateEnterButton()
                }
            }
        }


    }
}
