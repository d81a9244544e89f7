/*
 * Shows the signed-in user's profile and settings screen, which slides in over a map snapshot
 * whose bytes arrive in the fragment arguments. onCreate keeps those bytes, and onViewCreated
 * binds every view, subscribes the counters to the view model's LiveData and wires click, touch
 * and scroll listeners. Once Glide has loaded the map image, it starts the postponed enter
 * transition and the slide-in animations. A swipe on the tabs strip switches between the profile
 * and settings panes. The visibility mode (0 to 3), kept per user in a Paper book under
 * "me_visibility_tag", decides where the picker's trigger sits and which except list is counted.
 * The cancel button plays the reverse slide and pops the back stack.
 */
package app.ui2

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.social.ProfileViewModel2
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.Timestamp
import com.zalritra.heavenappandroid.R
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers

/**
 * The layout is inflated from fragment_settings through the Fragment constructor, so onViewCreated
 * receives an already inflated view.
 */
class SettingsFragment : Fragment(R.layout.fragment_settings) {

    /**
     * Koin resolves the view model lazily on first access and scopes it to this fragment.
     */
    val viewModel: ProfileViewModel2 by viewModel()

    /**
     * The uid is read once, when the fragment object is built, and orEmpty turns a missing user
     * into an empty string. Every Paper read and write in this class that uses this field is
     * skipped when it is empty. The field does not change if the sign-in state changes later.
     */
    @JvmField
    val currentUserId: String = FirebaseAuth.getInstance().uid.orEmpty()
    /**
     * The same FirebaseAuth instance is used by the sign-out row to end the session.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * This is set only in onCreate, from the "param_1" argument. The fragment must therefore be
     * created with that argument, because onViewCreated hands these bytes to Glide and reading an
     * unset lateinit throws.
     */
    lateinit var mapImageBytes: ByteArray
    @JvmField
    var firstVisit: Boolean = true

    /**
     * All of these lateinit views are assigned by findViewById in onViewCreated. Any method that
     * touches them, such as the setVisibility functions or hideKeyboardAndStatusInput, may only
     * run after that point.
     */
    lateinit var profileContainerCardView: CardView
    /**
     * This is the settings pane. The tabs swipe makes it INVISIBLE when the profile pane is shown,
     * and the reverse.
     */
    lateinit var settingsItem: NestedScrollView
    /**
     * This is the profile pane, the counterpart of settingsItem in the swipe logic.
     */
    lateinit var profileItem: NestedScrollView
    lateinit var moneyCountTextView: TextView
    lateinit var avatarImageView: ImageView
    lateinit var storyCircle: View
    lateinit var addAvatarBtn: FrameLayout
    lateinit var avatarImageText: TextView
    lateinit var nicknameTextView: TextView
    lateinit var visibilityTextView: TextView
    lateinit var statusDescriptionTextView: TextView
    lateinit var friendsCountTextView: TextView
    lateinit var likesCountTextView: TextView
    lateinit var viewsCountTextView: TextView
    /**
     * The card that holds the map snapshot. It slides in after the image loads and slides out
     * before the back stack is popped.
     */
    lateinit var mapImageCardView: CardView
    lateinit var rightMapImageView: ImageView
    lateinit var clickableMapView: View
    /**
     * An overlay above the map that fades in with the show animation and out with the hide
     * animation.
     */
    lateinit var mapOpacityView: View
    lateinit var addCoinBtn: View
    lateinit var centerCancelBtn: View
    lateinit var topShadowView: View
    /**
     * A horizontal scroller whose touch listener consumes every event, so its content moves only
     * through the animations started on it.
     */
    lateinit var scrollView: HorizontalScrollView
    lateinit var topBarLinearLayout: LinearLayout
    /**
     * The strip whose translationX moves between 0 and the screen width when the user swipes, and
     * whose translationY is reset to 0 on a downward swipe.
     */
    lateinit var tabs: View
    lateinit var likesContainerLinearLayout: LinearLayout
    lateinit var viewsContainerLinearLayout: LinearLayout
    lateinit var friendsContainerLinearLayout: LinearLayout
    lateinit var eventCountTextView: TextView
    lateinit var addEvent: CardView
    lateinit var exceptBtn: CardView
    lateinit var addEventImageView: ImageView
    lateinit var exceptCountTextView: TextView
    lateinit var friendsEndRequestsConstraintLayout: ConstraintLayout
    lateinit var friendsRequestsCountTextView: TextView
    lateinit var banConstraintLayout: ConstraintLayout
    lateinit var accountSettingsLinearLayout: LinearLayout
    lateinit var firstTextView: TextView
    lateinit var secondTextView: TextView
    lateinit var thirdTextView: TextView
    lateinit var fourthTextView: TextView
    /**
     * This trigger and its two arrows slide onto one of the four circles below, depending on the
     * chosen visibility mode.
     */
    lateinit var visibilityTrigger: View
    lateinit var triggerArrowUp: View
    lateinit var triggerArrowDown: View
    lateinit var firstCircle: View
    lateinit var secondCircle: View
    lateinit var thirdCircle: View
    lateinit var fourthCircle: View
    lateinit var notificationsSettingsLinerLayout: LinearLayout
    lateinit var aboutAppLinearLayout: LinearLayout
    lateinit var changeLanguageLinearLayout: LinearLayout
    lateinit var supportChatLinearLayout: LinearLayout
    lateinit var signOutLinearLayout: LinearLayout
    lateinit var deleteAccountLinearLayout: LinearLayout
    /**
     * The bottom input for the status text. It is shown by tapping the status and hidden again by
     * hideKeyboardAndStatusInput.
     */
    lateinit var statusBottomInputContainer: LinearLayout
    lateinit var statusBottomEditText: EditText
    lateinit var statusCounterTextView: TextView
    lateinit var statusBottomConfirmBtn: View
    lateinit var talkableTrigger: View
    // Views above under the names the Java listeners read
    @JvmField var storyCircleView: View? = null
    /**
     * Each nullable alias below is filled in onViewCreated with the same view object as its
     * lateinit counterpart, so both names refer to one view.
     */
    @JvmField var addAvatarContainer: View? = null
    @JvmField var talkableTriggerView: View? = null
    @JvmField var accountSettingsLayout: View? = null
    // The counters under the names ProfileObserver reads.
    @JvmField var friendCount: TextView? = null
    @JvmField var likesCount: TextView? = null
    /**
     * Same view as friendsRequestsCountTextView, assigned right after it is looked up.
     */
    @JvmField var friendsAndRequestsCountTextView: TextView? = null

