/*
 * Drives an authentication screen whose Enter card is enabled only when both inputs pass
 * validation. onViewCreated binds every view, starts the auth button animation, and attaches text
 * watchers, touch listeners and click listeners, each handed this fragment. Validation goes
 * through validateInputs. It sets hasLogin and hasValidPassword, then calls updateEnterButton,
 * which either launches the active-button animation coroutine or disables the Enter card. Many
 * fields are public or @JvmField so those listeners and the recovery-code dialog helpers can read
 * and change screen state, and the lateinit views must be bound before any of them run.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.clicks.ClickActionListener
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import app.ui.handlers.ScreenClickListener
import app.ui.handlers.SwitchClickListener
import app.ui.handlers.ViewClickHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.listeners.ClickHandler
import kotlinx.coroutines.Dispatchers
import app.ui2.TouchToTypeListener as CardTouchListener

class AuthScreenFragment : Fragment(R.layout.fragment_auth_screen) {

    lateinit var mainLinearLayout: ConstraintLayout
    lateinit var authBtn: CardView
    lateinit var enterBtn: CardView

    /**
     * Only validateInputs writes these flags, and updateEnterButton enables Enter only when both
     * are true.
     */
    var hasLogin = false
    var hasValidPassword = false
    lateinit var enterText: TextView
    /**
     * updateEnterButton starts the active-button animation only while this is false.
     */
    var animationRunning = false

    lateinit var loginCardView: MaterialCardView
    lateinit var loginConstraintLayout: ConstraintLayout
    lateinit var loginEditText: EditText
    /**
     * Set true on pause and whenever an input is invalid, and cleared only when both inputs are
     * valid.
     */
    @JvmField
    var enterDisabled = false

    @JvmField
    var spaceHidden = false
    var secondAnimationAllowed = false
    var secondAnimationDone = false
    var secondAnimationInProgress = false

    lateinit var loginDescriptionTextView: TextView
    lateinit var loginErrorStateView: View
    lateinit var passwordCardView: MaterialCardView


    lateinit var passwordConstraintLayout: ConstraintLayout
    lateinit var passwordEditText: EditText
    lateinit var passDescriptionTextView: TextView
    lateinit var eyePasswordVisibilityView: View

    /**
     * Each lazy Y keeps the view's y from its first read for the life of the fragment. A first
     * read before onViewCreated throws because the lateinit view is unset, and a read before
     * layout caches whatever y was then.
     */
    val loginEditTextY: Lazy<Float> = lazy {
        loginEditText.y
    }
    val loginDescriptionY: Lazy<Float> = lazy {
        loginDescriptionTextView.y
    }
    @JvmField
    val passwordEditTextY: Lazy<Float> = lazy {
        passwordEditText.y
    }
    /**
     * Java-named accessor that forces the lazy read, so callers get the cached float rather than
     * the Lazy wrapper.
     */
    @get:JvmName("getPasswordEditTextY")
    val getPasswordEditTextY: Float
        get() {
            return passwordEditTextY.value
        }

    @JvmField
    val passDescriptionY: Lazy<Float> = lazy {
        passDescriptionTextView.y
    }
    @get:JvmName("getPassDescriptionY")
    val getPassDescriptionY: Float
        get() {
            return passDescriptionY.value
        }

    lateinit var passErrorStateView: View
    lateinit var enterRecoveryCode: TextView
    lateinit var enterBackgroundImage: ImageView

    /**
     * These are not bound in onViewCreated, so they stay null until assigned elsewhere.
     */
    var secondaryCardView: CardView? = null
    @JvmField
    var secondaryImageView: ImageView? = null
    var tertiaryCardView: CardView? = null
    @JvmField
    var tertiaryImageView: ImageView? = null
    lateinit var space: Space
    lateinit var helloText: TextView

    /**
     * These stay null until assigned, for example through the firstNumber to fourthNumber setters
     * below.
     */
    @JvmField
    var recoveryCodeField1: EditText? = null
    @JvmField
    var recoveryCodeField2: EditText? = null
    @JvmField
    var recoveryCodeField3: EditText? = null
    @JvmField
    var recoveryCodeField4: EditText? = null

    @JvmField
    var emailInput: String = ""


    @JvmField
    val auth = FirebaseAuth.getInstance()


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mainLinearLayout = view.findViewById(R.id.auth_main_screen)
        val animationBackground: ImageView = view.findViewById(R.id.auth_but_animation_view)
        authBtn = view.findViewById(R.id.auth_btn)
        enterText = view.findViewById(R.id.auth_enter_text)
        enterBtn = view.findViewById(R.id.auth_enter_card_view)
        loginCardView = view.findViewById(R.id.auth_login_card_view)
        loginConstraintLayout = view.findViewById(R.id.auth_login_constraint_layout)
        loginEditText = view.findViewById(R.id.enter_login_edit_text)
        loginDescriptionTextView =
            view.findViewById(R.id.auth_login_description_text_view)
        loginErrorStateView = view.findViewById(R.id.auth_login_error_state_view)
        passwordCardView = view.findViewById(R.id.auth_password_card_view)
        passwordConstraintLayout =
            view.findViewById(R.id.auth_pass_constraint_layout)
        passwordEditText = view.findViewById(R.id.enter_password_edit_text)
        passDescriptionTextView =
            view.findViewById(R.id.auth_pass_description_text_view)
        eyePasswordVisibilityView = view.findViewById(R.id.eye_password_visibility)
        passErrorStateView = view.findViewById(R.id.pass_error_state_view)
        enterRecoveryCode =
            view.findViewById(R.id.enter_recovery_code_text_view)
        enterBackgroundImage = view.findViewById(R.id.auth_enter_background)
        helloText = view.findViewById(R.id.auth_hello_text)
        space = view.findViewById(R.id.auth_space)
        val bottomConstraintLayout: ConstraintLayout =
            view.findViewById(R.id.auth_bottom_constraint_layout)
        // The animation starts on the auth button at once, before any listener is attached.
        val animRotateCloud: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.auth_black_btn_animation
        )
        authBtn.startAnimation(animRotateCloud)

        // Listeners are attached only after every findViewById above, so any of them that reaches
        // back into this fragment finds its lateinit views bound.
        loginEditText.addTextChangedListener(RecoveryCodeTextWatcher(this))

        passwordEditText.addTextChangedListener(PasswordTextWatcher(this))


        loginEditText.setOnTouchListener(CardTouchListener(this, loginEditText, loginCardView))
        passwordEditText.setOnTouchListener(CardTouchListener(this, passwordEditText, passwordCardView))


        mainLinearLayout.setOnClickListener(SwitchClickListener(2, this))

        authBtn.setOnClickListener(ClickActionListener(6, this))


        enterBtn.setOnClickListener(ScreenClickListener(2, this))
        loginEditText.setOnClickListener(ClickHandler(2, this))

        eyePasswordVisibilityView.setOnClickListener(ActionClickListener(1, this))
        enterRecoveryCode.setOnClickListener(ViewClickHandler(2, this))
        // The eye toggle starts with tag 0, the same value as the companion's defaultTag.
        eyePasswordVisibilityView.setTag(0)
        // The alias fields are copied from the bound views last. Reading them before onViewCreated
        // finishes throws UninitializedPropertyAccessException.
        passConstraintLayout = passwordConstraintLayout
        enterTextView = enterText
    }

    // The names that the recovery-code and new-password dialog helpers use.
    lateinit var passConstraintLayout: ConstraintLayout
    lateinit var enterTextView: TextView
    lateinit var confirmBtn: CardView
    lateinit var newPassConfirmBtn: CardView
    /**
     * These are non-null views over the nullable recoveryCodeField properties. The getter throws
     * NullPointerException while the backing field is null, and the setter writes straight
     * through.
     */
    var firstNumber: EditText
        get() = recoveryCodeField1!!
        set(value) { recoveryCodeField1 = value }
    var secondNumber: EditText
        get() = recoveryCodeField2!!
        set(value) { recoveryCodeField2 = value }
    var thirdNumber: EditText
        get() = recoveryCodeField3!!
        set(value) { recoveryCodeField3 = value }
    var fourthNumber: EditText
        get() = recoveryCodeField4!!
        set(value) { recoveryCodeField4 = value }
    @JvmField
    var codeIncomplete = true
    @JvmField
    var codeCleared = false
    @JvmField
    var dialogDismissed = false

    /**
     * Both return the cached Y values, so the first call from either here or the Java getters
     * fixes them for all later calls.
     */
    fun defaultPasswordY(): Float = passwordEditTextY.value

    fun defaultDescriptionY(): Float = passDescriptionY.value

    // After the last code digit, the login and password checks run again.
    fun reload() = validateInputs(this)

    /**
     * Clears the stroke on both cards, then gives the passed card a stroke of 2, so passing null
     * leaves both unhighlighted. For example, highlightCard(passwordCardView) ends with login at 0
     * and password at 2.
     */
    fun highlightCard(view: MaterialCardView?) {
        loginCardView.strokeWidth = 0
        passwordCardView.strokeWidth = 0
        view?.strokeWidth = 2
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen disables Enter until a later updateEnterButton call sees both inputs
        // valid.
        enterDisabled = true
    }

    /**
     * Only the valid branch clears enterDisabled and may start the animation. The invalid branch
     * also makes the Enter card unclickable and sets spaceHidden.
     */
    fun updateEnterButton() {
        if (hasLogin && hasValidPassword) {
            enterDisabled = false
            if (!animationRunning) {
                val view = enterBackgroundImage
                // AuthAnimationCoroutine.start runs in a new CoroutineScope on Dispatchers.IO and
                // receives the background image view plus this fragment.
                CoroutineScope(Dispatchers.IO).launch {
                    AuthAnimationCoroutine.start(
                        R.drawable.btn_active_animation,
                        view,
                        this@AuthScreenFragment
                    )
                }
            }
        } else {
            enterDisabled = true
            enterBtn.setClickable(false)
            spaceHidden = true
        }
    }

    /**
     * requireContext and requireView throw IllegalStateException when the fragment is detached or
     * has no view. The keyboard is hidden through the root view's window token before the space
     * and greeting become visible.
     */
    fun hideKeyboardAndShowHello() {
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        space.setVisibility(View.VISIBLE)
        helloText.setVisibility(View.VISIBLE)
    }

    companion object {
        @JvmField
        val defaultTag = 0
        @JvmField
        val DEFAULT_INDEX = 0
        @JvmField
        val defaultFlag = 0

        // The password needs at least six characters.
        @JvmStatic
        fun validateInputs(fragment: AuthScreenFragment) {
            fragment.hasLogin = fragment.loginEditText.text.toString().length > 0
            fragment.hasValidPassword = fragment.passwordEditText.text.toString().length >= 6
            fragment.updateEnterButton()
        }
    }
}