    // The visibility picker as the older click handlers call it: the mode is stored by the
    // caller, then the except count follows it.
    fun getVisibilityViewModel(): ProfileViewModel2 = viewModel
    /**
     * Always draws the "only friends" position and label, whatever mode is stored.
     */
    fun updateVisibilitySelection() = setVisibilityFriends()
    /**
     * This and updateVisibilityViews only recount the except list for the stored mode. Neither
     * moves the trigger.
     */
    fun refreshVisibility() = updateExceptCount()
    fun updateVisibilityViews() = updateExceptCount()

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Runs before onViewCreated, which guarantees the map bytes are in place before Glide reads
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the bytes stay unset. With arguments that lack "param_1", the !!
        // throws a NullPointerException here.
        arguments?.let { bundle ->
            mapImageBytes = bundle.getByteArray("param_1")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These four animations are loaded up front because they are started later, from inside
        // the map image callback. The content animation is shared by the top bar and the scroller,
        // so the two move in step.
        val loadContentSlideRight = AnimationUtils.loadAnimation(
            requireContext(), R.anim.settings_content_container_slide_right)
        val loadMapSlideRight = AnimationUtils.loadAnimation(
            requireContext(), R.anim.settings_map_container_slide_right)
        val loadCenterButtonSlideRight = AnimationUtils.loadAnimation(
            requireContext(), R.anim.settings_center_btn_slide_right)
        val loadMapOpacitySlideRight = AnimationUtils.loadAnimation(
            requireContext(), R.anim.settings_map_opacity_show)

        // Holds the enter transition until the map image callback calls
        // startPostponedEnterTransition, so the screen does not appear before its background is
        // ready.
        postponeEnterTransition()

        topBarLinearLayout = view.findViewById(R.id.settings_top_bar)
        scrollView = view.findViewById(R.id.scroll_view)
        val moneyShadowImageView = view.findViewById<ImageView>(R.id.money_shadow)
        addCoinBtn = view.findViewById(R.id.settings_add_coin_btn)

        profileContainerCardView = view.findViewById(R.id.profile_settings_container_card_view)
        moneyCountTextView = view.findViewById(R.id.money_count)
        avatarImageView = view.findViewById(R.id.profile_settings_avatar_image_view)
        storyCircle = view.findViewById(R.id.profile_settings_avatar_story_view)
        // The alias is assigned right after the lookup, so code that reads the @JvmField name gets
        // the same view as the Kotlin field.
        storyCircleView = storyCircle
        addAvatarBtn = view.findViewById(R.id.profile_settings_add_story_container)
        addAvatarContainer = addAvatarBtn
        avatarImageText = view.findViewById(R.id.profile_settings_avatar_text_view)
        nicknameTextView = view.findViewById(R.id.profile_settings_name)
        visibilityTextView = view.findViewById(R.id.profile_settings_visibility_text_view)
        statusDescriptionTextView = view.findViewById(R.id.profile_settings_status_description)

        friendsCountTextView = view.findViewById(R.id.settings_friends_count)
        likesCountTextView = view.findViewById(R.id.settings_likes_count)
        friendCount = friendsCountTextView
        likesCount = likesCountTextView
        viewsCountTextView = view.findViewById(R.id.settings_views_count)

        mapImageCardView = view.findViewById(R.id.settings_image_card_view)
        rightMapImageView = view.findViewById(R.id.settings_right_map_image)
        clickableMapView = view.findViewById(R.id.settings_clickable_map_view)
        mapOpacityView = view.findViewById(R.id.map_opacity)
        topShadowView = view.findViewById(R.id.settings_top_shadow)
        tabs = view.findViewById(R.id.settings_tabs_view)
        settingsItem = view.findViewById(R.id.profile_settings_item)
        profileItem =  view.findViewById(R.id.profile_item)
        firstCircle = view.findViewById(R.id.first_circle)
        secondCircle = view.findViewById(R.id.second_circle)
        thirdCircle = view.findViewById(R.id.third_circle)
        fourthCircle = view.findViewById(R.id.fourth_circle)
        firstTextView = view.findViewById(R.id.visibility_all_text_view)
        secondTextView = view.findViewById(R.id.visibility_only_friends_text_view)
        thirdTextView = view.findViewById(R.id.visibility_only_strangers_text_view)
        fourthTextView = view.findViewById(R.id.visibility_hidden_to_all_text_view)
        visibilityTrigger = view.findViewById(R.id.visibility_trigger)
        triggerArrowUp = view.findViewById(R.id.trigger_arrow_up)
        triggerArrowDown = view.findViewById(R.id.trigger_arrow_down)
        exceptBtn = view.findViewById(R.id.settings_user_excepting_card_view)
        exceptCountTextView = view.findViewById(R.id.settings_user_excepting_count_text_view)

        friendsContainerLinearLayout = view.findViewById(R.id.settings_friends_container_linear_layout)
        likesContainerLinearLayout = view.findViewById(R.id.settings_likes_container_linear_layout)
        viewsContainerLinearLayout = view.findViewById(R.id.settings_views_container_linear_layout)
        eventCountTextView = view.findViewById(R.id.settings_event_count)
        addEvent = view.findViewById(R.id.settings_add_event_card_view)
        addEventImageView = view.findViewById(R.id.add_event_image)

        friendsEndRequestsConstraintLayout = view.findViewById(R.id.friends_and_requests_constraint_layout)
        friendsRequestsCountTextView = view.findViewById(R.id.friends_and_requests_count_text_view)
        friendsAndRequestsCountTextView = friendsRequestsCountTextView
        talkableTrigger = view.findViewById(R.id.talkable_trigger)
        talkableTriggerView = talkableTrigger
        banConstraintLayout = view.findViewById(R.id.blacklist_constraint_layout)
        val blacklistCountTextView = view.findViewById<TextView>(R.id.blacklist_count_text_view)
        accountSettingsLinearLayout = view.findViewById(R.id.account_settings_linear_layout)
        accountSettingsLayout = accountSettingsLinearLayout
        notificationsSettingsLinerLayout = view.findViewById(R.id.notifications_settings_linear_layout)
        aboutAppLinearLayout = view.findViewById(R.id.settings_about_app_linear_layout)
        changeLanguageLinearLayout = view.findViewById(R.id.app_language_linear_layout)
        supportChatLinearLayout = view.findViewById(R.id.settings_support_chat_linear_layout)
        signOutLinearLayout = view.findViewById(R.id.sign_out_linear_layout)
        deleteAccountLinearLayout = view.findViewById(R.id.delete_account_linear_layout)
        statusBottomInputContainer = view.findViewById(R.id.status_bottom_input_container)
        statusBottomEditText = view.findViewById(R.id.status_bottom_edit_text)
        statusCounterTextView = view.findViewById(R.id.status_bottom_counter_text_view)
        statusBottomConfirmBtn = view.findViewById(R.id.status_bottom_confirm_view)

        centerCancelBtn = view.findViewById(R.id.settings_center_cancel_btn)

        // Writes the money count and story ring on every user update. Through the User.money
        // getter, the money value is read from ageLiveData, not from the user object.
        viewModel.user.observe(viewLifecycleOwner, ::observerOnProfileUpdate)
        // The sex value is written into the event counter text, through observerOnSexUpdate.
        viewModel.sexLiveData.observe(viewLifecycleOwner, ::observerOnSexUpdate)
        // ageLiveData is observed through LiveDataObserver4 with kind 7 and a BalanceUpdateAction
        // bound to this fragment.
        viewModel.ageLiveData.observe(viewLifecycleOwner, LiveDataObserver4(7, BalanceUpdateAction(this)))
        // The zodiac value is written into the views counter text, through observerOnZodiacUpdate.
        viewModel.zodiacLiveData.observe(viewLifecycleOwner, ::observerOnZodiacUpdate)
        // Both observerOnStoryUpdate overloads share a name. The reference resolves to the one
        // whose parameter matches the value type of storyTimeLiveData.
        viewModel.storyTimeLiveData.observe(viewLifecycleOwner, ::observerOnStoryUpdate)
        // The profile fills the friends, likes and status rows, the talkable switch and the
        // visibility picker; users/{uid}.views fills the views counter.
        viewModel.user.observe(viewLifecycleOwner, ObserverRouter(8, ProfileObserver(this)))
        // user now has two observers, this one and the one above, and both run on each update.
        viewModel.viewsCount.observe(viewLifecycleOwner, SwitchingObserver(9, ViewsCountUpdater(this)))

        // Fills the avatar and nickname once at start, before any click or swipe reloads them.
        loadProfileHeader()

        // The picker rows get their listeners before the first count is drawn, so the count on
        // screen matches what a click would produce.
        createVisibilitySheetListeners()

        updateExceptCount()

        // The animation runs in a fresh CoroutineScope on Dispatchers.IO, so onViewCreated returns
        // without waiting for it. The scope is not tied to the view lifecycle.
        val addButtonGifAnimation = addEventImageView
        CoroutineScope(Dispatchers.IO).launch {
            animateImageView(R.drawable.btn_active_animation, addButtonGifAnimation)
        }

        exceptBtn.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        addCoinBtn.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        addEvent.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        // A View keeps only one OnClickListener, so the ClickListener set on the next line
        // replaces this notice. The same holds for every row that gets a second setOnClickListener
        // further down.
        talkableTrigger.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }
        talkableTrigger.setOnClickListener(ClickListener(this, 1))

        banConstraintLayout.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        // The host is cast with as, so this click throws if the activity is not a MainActivity2.
        // The four animation resources are passed in the order addBottomFragment takes them.
        accountSettingsLinearLayout.setOnClickListener {
            (requireActivity() as MainActivity2).addBottomFragment(
                R.anim.settings_item_enter_small, R.anim.nothing_slide,
                R.anim.nothing_slide, R.anim.settings_item_exit_small,
                SettingsAccountFragment(0))
        }

        // Here the cast is as?, so the click does nothing when the host is not a MainActivity2,
        // unlike the account and about rows.
        notificationsSettingsLinerLayout.setOnClickListener {
            (requireActivity() as? MainActivity2)?.addBottomFragment(
                R.anim.settings_item_enter_small, R.anim.nothing_slide,
                R.anim.nothing_slide, R.anim.settings_item_exit_small,
                SettingsNotificationsFragment(1))
        }

        friendsContainerLinearLayout.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        likesContainerLinearLayout.setOnClickListener {
            // LikesFragment is added, not replaced, on top of main_fragment_container and recorded
            // on the back stack. This screen stays underneath, and Back removes only the likes
            // screen.
            parentFragmentManager.beginTransaction().add(R.id.main_fragment_container, LikesFragment()).addToBackStack(null).commit()
        }

        viewsContainerLinearLayout.setOnClickListener {
            // Same add-and-back-stack pattern as the likes row, opening ViewsFragment.
            parentFragmentManager.beginTransaction().add(R.id.main_fragment_container, ViewsFragment()).addToBackStack(null).commit()
        }

        eventCountTextView.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        friendsEndRequestsConstraintLayout.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        aboutAppLinearLayout.setOnClickListener {
            (requireActivity() as MainActivity2).addBottomFragment(
                R.anim.settings_item_enter_small, R.anim.nothing_slide,
                R.anim.nothing_slide, R.anim.settings_item_exit_small,
                SettingsInfoFragment(0))
        }

        supportChatLinearLayout.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        changeLanguageLinearLayout.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }
        // Replaces the notice set just above with FragmentClickListener kind 0.
        changeLanguageLinearLayout.setOnClickListener(FragmentClickListener(this, 0))

        // Signs out, opens StartActivity and finishes the host activity, so Back cannot return to
        // the signed-in screens.
        signOutLinearLayout.setOnClickListener {
            auth.signOut()
            startActivity(Intent(requireContext(), StartActivity::class.java))
            requireActivity().finish()
        }

        deleteAccountLinearLayout.setOnClickListener {
            Toast.makeText(requireContext(), R.string.under_development, Toast.LENGTH_SHORT).show()
        }

        // The rows whose screens exist open them through the settings helpers, in place of the
        // notices set above; deleting the account asks first (ActionClickListener3 kind 0), and its
        // dialog's OK deletes it.
        eventCountTextView.setOnClickListener(NavigationClickListener(this, 0))
        friendsContainerLinearLayout.setOnClickListener(NavigationClickListener2(this, 0))
        friendsEndRequestsConstraintLayout.setOnClickListener(NavigationClickListener2(this, 0))
        // One listener class serves the except, coin and blacklist rows. The integer argument (0,
        // 1, 2) tells the instances apart.
        exceptBtn.setOnClickListener(NavigationClickListener5(this, 0))
        addCoinBtn.setOnClickListener(NavigationClickListener5(this, 1))
        banConstraintLayout.setOnClickListener(NavigationClickListener5(this, 2))
        deleteAccountLinearLayout.setOnClickListener(ActionClickListener3(this, 0))
        // Adding an event leaves the hub for the new pin's map (NavigationClickListener3 kind 1).
        addEvent.setOnClickListener(NavigationClickListener3(this, 1))

        // Returning false lets the event continue to the click listener. On ACTION_DOWN the row
        // fades to 0.4 over 100 ms and back to 1 over another 100 ms, whether or not the finger
        // lifts.
        friendsEndRequestsConstraintLayout.setOnTouchListener { touchedView, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchedView.animate().alpha(0.4f).setDuration(100)
                    .withEndAction {
                        touchedView.animate().alpha(1f).setDuration(100).start()
                    }
                    .start()
            }
            false
        }
        banConstraintLayout.setOnTouchListener { touchedView, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchedView.animate().alpha(0.4f).setDuration(100)
                    .withEndAction {
                        touchedView.animate().alpha(1f).setDuration(100).start()
                    }
                    .start()
            }
            false
        }
        // Despite its name, the extension only adds the press fade and returns false, so clicks on
        // these rows still reach their listeners.
        accountSettingsLinearLayout.disableTouchOnLayout()
        notificationsSettingsLinerLayout.disableTouchOnLayout()
        aboutAppLinearLayout.disableTouchOnLayout()
        supportChatLinearLayout.disableTouchOnLayout()
        signOutLinearLayout.disableTouchOnLayout()
        deleteAccountLinearLayout.disableTouchOnLayout()

        // Reloads the header, then dips the card to 3 dp elevation at 0.7 alpha for 200 ms before
        // restoring 8 dp and full alpha, as press feedback.
        profileContainerCardView.setOnClickListener {
            loadProfileHeader()
            profileContainerCardView.apply {
                translationZ = 3f.toDP(requireContext())
                alpha = 0.7f
                refreshDrawableState()
                postDelayed({
                    translationZ = 8f.toDP(requireContext())
                    alpha = 1f
                    refreshDrawableState()
                }, 200)
            }
        }

        centerCancelBtn.setOnClickListener {
            slideOutSettings()
        }

        // The empty listener is replaced on the next line by ClickListener kind 0.
        addAvatarBtn.setOnClickListener { }
        // Its helper opens the story picker; a picked photo goes up as my story.
        addAvatarBtn.setOnClickListener(ClickListener(this, 0))
        // The story ring opens through NavigationClickListener kind 1, the kind that differs from
        // the event counter's 0.
        storyCircle.setOnClickListener(NavigationClickListener(this, 1))

        // The touch listener captures these locals, so they persist between events. They are
        // written on ACTION_DOWN and compared on ACTION_UP, and only the net movement between the
        // two counts.
        var xLast = 0f
        var yLast = 0f
        // Returning true consumes every event, so the strip's own click handling never runs and
        // ACTION_MOVE is ignored. Example: down at (100, 200) and up at (300, 230) give xDiff 200
        // and yDiff 30, which is horizontal and positive, so the profile pane is shown.
        tabs.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    xLast = event.x
                    yLast = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val xDiff: Float = event.x - xLast
                    val yDiff: Float = event.y - yLast
                    // A tie goes to the vertical branch. A plain tap with no movement gives xDiff
                    // = yDiff = 0, reaches the vertical branch, fails yDiff > 0, and nothing
                    // happens.
                    if (abs(xDiff) > abs(yDiff)) {
                        if (xDiff > 0) { // swipe right: show the profile
                            // The profile pane becomes visible at once. The settings pane is
                            // hidden only when its slide-out animation ends.
                            profileItem.visibility = View.VISIBLE
                            settingsItem.apply {
                                if (visibility == View.VISIBLE) {
                                    val animSlideRightBold =
                                        AnimationUtils.loadAnimation(
                                            requireContext(),
                                            R.anim.item_main_settings_slide_right
                                        )
                                    animSlideRightBold.setAnimationListener(
                                        object : Animation.AnimationListener {
                                            override fun onAnimationStart(animation: Animation?) {
                                            }

                                            override fun onAnimationEnd(animation: Animation?) {
                                                visibility = View.INVISIBLE
                                            }

                                            override fun onAnimationRepeat(animation: Animation?) {}
                                        })
                                    startAnimation(animSlideRightBold)
                                }
                            }

                            // The strip animates from wherever it currently is back to 0 over 190
                            // ms, so a swipe during a running animation continues smoothly from
                            // the current position.
                            val tabsTranslationX = ValueAnimator
                                .ofFloat(tabs.translationX, 0f)
                            tabsTranslationX.duration = 190
                            tabsTranslationX.addUpdateListener {
                                tabs.translationX = it
                                    .animatedValue as Float
                            }
                            tabsTranslationX.start()
                            profileItem.apply {
                                if (visibility == View.INVISIBLE) {
                                    val loadItemProfileSlideRight =
                                        AnimationUtils.loadAnimation(
                                            requireContext(),
                                            R.anim.item_main_profile_slide_right
                                        )
                                    loadItemProfileSlideRight.setAnimationListener(object :
                                        Animation.AnimationListener {
                                            override fun onAnimationStart(p0: Animation?) {}
                                            override fun onAnimationEnd(p0: Animation?) {
                                                visibility = View.VISIBLE
                                            }

                                            override fun onAnimationRepeat(p0: Animation?) {}
                                        })
                                    startAnimation(loadItemProfileSlideRight)
                                }
                            }
                        } else { // swipe left: show the settings
                            // The mirror of the right swipe: the profile pane slides out and
                            // becomes INVISIBLE at the end, the strip moves to the screen width,
                            // and the settings pane slides in.
                            profileItem.apply {
                                if (visibility == View.VISIBLE) {
                                    val animSlideLeftBold =
                                        AnimationUtils.loadAnimation(
                                            requireContext(),
                                            R.anim.item_main_profile_slide_left
                                        )
                                    animSlideLeftBold.setAnimationListener(
                                        object : Animation.AnimationListener {
                                            override fun onAnimationStart(p0: Animation?) {

                                            }

                                            override fun onAnimationEnd(p0: Animation?) {
                                                visibility = View.INVISIBLE
                                            }

                                            override fun onAnimationRepeat(p0: Animation?) {}
                                        })
                                    startAnimation(animSlideLeftBold)
                                }
                            }
                            val tabsTranslationX = ValueAnimator
                                .ofFloat(tabs.translationX, requireContext().screenWidth().toFloat())
                            tabsTranslationX.duration = 190
                            tabsTranslationX.addUpdateListener {
                                tabs.translationX = it
                                    .animatedValue as Float
                            }
                            tabsTranslationX.start()
                            settingsItem.apply {
                                if (visibility == View.INVISIBLE) {
                                    val animSlideLeftSmall = AnimationUtils.loadAnimation(
                                        requireContext(), R.anim.item_main_settings_slide_left)
                                    animSlideLeftSmall.setAnimationListener(
                                        object : Animation.AnimationListener {
                                            override fun onAnimationStart(p0: Animation?) {}
                                            override fun onAnimationEnd(p0: Animation?) {
                                                // The settings pane is shown only if the strip ended
                                                // within 100 px of the screen width, which covers a
                                                // swipe back made before this animation finished.
                                                // Example: a width of 1080 and translationX 1000
                                                // give 80, so the pane shows. If a right swipe has
                                                // already pulled translationX to 300, the result is
                                                // 780 and the pane stays hidden.
                                                if (requireContext().screenWidth().toFloat()
                                                        - tabs.translationX <= 100) {
                                                    visibility = View.VISIBLE
                                                }
                                            }

                                            override fun onAnimationRepeat(p0: Animation?) {}
                                        })
                                    startAnimation(animSlideLeftSmall)
                                }
                            }
                        }
                    } else {
                        // Only a downward drag acts. It resets both strip offsets to 0 and returns
                        // to the profile pane. An upward drag has no branch and does nothing.
                        if (yDiff > 0) {
                            val tabsTranslationY = ValueAnimator
                                .ofFloat(tabs.translationY, 0f)
                            tabsTranslationY.duration = 190
                            tabsTranslationY.addUpdateListener {
                                tabs.translationY = it.animatedValue as Float
                            }
                            tabsTranslationY.start()
                            val tabsTranslationX = ValueAnimator
                                .ofFloat(tabs.translationX, 0f)
                            tabsTranslationX.duration = 190
                            tabsTranslationX.addUpdateListener {
                                tabs.translationX = it.animatedValue as Float
                            }
                            tabsTranslationX.start()
                            profileItem.apply {
                                if (visibility == View.INVISIBLE) {
                                    val loadItemProfileSlideRight =
                                        AnimationUtils.loadAnimation(
                                            requireContext(),
                                            R.anim.item_main_profile_slide_right
                                        )
                                    loadItemProfileSlideRight.setAnimationListener(
                                        object : Animation.AnimationListener {
                                            override fun onAnimationStart(p0: Animation?) {}
                                            override fun onAnimationEnd(p0: Animation?) {
                                                visibility = View.VISIBLE
                                                // The initials are cleared before the reload, and
                                                // loadProfileHeader then either leaves them empty or
                                                // writes new ones.
                                                avatarImageText.text = ""

                                                // The card dips to 2 dp at 0.7 alpha, reloads the
                                                // header once that dip ends, and only then rises
                                                // back to 8 dp.
                                                profileContainerCardView.let { container ->
                                                    container
                                                        .animate()
                                                        .translationZ(2f.toDP(requireContext()))
                                                        .alpha(0.7f)
                                                        .setDuration(100)
                                                        .withEndAction {
                                                            loadProfileHeader()
                                                            container.animate()
                                                                .translationZ(8f.toDP(requireContext()))
                                                                .alpha(1f)
                                                                .setDuration(100).start()
                                                        }
                                                }
                                            }
                                            override fun onAnimationRepeat(p0: Animation?) {}
                                        })
                                    startAnimation(loadItemProfileSlideRight)
                                }
                            }
                            settingsItem.apply {
                                if (visibility == View.VISIBLE) {
                                    val animSlideRightSmall =
                                        AnimationUtils.loadAnimation(
                                            requireContext(),
                                            R.anim.item_main_settings_slide_right
                                        )
                                    animSlideRightSmall.setAnimationListener(
                                        object : Animation.AnimationListener {
                                            override fun onAnimationStart(p0: Animation?) {

                                            }

                                            override fun onAnimationEnd(p0: Animation?) {
                                                visibility = View.INVISIBLE
                                            }

                                            override fun onAnimationRepeat(p0: Animation?) {}
                                        })
                                    startAnimation(animSlideRightSmall)
                                }
                            }
                        }
                    }
                }
                else -> {

                }
            }
            // Consuming here also keeps the ACTION_DOWN, without which the ACTION_UP needed for
            // the swipe would not arrive.
            true
        }

        // The alpha == 0f check starts the dim animations once, not on every scroll tick. Scrolls
        // of 1 to 50 dp change nothing, so after passing 50 dp and scrolling back to 30 dp the
        // card stays dimmed until scrollY reaches exactly 0.
        settingsItem.setOnScrollChangeListener { _: NestedScrollView?, _: Int,
                                                 scrollY: Int, _: Int, _: Int ->
            when {
                scrollY > 0 -> {
                    if (scrollY > 50.toDP(requireContext()) && topShadowView.alpha == 0f) {
                        profileContainerCardView.animate().translationZ(2f
                            .toDP(requireContext())).alpha(0.6f).setDuration(100).start()
                        topShadowView.animate().alpha(1f).setDuration(100).start()
                    }
                }
                scrollY == 0 -> {
                    profileContainerCardView.animate().translationZ(8f
                        .toDP(requireContext())).alpha(1f).setDuration(100).start()
                    topShadowView.animate().alpha(0f).setDuration(100).start()
                }
                else -> {  }
            }
        }

        // Same rule as the settings pane. Both panes drive the one card and shadow, so the dimmed
        // state set while scrolling one pane carries over when the other is shown.
        profileItem.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            when {
                scrollY > 0  -> {
                    if (scrollY > 50.toDP(requireContext()) && topShadowView.alpha == 0f) {
                        profileContainerCardView.animate().translationZ(2f
                            .toDP(requireContext())).alpha(0.6f).setDuration(100).start()
                        topShadowView.animate().alpha(1f).setDuration(100).start()
                    }
                }
                scrollY == 0 -> {
                    profileContainerCardView.animate().translationZ(8f
                        .toDP(requireContext())).alpha(1f).setDuration(100).start()
                    topShadowView.animate().alpha(0f).setDuration(100).start()
                }
                else -> {}
            }
        }

        // the horizontal container is not scrolled by the user
        scrollView.setOnTouchListener { _, _ -> true }

        // performClick runs for every event of the gesture, not only the lift. Only ACTION_UP
        // replays the four slide-in animations, with freshly loaded Animation objects, and
        // returning true consumes the whole gesture.
        clickableMapView.setOnTouchListener { view, motionEvent ->
            view.performClick()
            if (MotionEvent.ACTION_UP == motionEvent.action) {
                val loadFabSlideRight = AnimationUtils.loadAnimation(
                    requireContext(), R.anim.settings_center_btn_slide_right)
                val loadContentSlideRight = AnimationUtils.loadAnimation(
                    requireContext(), R.anim.settings_content_container_slide_right)
                val loadMapContainerSlideRight = AnimationUtils.loadAnimation(
                    requireContext(), R.anim.settings_map_container_slide_right)
                val loadMapOpacitySlideRight = AnimationUtils.loadAnimation(
                    requireContext(), R.anim.settings_map_opacity_show)

                mapImageCardView.startAnimation(loadMapContainerSlideRight)
                topBarLinearLayout.startAnimation(loadContentSlideRight)
                scrollView.startAnimation(loadContentSlideRight)
                centerCancelBtn.startAnimation(loadFabSlideRight)
                mapOpacityView.startAnimation(loadMapOpacitySlideRight)
            }
            true
        }

        statusBottomEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current length against 115, e.g. "42/115". A null text
                // counts as 0.
                statusCounterTextView.text = "${s?.length ?: 0}/115"
                when (s?.length ?: 0) {
                    // Only a length of exactly 116, one over the shown limit, turns the counter to
                    // the accent colour and makes the confirm button unclickable. Every other
                    // length restores the normal colour and a clickable button.
                    116 -> {
                        statusCounterTextView.setTextColor(
                            requireContext().colorFromAttribute(R.attr.colorAccent))
                        statusBottomConfirmBtn.isClickable = false
                        statusBottomConfirmBtn.setBackgroundResource(R.drawable.btn_status_confirm_unable)
                    }
                    else -> {
                        statusBottomConfirmBtn.isClickable = true
                        statusCounterTextView.setTextColor(
                            requireContext().colorFromAttribute(R.attr.toggle_button_text_color))
                        statusBottomConfirmBtn.setBackgroundResource(R.drawable.btn_status_confirm)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // ActionClickListener3 kind 1 replaces this listener a few lines below.
        statusBottomConfirmBtn.setOnClickListener {
            val statusDescription = statusBottomEditText.text.toString()
            if (statusDescription.isNotEmpty()) {
                statusDescriptionTextView.text = statusDescription
            }
            hideKeyboardAndStatusInput()
        }
        // Confirming stores the status in users/{uid}.shortDescription.
        statusBottomConfirmBtn.setOnClickListener(ActionClickListener3(this, 1))

        // The input starts at alpha 0 and becomes VISIBLE, so the 160 ms fade has something to
        // show. SHOW_IMPLICIT only asks for the keyboard, so the system may decline.
        statusDescriptionTextView.setOnClickListener {
            statusBottomInputContainer.alpha = 0f
            statusBottomInputContainer.visibility = View.VISIBLE
            statusBottomInputContainer.animate().alpha(1f).setDuration(160).start()
            statusBottomEditText.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(statusBottomEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // The map bytes from the arguments are loaded into the right map image. The lambda passed
        // to GlideImageListener starts the postponed transition and the same four entry animations
        // loaded at the top of this method.
        val requestManager = Glide.with(requireContext())
        val requestBuilder  = requestManager.load(mapImageBytes)
        requestBuilder.A(GlideImageListener({
            // map image loaded
            startPostponedEnterTransition()
            mapImageCardView.startAnimation(loadMapSlideRight)
            topBarLinearLayout.startAnimation(loadContentSlideRight)
            scrollView.startAnimation(loadContentSlideRight)
            centerCancelBtn.startAnimation(loadCenterButtonSlideRight)
            mapOpacityView.startAnimation(loadMapOpacitySlideRight)
        }) { }).into(rightMapImageView)
        // post defers the work until after layout, because the setVisibility functions read the
        // circles' y and the trigger's height, which are only measured then. A missing value or
        // one outside 0 to 3 matches no case and leaves the picker as it was laid out.
        topBarLinearLayout.post {
            if (currentUserId.isNotEmpty()) {
                when (Paper.book(currentUserId).read<Int>("me_visibility_tag")) {
                    0 -> setVisibilityEveryone()
                    1 -> setVisibilityFriends()
                    2 -> setVisibilityStrangers()
                    3 -> setVisibilityHidden()
                }
            }
        }
    }

    /**
     * Runs on every user update. The story ring is shown or hidden (GONE) by isStoryRecent.
     */
    private fun observerOnProfileUpdate(user: User) {
        moneyCountTextView.text = "${user.money}"
        storyCircle.visibility = if (user.isStoryRecent) View.VISIBLE else View.GONE
    }

    /** The user's coins (users/{uid}.coins), which the view model posts to ageLiveData. */
    private val User.money: Int get() = viewModel.ageLiveData.value ?: 0

    /**
     * Shows the zodiac value as text in the views counter.
     */
    private fun observerOnZodiacUpdate(any: Any) {
        viewsCountTextView.text = any.toString()
    }

    /**
     * Shows the sex value as text in the event counter.
     */
    private fun observerOnSexUpdate(any: Any) {
        eventCountTextView.text = any.toString()
    }

    private fun observerOnAgeUpdate(any: Any) {
        friendsCountTextView.text = any.toString()
    }

    /**
     * GONE, not INVISIBLE, so the hidden ring takes no space in the layout.
     */
    private fun observerOnStoryUpdate(isWithStory: Boolean) {
        storyCircle.visibility = if (isWithStory) View.VISIBLE else View.GONE
    }

    /** storyTimeLiveData holds the time of the latest story; the ring shows while it is recent. */
    private fun observerOnStoryUpdate(storyTime: Timestamp?) {
        observerOnStoryUpdate(storyTime.isRecentStory())
    }

    /**
     * Declared as a member extension, so it can only be called inside this fragment. On
     * ACTION_DOWN the row fades to 0.4 over 100 ms, and on ACTION_CANCEL over 200 ms, each time
     * returning to 1 over 100 ms. It returns false, so click handling still runs.
     */
    fun LinearLayout.disableTouchOnLayout() {
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    animate().alpha(0.4f).setDuration(100)
                        .withEndAction {
                            animate().alpha(1f).setDuration(100).start()
                        }
                        .start()
                }
                MotionEvent.ACTION_CANCEL -> {
                    animate().alpha(0.4f).setDuration(200)
                        .withEndAction {
                            animate().alpha(1f).setDuration(100).start()
                        }.start()
                }
                else -> {}
            }
            false
        }
    }

    /**
     * Closes the status input and keyboard first, then moves the strip from its current offset to
     * the target over 190 ms, the same duration as the swipe animations.
     */
    fun animateTabsTo(translationX: Float) {
        hideKeyboardAndStatusInput()
        val tabsTranslationX = ValueAnimator.ofFloat(
            tabs.translationX, translationX)
        tabsTranslationX.duration = 190
        tabsTranslationX.addUpdateListener {
            tabs.translationX = it.animatedValue as Float
        }
        tabsTranslationX.start()
    }

    /**
     * Plays the reverse of the entry animations. Only the map card's animation carries a listener,
     * and its end pops this fragment off the parent back stack.
     */
    fun slideOutSettings() {
        hideKeyboardAndStatusInput()
        val loadMapSlideLeft = AnimationUtils.loadAnimation(
            requireContext(), R.anim.settings_map_container_slide_left)
        val loadContentSlideLeft = AnimationUtils.loadAnimation(
            requireContext(), R.anim.settings_content_container_slide_left)
        val loadCenterButtonSlideLeft = AnimationUtils.loadAnimation(
            requireContext(), R.anim.settings_center_btn_slide_left)
        val loadMapOpacitySlideLeft = AnimationUtils.loadAnimation(
            requireContext(), R.anim.settings_map_opacity_hide)

        mapImageCardView.startAnimation(loadMapSlideLeft)
        topBarLinearLayout.startAnimation(loadContentSlideLeft)
        scrollView.startAnimation(loadContentSlideLeft)
        centerCancelBtn.startAnimation(loadCenterButtonSlideLeft)
        mapOpacityView.startAnimation(loadMapOpacitySlideLeft)

        // The listener is attached after startAnimation. This still works because the end callback
        // fires on a later frame, after this method has returned.
        loadMapSlideLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }
            override fun onAnimationEnd(p0: Animation?) {
                parentFragmentManager.popBackStack()
            }
            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
    }

    /**
     * requireView throws once the view is gone, so this may only run while the view exists.
     * Clearing the text fires the TextWatcher with length 0, so the counter becomes "0/115" and
     * the confirm button becomes clickable again.
     */
    fun hideKeyboardAndStatusInput() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        statusBottomEditText.clearFocus()
        statusBottomEditText.setText("")
        statusBottomInputContainer.visibility = View.GONE
    }

    /** The older helpers clear the picker first; the setVisibility calls below redraw all of it. */
    fun clearVisibilitySelection() {
    }

    /** Shows the visibility mode stored in the user's Paper book (0 to 3) on the picker. */
    fun updateVisibilityIcons() {
        // Without a signed-in uid nothing is drawn and the count is left as it is.
        if (currentUserId.isEmpty()) return
        when (Paper.book(currentUserId).read<Int>("me_visibility_tag")) {
            0 -> setVisibilityEveryone()
            1 -> setVisibilityFriends()
            2 -> setVisibilityStrangers()
            3 -> setVisibilityHidden()
        }
        updateExceptCount()
    }

    /**
     * The uid is read fresh from FirebaseAuth, not from currentUserId, and a signed-out state
     * returns before the text is touched. The mode selects one of four list keys. A missing list
     * or an unmatched mode leaves the empty default. Example: mode 1 with three ids under
     * "me_only_friends_tag" formats persons_short with 3.
     */
    fun updateExceptCount() {
        var exceptList: List<*> = emptyList<Any>()
        val userId = FirebaseAuth.getInstance().uid ?: return
        when (Paper.book(userId).read<Int>("me_visibility_tag")) {
            0 -> {
                val bookId = FirebaseAuth.getInstance().uid ?: return
                Paper.book(bookId).read<List<*>>("me_all_users_tag")?.let { exceptList = it }
            }
            1 -> {
                val bookId = FirebaseAuth.getInstance().uid ?: return
                Paper.book(bookId).read<List<*>>("me_only_friends_tag")?.let { exceptList = it }
            }
            2 -> {
                val bookId = FirebaseAuth.getInstance().uid ?: return
                Paper.book(bookId).read<List<*>>("me_only_strangers_tag")?.let { exceptList = it }
            }
            3 -> {
                val bookId = FirebaseAuth.getInstance().uid ?: return
                Paper.book(bookId).read<List<*>>("me_nobody_tag")?.let { exceptList = it }
            }
        }
        exceptCountTextView.text = requireContext().getString(R.string.persons_short,
            exceptList.size)
    }

    /**
     * Each row moves the trigger, stores its mode when a uid is present, and recounts. Only the
     * third row also calls viewModel.setVisibility(2). The first, second and fourth rows get their
     * inline listeners replaced at the end of this method, while the third keeps its own.
     */
    private fun createVisibilitySheetListeners() {
        firstTextView.setOnClickListener {
            setVisibilityEveryone()
            if (currentUserId.isNotEmpty()) {
                Paper.book(currentUserId).write("me_visibility_tag", 0)
            }
            updateExceptCount()
        }

        secondTextView.setOnClickListener {
            setVisibilityFriends()
            if (currentUserId.isNotEmpty()) {
                Paper.book(currentUserId).write("me_visibility_tag", 1)
            }
            updateExceptCount()
        }

        thirdTextView.setOnClickListener {
            setVisibilityStrangers()
            viewModel.setVisibility(2)
            if (currentUserId.isNotEmpty()) {
                Paper.book(currentUserId).write("me_visibility_tag", 2)
            }
            updateExceptCount()
        }

        fourthTextView.setOnClickListener {
            setVisibilityHidden()
            if (currentUserId.isNotEmpty()) {
                Paper.book(currentUserId).write("me_visibility_tag", 3)
            }
            updateExceptCount()
        }
        // The other modes go to users/{uid}.visibility through their settings helpers as well.
        firstTextView.setOnClickListener(NavigationClickListener2(this, 2))
        secondTextView.setOnClickListener(SettingsClickHandler(this, 2))
        fourthTextView.setOnClickListener(FragmentClickListener(this, 2))
    }

    /**
     * The arrow offsets are measured from the current positions before anything moves, so both
     * arrows keep their distance from the trigger. height / 2 is integer division. Example:
     * trigger y 300, up arrow 270, down arrow 340, first circle y 100 and height 40 move the
     * trigger to 80, the up arrow to 50 and the down arrow to 120.
     */
    fun setVisibilityEveryone() {
        visibilityTextView.text = getString(R.string.visible_to_everyone)
        val visibilityTranslationYArrowUp = visibilityTrigger.y - triggerArrowUp.y
        val visibilityTranslationYArrowDown = triggerArrowDown.y - visibilityTrigger.y
        visibilityTrigger.animate().y(firstCircle.y - visibilityTrigger.height / 2)
            .setDuration(200).start() //active item
        triggerArrowUp.animate()
            .y(firstCircle.y - visibilityTrigger.height / 2 - visibilityTranslationYArrowUp)
            .setDuration(200).start()
        triggerArrowDown.animate()
            .y(firstCircle.y - visibilityTrigger.height / 2 + visibilityTranslationYArrowDown)
            .setDuration(200).start()

        // The top position hides the up arrow.
        triggerArrowUp.visibility = View.INVISIBLE
        triggerArrowDown.visibility = View.VISIBLE
    }

    fun setVisibilityFriends() {
        visibilityTextView.text = getString(R.string.only_friends)
        val visibilityTranslationYArrowUp = visibilityTrigger.y - triggerArrowUp.y
        val visibilityTranslationYArrowDown = triggerArrowDown.y - visibilityTrigger.y
        visibilityTrigger.animate().y(secondCircle.y - visibilityTrigger.height / 2)
            .setDuration(200).start() //active item
        triggerArrowUp.animate()
            .y(secondCircle.y - visibilityTrigger.height / 2 - visibilityTranslationYArrowUp)
            .setDuration(200).start()
        triggerArrowDown.animate()
            .y(secondCircle.y - visibilityTrigger.height / 2 + visibilityTranslationYArrowDown)
            .setDuration(200).start()

        // Middle positions show both arrows.
        triggerArrowUp.visibility = View.VISIBLE
        triggerArrowDown.visibility = View.VISIBLE
    }

    fun setVisibilityStrangers() {
        visibilityTextView.text = getString(R.string.only_to_unknown)
        val visibilityTranslationYArrowUp = visibilityTrigger.y - triggerArrowUp.y
        val visibilityTranslationYArrowDown = triggerArrowDown.y - visibilityTrigger.y
        visibilityTrigger.animate().y(thirdCircle.y - visibilityTrigger.height / 2)
            .setDuration(200).start() //active item
        triggerArrowUp.animate()
            .y(thirdCircle.y - visibilityTrigger.height / 2 - visibilityTranslationYArrowUp)
            .setDuration(200).start()
        triggerArrowDown.animate()
            .y(thirdCircle.y - visibilityTrigger.height / 2 + visibilityTranslationYArrowDown)
            .setDuration(200).start()

        triggerArrowUp.visibility = View.VISIBLE
        triggerArrowDown.visibility = View.VISIBLE
    }

    /**
     * Same placement onto the fourth circle, the bottom position.
     */
    fun setVisibilityHidden() {
        visibilityTextView.text = getString(R.string.hidden_from_everyone)
        val visibilityTranslationYArrowUp = visibilityTrigger.y - triggerArrowUp.y
        val visibilityTranslationYArrowDown = triggerArrowDown.y - visibilityTrigger.y
        visibilityTrigger.animate().y(fourthCircle.y - visibilityTrigger.height / 2)
            .setDuration(200).start() //active item
        triggerArrowUp.animate()
            .y(fourthCircle.y - visibilityTrigger.height / 2 - visibilityTranslationYArrowUp)
            .setDuration(200).start()
        triggerArrowDown.animate()
            .y(fourthCircle.y - visibilityTrigger.height / 2 + visibilityTranslationYArrowDown)
            .setDuration(200).start()

        triggerArrowUp.visibility = View.VISIBLE
        // The bottom position hides the down arrow.
        triggerArrowDown.visibility = View.INVISIBLE
    }

    /**
     * Reads the shared MapFragment.currentUser. When it is null, the avatar, initials and nickname
     * stay as they are. The nickname is set right away, without waiting for the avatar load.
     */
    fun loadProfileHeader() {
        val currentUser = MapFragment.currentUser
        if (currentUser != null) {
            // The first lambda given to GlideImageListener clears the initials. The second builds
            // up to two initials from userName and writes them.
            Glide.with(requireContext()).load(currentUser.avatarDbPath)
                .A(GlideImageListener({
                    avatarImageText.text = ""
                }){
                    // no avatar: show the initials of the user name
                    val name = currentUser.userName
                    val builder = StringBuilder()
                    // With a space, the name is split on single spaces and only parts containing
                    // an ASCII letter are kept. Empty parts from double spaces and digit-only
                    // parts drop out. Example: "john_doe 123" keeps only "john_doe", which gives
                    // "JO". "12 34" keeps nothing and gives an empty text.
                    if (name.contains(" ")) {
                        val parts = name.split(" ")
                        val validParts = parts.filter {
                            it.any { ch -> ch in 'A'..'Z' || ch in 'a'..'z' }
                        }
                        if (validParts.size == 1) {
                            val part = validParts[0]
                            for (char in part) {
                                if (char != '_') builder.append(char.toString().uppercase())
                                if (builder.length == 2) break
                            }
                        } else if (validParts.size >= 2) {
                            var first = ' '
                            val firstPart = validParts[0]
                            for (char in firstPart) {
                                if (char != '_' && char != ' ') {
                                    first = char
                                    break
                                }
                            }
                            builder.append(first.toString().uppercase())

                            var second = ' '
                            val secondPart = validParts[1]
                            for (char in secondPart) {
                                if (char != '_' && char != ' ') {
                                    second = char
                                    break
                                }
                            }
                            builder.append(second.toString().uppercase())
                        }
                    } else {
                        // With no space, the first two characters that are not underscores are
                        // uppercased. Example: "_bo_b" gives "BO", and a one-character name gives
                        // a single letter.
                        for (char in name) {
                            if (char != '_') builder.append(char.toString().uppercase())
                            if (builder.length == 2) break
                        }
                    }
                    avatarImageText.text = builder.toString()
                }).into(avatarImageView)
            nicknameTextView.text = currentUser.userName
        }
    }
}
