/*
 * Runs a multi-screen form that builds a post for the map, either a new one or an existing one
 * being extended, and publishes it to Firestore while charging the user coins. The user picks a
 * category, a name, a description, photos, the place, the start date and time, who may see and
 * comment on it, and how many days it stays up. onViewCreated binds every view, starts the
 * LiveData observers and attaches listener objects that call back into the public methods and
 * fields here. currentScreen selects which checks updateNextButtonState applies before Next may be
 * used, and nextAnimating and nextBlocked let those checks cooperate with the button animation in
 * runAnimation and disableNextAndAnimate. updateTotalCost turns the chosen days and the prices
 * that loadPublishCost reads into totalCost. createEvent or updateEventStartEnd then writes the
 * result; a non-null selectedEvent switches the cost rule to the editing case.
 */
package app.ui2

import app.ui.handlers.AlphaUpdateListener
import app.ui.handlers.ClickHandler
import app.ui.handlers.DelayedTask
import app.ui.handlers.GalleryAdapter
import app.ui.handlers.HeightAnimatorListener
import app.ui.handlers.TouchHandler
import app.ui.handlers.UserGalleryAdapter
import app.ui.handlers.ViewAnimationUpdater
import app.ui.handlers.ViewAnimationUpdater2
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CalendarView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.b_2
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.emoji2.text.m_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import callbacks.HourChangeListener
import app.camera.MultiCallbackAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalritra.heavenappandroid.R
import com.shawnlin.numberpicker.NumberPicker
import app.ui.handlers.TouchHandler as TouchDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.filter.CityListener
import app.model2.Event
import app.model2.UserProfile
import org.koin.androidx.viewmodel.ext.android.viewModel
import pickers.MinutesChangeListener
import app.actionbar.DispatchRunnable
import unnamed.AnimationCallbacks
import unnamed.LoadTask
import app.social.EventMapViewModel
import app.social.SearchViewModel4
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.camera.TypeHash
import app.camera.ViewUtils
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.GeoPoint
import kotlinx.coroutines.withContext
import payment.DecrementCoinsTransaction
import payment.EventGalleryUploadListener
import payment.IndexedConsumer
import java.util.UUID
import java.util.Locale

class CreateEventFragment : Fragment(R.layout.fragment_create_event), PageChangeListener, CityListener {

    /**
     * The behavior of the bottom sheet, created on first access through bottomSheetBehaviorLazy.
     * It must not be read before onViewCreated assigns bottomSheet.
     */
    val bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
        get() = bottomSheetBehaviorLazy.value

    lateinit var bottomSheet: LinearLayout
    /**
     * Lazy because BottomSheetBehavior.from needs the bound bottomSheet view. Evaluating it before
     * bottomSheet is assigned throws UninitializedPropertyAccessException, and after the first
     * access the same behavior instance is always returned.
     */
    val bottomSheetBehaviorLazy = lazy {
        return@lazy BottomSheetBehavior.from(bottomSheet)
    }

    lateinit var backBtn: View
    /**
     * Set when Next must end up disabled. While an animation runs, this flag is only recorded, and
     * the end callback in runAnimation then applies it.
     */
    @JvmField
    var nextBlocked: Boolean = false
    /**
     * True from the moment runAnimation starts until its end callback runs. While it is set,
     * updateNextButtonState does not start a second animation.
     */
    var nextAnimating = false
    @JvmField
    var categoriesExpanded = false
    @JvmField
    var categoriesAnimating = false
    var visibilityExpanded = false
    var visibilityAnimating = false
    @JvmField
    var commentsExpanded = false
    var commentsAnimating = false
    /**
     * Adapter of the photo strip on the first screen. onPageSelected feeds it selectedCities again
     * after each removal.
     */
    @JvmField
    val galleryAdapter = GalleryAdapter(this)
    var spareFlagA = false
    var spareFlagB = false
    /**
     * The screen whose checks updateNextButtonState applies: 0 and 1 have their own rules, and any
     * other value only needs the button not to be blocked or animating. currentStep exposes it
     * under a second name.
     */
    var currentScreen = 0

    companion object {
        const val SCREEN_ID = 0
        const val DEFAULT_STATE = 0

        /**
         * Disables Next at once and then starts CreateEventExitAnimationCoroutine on an IO
         * coroutine with the button background. The button is unusable even before that
         * coroutine's animation runs.
         */
        @JvmStatic
        fun disableNextAndAnimate(fragment: CreateEventFragment, view: ImageView) {
            fragment.nextBtn.isEnabled = false
            // The coroutine object is cast to the suspend block type that launch expects, so it
            // runs as the body of the new coroutine.
            CoroutineScope(Dispatchers.IO).launch(block = CreateEventExitAnimationCoroutine(view, fragment, null) as suspend CoroutineScope.() -> Unit)
        }

        /**
         * Fades a layout from startAlpha to endAlpha over 100 ms. Each animated value goes to
         * AlphaUpdateListener together with the layout.
         */
        @JvmStatic
        fun animateLayoutAlpha(layout: LinearLayout, startAlpha: Float, endAlpha: Float) {
            val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
            animator.duration = 100
            animator.addUpdateListener(AlphaUpdateListener(layout, 1))
            animator.start()
        }

        /**
         * Animates a rotation from startDegree to endDegree over 150 ms through
         * ViewAnimationUpdater. collapseCategories and collapseComments use 0 to 180 to flip their
         * arrows.
         */
        @JvmStatic
        fun animateRotation(view: View, startDegree: Float, endDegree: Float) {
            val animator = ValueAnimator.ofFloat(startDegree, endDegree)
            animator.duration = 150
            animator.addUpdateListener(ViewAnimationUpdater(animator, view, 1))
            animator.start()
        }

        /**
         * Grows or shrinks a layout by heightDelta pixels over 200 ms and runs doOnFinish when the
         * animation ends. The start height is the measured height at call time, so the layout must
         * already have been measured, or the animation starts from 0.
         */
        @JvmStatic
        fun animateHeightChange(
            layout: LinearLayout,
            heightDelta: Int,
            doOnFinish: () -> Any?,
        ) {
            // A negative heightDelta shrinks the layout. For example, a measured height of 300 and
            // a delta of -192 animates from 300 to 108.
            ValueAnimator.ofInt(layout.measuredHeight, layout.measuredHeight + heightDelta).apply {
                duration = 200
                addUpdateListener(HeightAnimatorListener(this, layout, 1))
                // doOnFinish is where callers clear their expanded and animating flags, so that
                // state only changes once the height animation has finished.
                addListener(AnimatorEndListener(doOnFinish))
            }.start()
        }
    }


    lateinit var galleryRecyclerView: RecyclerView
    lateinit var backgroundImageView: ImageView
    lateinit var categoriesDropDownLinearLayout: LinearLayout
    lateinit var firstScreenScrollView: NestedScrollView
    lateinit var secondScreenScrollView: NestedScrollView
    lateinit var thirdScreenScrollView: NestedScrollView
    lateinit var resultScreenScrollView: NestedScrollView
    lateinit var nextBtn: CardView
    lateinit var nextBackground: ImageView
    lateinit var nextTextView: TextView
    /**
     * Height of one drop-down row. collapseCategories and collapseComments multiply it, together
     * with collapseStepPadding, by the number of rows to find how far each list shrinks.
     */
    @JvmField
    var collapseStepHeight = 0
    @JvmField
    var collapseStepPadding = 0
    var spacerA = 0
    var spacerB = 0
    var spacerC = 0

    // 1 = sale, 2 = event, 3 = interesting place, 4 = other
    @JvmField
    var categoryType = 4

    // 1 = everyone, 2 = friends, 3 = accepted friends, 4 = specific users
    @JvmField
    var visibilityType = 1

    // 1 = all users, 2 = friends, 3 = nobody
    @JvmField
    var commentAccess = 1
    /**
     * Coins charged for each day beyond the covered days. loadPublishCost may overwrite it with
     * the stored dayPrice.
     */
    @JvmField
    var extraDayPrice = 5
    /**
     * The day count the base price covers. It is exposed as minDays; updateTotalCost itself uses a
     * fixed 3 days for new posts.
     */
    @JvmField
    var startDays = 3
    var maxDays = 10
    /**
     * The base publication price, read and written through publicationCost.
     */
    @JvmField
    var startPrice = 10
    /**
     * The number of days the post stays up. It is the factor in updateTotalCost and in
     * selectedDateTo.
     */
    @JvmField
    var selectedDays = 3
    /**
     * The coins the publication costs. The initial 25 only lasts until onViewCreated calls
     * updateTotalCost. checkMoneyBalance, createEvent and updateEventStartEnd all read it.
     */
    @JvmField
    var totalCost = 25
    /**
     * The chosen start day, which starts as the moment the fragment is created. selectedDateFrom
     * and selectedDateTo are derived from it.
     */
    @JvmField
    var visibleDate = Date()
    lateinit var whiteBackgroundView: View

    lateinit var categoryLinearLayout: LinearLayout
    lateinit var categoryContainerLinearLayout: LinearLayout
    lateinit var categoryTextView: TextView
    lateinit var categoryArrow: View
    lateinit var categoryDropDownEventBtn: LinearLayout
    lateinit var categoryDropDownSaleBtn: LinearLayout
    lateinit var categoryDropDownInterestingPlaceBtn: LinearLayout
    lateinit var categoryDropDownOtherBtn: LinearLayout
    lateinit var categoryDropDownEventCheckView: View
    lateinit var categoryDropDownSaleCheckView: View
    lateinit var categoryDropDownInterestingPlaceCheckView: View
    lateinit var categoryDropDownOtherCheckView: View
    lateinit var dropDownDividerLine: View

    //SECOND SCREEN
    lateinit var name: EditText
    lateinit var addressTextView: TextView
    lateinit var addressEditBtn: View
    lateinit var dateLinearLayout: LinearLayout
    lateinit var dateCalendarContainerLinearLayout: LinearLayout
    // The same container under the name the Java callers read
    lateinit var calendarContainerLinearLayout: LinearLayout
    lateinit var calendarView: CalendarView
    lateinit var dateTextView: TextView
    lateinit var dateArrowView: View
    lateinit var fakeCalendarView: CalendarView
    lateinit var startTimeLinearLayout: LinearLayout
    lateinit var startTimeFakePickersContainer: LinearLayout
    lateinit var startTimePickersContainer: LinearLayout
    // The same container under the name the Java callers read
    lateinit var startTimePickersContainerLinearLayout: LinearLayout
    lateinit var startTimeTextView: TextView
    lateinit var startTimeArrowView: View
    lateinit var startTimeHourPicker: NumberPicker
    lateinit var startTimeMinutesPicker: NumberPicker
    lateinit var descriptionEditText: EditText
    lateinit var peopleCountContainerLinearLayout: LinearLayout
    lateinit var visibilityAllLinearLayout: LinearLayout
    lateinit var visibilityAllFriendsLinearLayout: LinearLayout
    lateinit var visibilityAllAcceptFriendsLinearLayout: LinearLayout
    lateinit var visibilitySpecificUsersLinearLayout: LinearLayout
    lateinit var visibilityAllRadioButton: View
    lateinit var visibilityAllFriendsRadioButton: View
    lateinit var visibilityAllAcceptFriendsRadioButton: View
    lateinit var visibilitySpecificUsersRadioButton: View
    lateinit var peopleCountEditText: EditText
    lateinit var visibilitySpecificUsersInfoContainer: LinearLayout
    lateinit var specificUsersCountTextView: TextView
    // The same text view under the name the Java list updater reads
    @JvmField var visibilitySpecificUsersPeopleCountTextView: TextView? = null
    lateinit var commentsLinearLayout: LinearLayout
    lateinit var commentsTextView: TextView
    lateinit var commentsArrowView: View
    lateinit var commentsDropdownLinearLayout: LinearLayout
    lateinit var commentsAllUsersDropdownBtn: LinearLayout
    lateinit var commentsAllFriendsDropdownBtn: LinearLayout
    lateinit var commentsNobodyDropdownBtn: LinearLayout
    lateinit var commentsAllUsersCheckView: View
    lateinit var commentsAllFriendsCheckView: View
    lateinit var commentsNobodyCheckView: View

    //THIRD SCREEN
    lateinit var moneyCount: TextView
    lateinit var addBalanceBtn: CardView
    lateinit var addBalanceBackgroundImageView: ImageView
    lateinit var daysPicker: NumberPicker
    lateinit var hoursPicker: NumberPicker
    lateinit var minutesPicker: NumberPicker
    lateinit var publicationCostTextView: TextView
    lateinit var timeCostTextView: TextView
    lateinit var totalCountTextView: TextView
    lateinit var cancelBtn: View

    //FOURTH SCREEN
    lateinit var resultGalleryRecyclerView: RecyclerView
    lateinit var firstGalleryIndicator: CardView
    lateinit var secondGalleryIndicator: CardView
    lateinit var thirdGalleryIndicator: CardView
    lateinit var fourthGalleryIndicator: CardView
    lateinit var fifthGalleryIndicator: CardView
    lateinit var resultTitleTextView: TextView
    lateinit var resultCategoryTextView: TextView
    lateinit var resultDescriptionTextView: TextView
    lateinit var resultLocationTextView: TextView
    lateinit var resultStartTimeTextView: TextView
    lateinit var freePlacesLinearLayout: LinearLayout
    lateinit var freePlacesTextView: TextView
    lateinit var resultVisibilityTextView: TextView
    lateinit var resultDaysTextView: TextView


    /**
     * Holds the strings shown in both galleries. The name stays as it is, and the code treats the
     * list as the photo list: it is passed to setPhotos, aliased as selectedPhotos and uploaded by
     * createEvent. An empty list keeps screen 0 from passing its check.
     */
    @JvmField
    val selectedCities = ArrayList<String>()

    //VMs
    val createEventViewModel: SearchViewModel4 by viewModel()

    /**
     * Shared across the activity through activityViewModels, so setting its selectedEvent to null
     * in onPause is seen by every other user of this view model.
     */
    val eventViewModel: EventMapViewModel by activityViewModels()

    /**
     * Lazy because requireContext throws before the fragment is attached, which is the case while
     * its fields are being initialized. It backs the result gallery through galleryAdapter2.
     */
    val galleryAdapterLazy = lazy { return@lazy UserGalleryAdapter(requireContext(), this) }
    val galleryAdapter2 get() = galleryAdapterLazy.value
    /**
     * Attached to the result gallery in onViewCreated so that a fling settles on exactly one
     * photo.
     */
    val snapHelper = PagerSnapHelper()

    /**
     * Horizontal layout manager for the result gallery (orientation 0 is
     * LinearLayoutManager.HORIZONTAL). It is lazy for the same requireContext reason as
     * galleryAdapterLazy.
     */
    val layoutManagerLazy = lazy { return@lazy LinearLayoutManager(requireContext(), 0, false) }
    val layoutManager get() = layoutManagerLazy.value
    // snapHelper and layoutManagerLazy under the names the Java gallery listener reads
    @JvmField val gallerySnapHelper = snapHelper
    /**
     * This alias holds the Lazy wrapper itself, not the manager, so a reader has to call value to
     * get the LinearLayoutManager.
     */
    @JvmField val galleryLayoutManager = layoutManagerLazy

    /**
     * Non-null while an existing post is being extended, which switches updateTotalCost to the
     * remaining-days rule. onDestroy clears it.
     */
    @JvmField
    var selectedEvent: Event? = null
    /**
     * latitude and longitude come from the fragment arguments in onCreate, and 0.0 when absent.
     * createEvent stores them as the post's GeoPoint.
     */
    @JvmField
    var latitude = 0.0
    @JvmField
    var longitude = 0.0
    /**
     * The users chosen for the specific-users visibility. createEvent stores only their uid
     * values.
     */
    @JvmField
    var visibilityList: List<UserProfile> = emptyList()


    /**
     * Recomputes totalCost and the two cost labels. For a new post, the first 3 days are included
     * in publicationCost and each extra day adds extraDayPrice. With the prices 10 and 5 and 5
     * days, the total is 10 + 2 × 5 = 20. For an existing post, the days still left before its
     * expiration are subtracted instead of 3.
     */
    fun updateTotalCost() {
        if (selectedEvent == null) {
            totalCost = publicationCost + (selectedDays - 3) * extraDayPrice
            timeCostTextView.text = "+${(selectedDays - 3) * extraDayPrice}"
        } else {
            // The current time in milliseconds, measured against the event's expiration.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Whole days from now until the expiration; integer division truncates toward zero. An
            // expiration 4.7 days away gives 4, and one that passed 2.3 days ago gives -2, which
            // makes the extra-days part larger.
            val timeSincePublication =
                ((selectedEvent!!.expiration.toDate().time - calendar.time.time) / (24 * 60 * 60 * 1000)).toInt()
            // With 4 days left, 6 selected days and prices 10 and 5, totalCost = 10 + (6 − 4) × 5
            // = 20. If fewer days are selected than remain, the extra part goes negative and
            // lowers the total.
            totalCost = publicationCost + (selectedDays - timeSincePublication) * extraDayPrice
            timeCostTextView.text = "+${(selectedDays - timeSincePublication) * extraDayPrice}"
        }
        totalCountTextView.text = totalCost.toString()
    }

    /**
     * Fades a gallery indicator card's color from white to the grey indicator color over 250 ms.
     * ArgbEvaluator blends the color channels, and each blended color goes to
     * AnimatorUpdateHandler together with the card.
     */
    fun animateIndicator(view: CardView) {
        val startColor = resources.getColor(R.color.white)
        val endColor = resources.getColor(R.color.gallery_indicator_grey)

        val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        animator.duration = 250
        animator.addUpdateListener(AnimatorUpdateHandler(0, view))
        animator.start()
    }

    /**
     * Removes the photo at pos, refreshes the first-screen strip and checks Next again, because
     * removing the last photo fails the screen 0 check. pos must be a valid index into
     * selectedCities, or removeAt throws.
     */
    override fun onPageSelected(pos: Int) {
        selectedCities.removeAt(pos)
        galleryAdapter.setPhotos(selectedCities)
        updateNextButtonState()
    }

    /**
     * Opens GalleryPhotoFragment full screen on top of this one with the whole photo list and the
     * position of the tapped entry. Because of addToBackStack, Back returns here.
     */
    override fun onCitySelected(city: String) {
        val fm1: FragmentManager = parentFragmentManager
        val transaction: FragmentTransaction = fm1.beginTransaction()
        // indexOf returns the first match, or -1 when the string is not in the list. A repeated
        // entry therefore always opens at its first occurrence.
        val startIndex = selectedCities.indexOf(city)
        val stringArrayList = selectedCities
        val fragment = GalleryPhotoFragment()
        val bundle = Bundle()
        bundle.putInt("param1", startIndex)
        bundle.putStringArrayList("param2", stringArrayList)
        fragment.arguments = bundle
        transaction.add(
            R.id.main_fragment_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Decides whether Next becomes usable on the current screen. Passing starts runAnimation,
     * which also enables the button. Failing either disables the button or, while an animation is
     * running, marks nextBlocked so the end callback disables it.
     */
    fun updateNextButtonState() {
        when (currentScreen) {
            0 -> {
                // Screen 0 needs a non-empty name, a non-empty description and at least one photo.
                // Text of only spaces still counts as non-empty.
                val isNameValid = name.text.toString().isNotEmpty()
                val isDescriptionValid = descriptionEditText.text.toString().isNotEmpty()
                val areCitiesValid = selectedCities.isNotEmpty()

                if (isNameValid && isDescriptionValid && areCitiesValid) {
                    nextBlocked = false
                    if (!nextAnimating && !nextBlocked) {
                        runAnimation(nextBackground)
                    }
                } else {
                    // A failing step only sets nextBlocked if an animation is running. The end
                    // callback in runAnimation then disables the button. If nothing is running,
                    // an enabled button is disabled now.
                    if (nextAnimating) {
                        nextBlocked = true
                    } else if (nextBtn.isEnabled) {
                        disableNextAndAnimate(this, nextBackground)
                    }
                }
            }

            1 -> {
                // Only category 2 asks for a people count on screen 1. Any other category passes
                // immediately.
                if (categoryType == 2) {
                    if (peopleCountEditText.text.toString().isEmpty()) {
                        nextBlocked = true
                        nextBtn.isEnabled = false
                    } else {
                        // A count typed after the check failed lifts the block it set.
                        nextBlocked = false
                        if (!nextAnimating && !nextBlocked)
                            runAnimation(nextBackground)
                    }
                } else {
                    nextBlocked = false
                    if (!nextAnimating && !nextBlocked)
                        runAnimation(nextBackground)
                }
            }

            else -> {
                // Later screens have no input check of their own here. checkMoneyBalance sets
                // nextBlocked for the cost screen.
                if (!nextAnimating && !nextBlocked) {
                    runAnimation(nextBackground)
                }
            }
        }
    }

    /**
     * Blocks Next when totalCost exceeds the balance shown in moneyCount. With a cost of 20, a
     * balance of 15 blocks Next, and a balance of 20 passes.
     */
    fun checkMoneyBalance() {
        // The balance is parsed from the label's text. Text that is not a plain integer makes
        // parseInt throw NumberFormatException.
        val currentBalance = Integer.parseInt(moneyCount.text.toString())
        if (totalCost > currentBalance) {
            nextBlocked = true
            nextBtn.isEnabled = false
        } else {
            // Enough coins again (fewer days) lift the block a short balance set.
            nextBlocked = false
            if (!nextAnimating && !nextBlocked)
                runAnimation(nextBackground)
        }
    }

    /**
     * Reads the map position the post is placed at. getDouble returns 0.0 for a missing key, and
     * when there are no arguments at all both coordinates stay at 0.0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            latitude = it.getDouble("ARG_PARAM_1")
            longitude = it.getDouble("ARG_PARAM_2")
        }
    }

    /**
     * Drops the edited post, so a later instance of this fragment does not start in editing mode
     * through this field.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedEvent = null
    }

    /**
     * Clears the shared selection on each pause, not only on exit, so that BindPublicationHandler
     * is not left holding the post once the form is no longer in front.
     */
    override fun onPause() {
        super.onPause()
        eventViewModel.selectedEvent.setValue(null)
    }

    /**
     * Hides the keyboard and opens AvatarPhotoPickerFragment on top of the form, with its result
     * callbacks wired back to this fragment.
     */
    override fun onReset() {
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden against this fragment's window token, so the picker does not open
        // with the keyboard still covering it.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)

        val fm1: FragmentManager = parentFragmentManager
        val transaction2: FragmentTransaction = fm1.beginTransaction()

        // The handler objects are cast to (String) -> Unit, the type of the picker's callback
        // properties.
        val param1onPhotoTaken = BackStackResetAction(this) as (String) -> Unit
        val param2onPhotoCancel = TagSelectionHandler(this) as (String) -> Unit


        val bundle = Bundle()
        val fragment = AvatarPhotoPickerFragment()
        fragment.arguments = bundle
        // The callbacks are stored in the picker's companion properties before the commit, so they
        // are in place before the picker can report a result. Because they are shared statics, a
        // second picker would replace them.
        AvatarPhotoPickerFragment.onPhotoPicked = param1onPhotoTaken
        AvatarPhotoPickerFragment.onPhotoDiscarded = param2onPhotoCancel
        transaction2.add(R.id.main_fragment_container, fragment)
        transaction2.addToBackStack(null)
        transaction2.commit()
    }

    /**
     * Binds every screen's views, configures both galleries and the bottom sheet, starts the
     * LiveData observers, fills in the current date and time and attaches every listener.
     * updateTotalCost near the end needs the views bound above it, so the order of these steps
     * matters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        whiteBackgroundView = view.findViewById(R.id.create_event_white_background_view)
        backgroundImageView = view.findViewById(R.id.create_event_background_image_view)
        backBtn = view.findViewById(R.id.create_event_back_arrow)
        firstScreenScrollView = view.findViewById(R.id.create_event_first_scroll_view)
        secondScreenScrollView = view.findViewById(R.id.create_event_second_scroll_view)
        thirdScreenScrollView = view.findViewById(R.id.create_event_third_scroll_view)
        resultScreenScrollView = view.findViewById(R.id.create_event_result_scroll_view)
        bottomSheet = view.findViewById(R.id.create_event_bottom_sheet)

        val linearLayout = view.findViewById<View>(R.id.create_event_tabs)
        categoryLinearLayout =
            view.findViewById(R.id.create_event_category_title_linear_layout)
        categoryContainerLinearLayout =
            view.findViewById(R.id.create_event_category_container_linear_layout)
        categoryTextView = view.findViewById(R.id.create_event_category_text_view)
        categoryArrow = view.findViewById(R.id.create_event_category_arrow_view)
        galleryRecyclerView =
            view.findViewById(R.id.create_event_photo_video_recycler_view)
        categoriesDropDownLinearLayout =
            view.findViewById(R.id.create_event_categories_drop_down_linear_layout)
        dropDownDividerLine = view.findViewById(R.id.create_event_divider_line_view)
        categoryDropDownEventBtn =
            view.findViewById(R.id.create_event_category_event_linear_layout)
        categoryDropDownSaleBtn =
            view.findViewById(R.id.create_event_category_sale_linear_layout)
        categoryDropDownInterestingPlaceBtn =
            view.findViewById(R.id.create_event_category_interesting_place_linear_layout)
        categoryDropDownOtherBtn =
            view.findViewById(R.id.create_event_category_other_linear_layout)
        categoryDropDownEventCheckView =
            view.findViewById(R.id.create_event_category_event_check_view)
        categoryDropDownSaleCheckView =
            view.findViewById(R.id.create_event_category_sale_check_view)
        categoryDropDownInterestingPlaceCheckView =
            view.findViewById(R.id.create_event_category_interesting_place_check_view)
        categoryDropDownOtherCheckView =
            view.findViewById(R.id.create_event_category_other_check_view)

        //SECOND SCREEN
        name = view.findViewById(R.id.create_event_name_edit_text)
        addressTextView = view.findViewById(R.id.create_event_address_text_view)
        addressEditBtn = view.findViewById(R.id.create_event_address_edit_view)
        dateLinearLayout =
            view.findViewById(R.id.create_event_date_container_linear_layout)
        dateTextView = view.findViewById(R.id.create_event_date_text_view)
        dateArrowView = view.findViewById(R.id.create_event_date_arrow_view)
        fakeCalendarView = view.findViewById(R.id.create_event_fake_calendar)
        dateCalendarContainerLinearLayout =
            view.findViewById(R.id.create_event_date_calendar_container_linear_layout)
        // The second name points at the same container, so code reading either name sees the same
        // view.
        calendarContainerLinearLayout = dateCalendarContainerLinearLayout
        calendarView = view.findViewById(R.id.create_event_date_calendar_view)
        startTimeLinearLayout =
            view.findViewById(R.id.create_event_start_time_linear_layout)
        startTimeFakePickersContainer =
            view.findViewById(R.id.create_event_start_time_fake_pickers_container_linear_layout)
        startTimePickersContainer =
            view.findViewById(R.id.create_event_start_time_pickers_container_linear_layout)
        // The same view under its second name, as with the calendar container above.
        startTimePickersContainerLinearLayout = startTimePickersContainer
        startTimeTextView = view.findViewById(R.id.create_event_start_time_text_view)
        startTimeArrowView = view.findViewById(R.id.create_event_start_time_arrow_view)
        startTimeHourPicker = view.findViewById(R.id.start_time_hours_number_picker)
        startTimeMinutesPicker = view.findViewById(R.id.start_time_minutes_number_picker)

        descriptionEditText =
            view.findViewById(R.id.create_event_description_edit_text)
        peopleCountContainerLinearLayout =
            view.findViewById(R.id.create_event_people_count_container_linear_layout)
        peopleCountEditText =
            view.findViewById(R.id.create_event_people_count_edit_text)
        visibilityAllLinearLayout =
            view.findViewById(R.id.create_event_all_linear_layout)
        visibilityAllFriendsLinearLayout =
            view.findViewById(R.id.create_event_all_friends_linear_layout)
        visibilityAllAcceptFriendsLinearLayout =
            view.findViewById(R.id.create_event_all_accept_friends_linear_layout)
        visibilitySpecificUsersLinearLayout =
            view.findViewById(R.id.create_event_specific_users_linear_layout)
        visibilityAllRadioButton =
            view.findViewById(R.id.create_event_all_radio_button)
        visibilityAllFriendsRadioButton =
            view.findViewById(R.id.create_event_all_friends_radio_button)
        visibilityAllAcceptFriendsRadioButton =
            view.findViewById(R.id.create_event_all_accept_friends_radio_button)
        visibilitySpecificUsersRadioButton =
            view.findViewById(R.id.create_event_specific_users_radio_button)
        visibilitySpecificUsersInfoContainer =
            view.findViewById(R.id.create_event_specific_users_info_container)
        specificUsersCountTextView =
            view.findViewById(R.id.create_event_specific_users_count_text_view)
        // The nullable alias is set only here, so it stays null until the view has been created.
        visibilitySpecificUsersPeopleCountTextView = specificUsersCountTextView
        commentsLinearLayout =
            view.findViewById(R.id.create_event_comments_linear_layout)
        commentsTextView =
            view.findViewById(R.id.create_event_comments_text_view)
        commentsArrowView =
            view.findViewById(R.id.create_event_comments_arrow_view)
        commentsDropdownLinearLayout =
            view.findViewById(R.id.create_event_comments_dropdown_linear_layout)

        commentsAllUsersDropdownBtn =
            view.findViewById(R.id.create_event_all_users_comments_linear_layout)
        commentsAllFriendsDropdownBtn =
            view.findViewById(R.id.create_event_all_friends_comments_linear_layout)
        commentsNobodyDropdownBtn =
            view.findViewById(R.id.create_event_nobody_comments_linear_layout)
        commentsAllUsersCheckView =
            view.findViewById(R.id.create_event_all_users_comments_check_view)
        commentsAllFriendsCheckView =
            view.findViewById(R.id.create_event_all_friends_comments_arrow_view)
        commentsNobodyCheckView =
            view.findViewById(R.id.create_event_nobody_comments_arrow_view)

        //THIRD SCREEN
        moneyCount = view.findViewById(R.id.create_event_money_count_text_view)
        addBalanceBtn = view.findViewById(R.id.create_event_add_balance_card_view)
        addBalanceBackgroundImageView =
            view.findViewById(R.id.create_event_add_balance_background_image_view)
        daysPicker = view.findViewById(R.id.create_event_days_number_picker)
        hoursPicker = view.findViewById(R.id.create_event_hours_number_picker)
        minutesPicker = view.findViewById(R.id.create_event_minutes_number_picker)
        publicationCostTextView =
            view.findViewById(R.id.create_event_publication_cost_text_view)
        timeCostTextView = view.findViewById(R.id.create_event_time_cost_text_view)
        totalCountTextView = view.findViewById(R.id.create_event_total_cost_text_view)
        //FOURTH
        resultGalleryRecyclerView =
            view.findViewById(R.id.create_event_result_result_gallery_recycler_view)
        firstGalleryIndicator = view.findViewById(R.id.first_gallery_indicator)
        secondGalleryIndicator = view.findViewById(R.id.second_gallery_indicator)
        thirdGalleryIndicator = view.findViewById(R.id.third_gallery_indicator)
        fourthGalleryIndicator = view.findViewById(R.id.fourth_gallery_indicator)
        fifthGalleryIndicator = view.findViewById(R.id.fifth_gallery_indicator)
        resultTitleTextView =
            view.findViewById(R.id.create_event_result_title_text_view)
        resultCategoryTextView =
            view.findViewById(R.id.create_event_result_category_text_view)
        resultDescriptionTextView =
            view.findViewById(R.id.create_event_result_description_text_view)
        resultLocationTextView =
            view.findViewById(R.id.create_event_location_text_view)
        resultStartTimeTextView =
            view.findViewById(R.id.create_event_result_start_time_text_view)
        freePlacesLinearLayout =
            view.findViewById(R.id.create_event_free_places_linear_layout)
        freePlacesTextView = view.findViewById(R.id.create_event_free_places_text_view)
        resultVisibilityTextView =
            view.findViewById(R.id.create_event_result_visibility_text_view)
        resultDaysTextView = view.findViewById(R.id.create_event_result_days_text_view)


        nextBtn = view.findViewById(R.id.create_event_next_card_view)
        nextBackground = view.findViewById(R.id.create_event_next_background_image_view)
        nextTextView = view.findViewById(R.id.create_event_next_text_view)
        cancelBtn = view.findViewById(R.id.create_event_cancel_view)

        // Horizontal photo strip on the first screen (orientation 0, no reverse layout).
        galleryRecyclerView.layoutManager = LinearLayoutManager(requireContext(), 0, false)
        galleryRecyclerView.adapter = galleryAdapter

        // The result gallery uses the lazy manager and adapter, so the first access here creates
        // them once the context is available.
        resultGalleryRecyclerView.layoutManager = layoutManager
        resultGalleryRecyclerView.adapter = galleryAdapter2

        // Snapping means the gallery settles on exactly one photo, which is what the five
        // indicator cards track.
        snapHelper.attachToRecyclerView(resultGalleryRecyclerView)
        // An indicator's width before any is selected, which a deselected one returns to.
        firstGalleryIndicator.post { screenWidth = firstGalleryIndicator.width }
        // Every observer is tied to viewLifecycleOwner, so it stops once the view is destroyed and
        // does not touch views that are gone.
        createEventViewModel.resultCount.observe(viewLifecycleOwner,
            ObserverRouter(1, MoneyCountUpdater(this)))
        // PriceConfigHandler, which per the minDays comment sets startDays, receives the eventData
        // values through this observer.
        createEventViewModel.eventData.observe(viewLifecycleOwner,
            LiveDataObserver4(1, PriceConfigHandler(this)))

        // The activity-scoped view model delivers the map location and the post selected for
        // editing.
        eventViewModel.location.observe(viewLifecycleOwner,
            LiveDataObserver(0, MapLocationHandler(this)))
        eventViewModel.selectedEvent.observe(viewLifecycleOwner,
            LiveDataObserver2(0, BindPublicationHandler(this)))


        // The sheet is made hideable before it is hidden, so the form opens with the sheet out of
        // sight.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // SheetSlideCallback receives the sheet's slide and state changes for as long as the view
        // lives.
        bottomSheetBehavior.addBottomSheetCallback(SheetSlideCallback(this))

        // Mode 1 of NavigationClickListener4 is attached to the start-time row further down.
        backBtn.setOnClickListener(NavigationClickListener4(this, 0))

        // These runnables are posted to the views' queues rather than run now, so they run after
        // this method returns, once layout has had a chance to measure the views.
        categoryContainerLinearLayout.post(DispatchRunnable(11, this))
        dropDownDividerLine.post(DropDownTask(this, 0))
        fakeCalendarView.post(m_2(6, this))
        startTimeFakePickersContainer.post(b_2(11, this))
        // The same listener class with modes 1 and 2 serves a category option and a visibility
        // option.
        nextBtn.setOnClickListener(PublishClickListener(this, 0))

        // The first and second screens' scroll views each get a touch handler in mode 2.
        firstScreenScrollView.setOnTouchListener(TouchHandler(2, this))

        // Next starts disabled, and only updateNextButtonState can enable it after the first
        // screen passes its checks.
        nextBtn.isEnabled = false
        // Initializes the date and time labels and the start pickers from the current clock, so
        // the default start is now.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val minutes = calendar.get(Calendar.MINUTE)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        var hourString = hour.toString()
        var minutesString = minutes.toString()

        // Calendar.MONTH counts from 0, hence the +1. Day and month are not zero-padded, so day 5
        // of month index 2 shows as 5.3 followed by the year.
        dateTextView.text = "$day.${month + 1}.$year"
        resultStartTimeTextView.text = "$day.${month + 1}.$year"

        // Hours and minutes are padded to two digits, so 9 and 5 show as 09:05.
        if (hourString.length == 1)
            hourString = "0$hourString"
        if (minutesString.length == 1)
            minutesString = "0$minutesString"

        startTimeTextView.text = "$hourString:$minutesString"
        // The pickers take the raw numbers, so selectedTimeFrom starts at the current minute of
        // the day: 9:05 gives 545.
        startTimeHourPicker.value = hour
        startTimeMinutesPicker.value = minutes

        // Marks the default category 4 before the drop-down is ever opened.
        updateCategoryView()

        // Name and description changes call back into the fragment, which lets screen 0 be checked
        // again as the user types.
        name.addTextChangedListener(DateInputWatcher(this))
        descriptionEditText.addTextChangedListener(ReloadTextWatcher(this))

        // Each category row has its own listener object and mode. The four options match
        // categoryType values 2, 1, 3 and 4 in the order listed.
        categoryLinearLayout.setOnClickListener(ClickDispatchListener(this, 0))
        categoryDropDownEventBtn.setOnClickListener(OptionClickListener(this, 0))
        categoryDropDownSaleBtn.setOnClickListener(PublishClickListener(this, 1))
        categoryDropDownInterestingPlaceBtn.setOnClickListener(ScreenClickListener2(this, 1))
        categoryDropDownOtherBtn.setOnClickListener(CommentsDropdownClickListener(this, 0))


        //TAB 2
        addressEditBtn.setOnClickListener(TabClickListener(this, 0))
        dateLinearLayout.setOnClickListener(FormClickListener(this, 0))
        calendarView.setOnDateChangeListener(CalendarDateListener(this))
        startTimeLinearLayout.setOnClickListener(NavigationClickListener4(this, 1))
        startTimeHourPicker.setOnValueChangedListener(HourChangeListener(9, this))
        startTimeMinutesPicker.setOnValueChangedListener(MinutesChangeListener(this))
        secondScreenScrollView.setOnTouchListener(TouchDispatcher(2, this))
        // Shows the default visibility 1, with the summary label set to match on the next line.
        updateVisibilityView()
        // The result screen starts on the everyone wording, which matches visibilityType 1.
        resultVisibilityTextView.text = getString(R.string.visible_to_everyone)
        visibilityAllLinearLayout.setOnClickListener(ClickHandler(4, this))
        visibilityAllFriendsLinearLayout.setOnClickListener(ClickDispatchListener(this, 1))
        visibilityAllAcceptFriendsLinearLayout.setOnClickListener(OptionClickListener(this, 1))
        visibilitySpecificUsersLinearLayout.setOnClickListener(PublishClickListener(this, 2))
        visibilitySpecificUsersInfoContainer.setOnClickListener(ScreenClickListener2(this, 2))
        peopleCountEditText.addTextChangedListener(ChatTextWatcher(this))
        commentsLinearLayout.setOnClickListener(CommentsDropdownClickListener(this, 1))
        commentsAllUsersDropdownBtn.setOnClickListener(TabClickListener(this, 1))
        commentsAllFriendsDropdownBtn.setOnClickListener(FormClickListener(this, 1))
        commentsNobodyDropdownBtn.setOnClickListener(CommentsClickListener(this, 1))

//TAB 3
        minutesPicker.isEnabled = false
        hoursPicker.isEnabled = false
        // The first cost with the default fields: 10 + (3 − 3) × 5 = 10, until loadPublishCost or
        // PriceConfigHandler changes the prices.
        updateTotalCost()
        // Day picker changes reach the fragment through MultiCallbackAdapter in mode 6.
        daysPicker.setOnValueChangedListener(MultiCallbackAdapter(6, this))
        addBalanceBtn.setOnClickListener(CommentsClickListener(this, 0))
        cancelBtn.setOnClickListener(ScreenClickListener2(this, 0))
    }

    /**
     * Closes the category list by flipping the arrow, fading the list out and shrinking the
     * container by four rows. The list is only hidden and the flags cleared once the height
     * animation ends.
     */
    fun collapseCategories() {
        animateRotation(categoryArrow, 0f, 180f)
        animateLayoutAlpha(categoriesDropDownLinearLayout, 1f, 0f)
        // Four rows of height plus padding: with a row height of 40 and padding of 8 the container
        // shrinks by 4 × 48 = 192 pixels.
        animateHeightChange(categoryContainerLinearLayout,
            ((-collapseStepHeight) * 4) + ((-collapseStepPadding) * 4)) {
            // GONE takes the faded list out of layout, so it stops taking touches.
            categoriesDropDownLinearLayout.visibility = View.GONE
            categoriesExpanded = false;
            categoriesAnimating = false;
        }
    }

    /**
     * Closes the comment-access list, which has three rows. It is not faded, and both open flags
     * are cleared only when the height animation ends.
     */
    fun collapseComments() {
        animateRotation(commentsArrowView, 0f, 180f)
        // Three rows of height plus padding: with the values 40 and 8, the list shrinks by 144
        // pixels.
        animateHeightChange(commentsDropdownLinearLayout,
            ((-collapseStepHeight) * 3) + ((-collapseStepPadding) * 3)) {
            isCommentsOpen = false
            commentsExpanded = false
        }
    }

    /**
     * Changes a view's width by widthDiff pixels over 200 ms, starting from the measured width,
     * through ViewAnimationUpdater2.
     */
    fun animateWidthChange(view: View, widthDiff: Int) {
        val animator =
            ValueAnimator.ofInt(view.measuredWidth, view.measuredWidth + widthDiff)
        animator.duration = 200
        animator.addUpdateListener(ViewAnimationUpdater2(animator, view, 1))
        animator.start()
    }

    /**
     * Enables Next and plays the active-button animation on v. The closing callback clears
     * nextAnimating, and if a check failed in the meantime it disables the button through
     * disableNextAndAnimate.
     */
    fun runAnimation(v: ImageView) {
        // Set before anything else, so a check that arrives while this animation is being set up
        // only records nextBlocked.
        nextAnimating = true
        nextBtn.isEnabled = true
        // The animation is prepared off the main thread: the coroutine starts a separate Thread
        // that runs LoadTask with the drawable and the context of v.
        CoroutineScope(Dispatchers.IO).launch {
            // The lambda passed to AnimationCallbacks reads nextBlocked only when it runs, so a
            // block recorded during the animation is still applied.
            val actions = AnimationCallbacks(DelayedTask(1), v) {
                nextAnimating = false
                if (nextBlocked)
                    disableNextAndAnimate(this@CreateEventFragment, v)
            }
            val second =
                Thread(LoadTask(R.drawable.btn_enter_active_animation, 0, v.context, actions))
            second.start()
        }
    }

    /**
     * Turns a coordinate into a readable address and puts it in both the result label and the
     * address label. If nothing can be found, the text is the raw latitude and longitude joined by
     * a comma.
     */
    fun updateLocationText(lat: Double, lng: Double) {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        val locationAsString = StringBuilder()

        try {
            // Asks for at most one result. The call blocks until the lookup finishes.
            val fromLocation = geocoder.getFromLocation(lat, lng, 1)

            // Missing parts of the address become empty text, so the checks below treat them as
            // absent.
            val city =
                if (fromLocation?.get(0)?.locality != null) fromLocation?.get(0)?.locality else ""
            val street =
                if (fromLocation?.get(0)?.thoroughfare != null) fromLocation?.get(0)?.thoroughfare else ""
            val houseNumber =
                if (fromLocation?.get(0)?.subThoroughfare != null) fromLocation?.get(0)?.subThoroughfare else ""
            val zipCode =
                if (fromLocation?.get(0)?.postalCode != null) fromLocation?.get(0)?.postalCode else ""

            // The pieces join as city, then ", street", then " house number". For a city A, street
            // B and house number 7, the text is "A, B 7".
            if (city!!.isNotEmpty())
                locationAsString.append(city)
            if (street!!.isNotEmpty()) {
                if (city.isNotEmpty())
                    locationAsString.append(", $street")
                else
                    locationAsString.append("$street")
            }
            if (!houseNumber.isNullOrEmpty())
                locationAsString.append(" $houseNumber")
            // The postal code is used only when neither a city nor a street is known.
            if (city.isEmpty() && street.isEmpty()) {
                locationAsString.append("$zipCode")
            }
        } catch (e: Exception) {
        }
        var location: CharSequence = locationAsString.toString()
        // Any exception above, including an empty result list when get(0) is called, leaves the
        // builder empty, which leads to this fallback. For 52.5 and 13.4 the label shows
        // 52.5,13.4.
        if (location.isEmpty()) {
            location = "$lat" + "," + "$lng"
        }
        resultLocationTextView.text = location
        addressTextView.text = location
    }


    /**
     * Shows the chosen category's name and its check mark, and hides the other marks. A
     * categoryType outside 1 to 4 changes nothing.
     */
    fun updateCategoryView() {
        when (categoryType) {
            1 -> {
                categoryTextView.text = getString(R.string.sale)
                categoryDropDownEventCheckView.visibility = View.GONE
                categoryDropDownSaleCheckView.visibility = View.VISIBLE
                categoryDropDownInterestingPlaceCheckView.visibility = View.GONE
                categoryDropDownOtherCheckView.visibility = View.GONE
            }

            2 -> {
                categoryTextView.text = getString(R.string.event)
                categoryDropDownEventCheckView.visibility = View.VISIBLE
                categoryDropDownSaleCheckView.visibility = View.GONE
                categoryDropDownInterestingPlaceCheckView.visibility = View.GONE
                categoryDropDownOtherCheckView.visibility = View.GONE
            }

            3 -> {
                categoryTextView.text = getString(R.string.interesting_place)
                categoryDropDownEventCheckView.visibility = View.GONE
                categoryDropDownSaleCheckView.visibility = View.GONE
                categoryDropDownInterestingPlaceCheckView.visibility = View.VISIBLE
                categoryDropDownOtherCheckView.visibility = View.GONE
            }

            4 -> {
                categoryTextView.text = getString(R.string.other)
                categoryDropDownEventCheckView.visibility = View.GONE
                categoryDropDownSaleCheckView.visibility = View.GONE
                categoryDropDownInterestingPlaceCheckView.visibility = View.GONE
                categoryDropDownOtherCheckView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the check mark for commentsType 1 to 3 and hides the others. Any other value leaves
     * the marks as they are.
     */
    fun updateCommentsView() {
        when (commentsType) {
            1 -> {
                commentsAllUsersCheckView.visibility = View.VISIBLE
                commentsAllFriendsCheckView.visibility = View.GONE
                commentsNobodyCheckView.visibility = View.GONE
            }

            2 -> {
                commentsAllUsersCheckView.visibility = View.GONE
                commentsAllFriendsCheckView.visibility = View.VISIBLE
                commentsNobodyCheckView.visibility = View.GONE
            }

            3 -> {
                commentsAllUsersCheckView.visibility = View.GONE
                commentsAllFriendsCheckView.visibility = View.GONE
                commentsNobodyCheckView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the radio button of the chosen visibility and empties the other three. A value outside
     * 1 to 4 leaves the buttons as they are.
     */
    fun updateVisibilityView() {
        when (visibilityType) {
            1 -> {
                visibilityAllRadioButton.setBackgroundResource(R.drawable.fill_radiobtn)
                visibilityAllFriendsRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilityAllAcceptFriendsRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilitySpecificUsersRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
            }

            2 -> {
                visibilityAllRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilityAllFriendsRadioButton.setBackgroundResource(R.drawable.fill_radiobtn)
                visibilityAllAcceptFriendsRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilitySpecificUsersRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
            }

            3 -> {
                visibilityAllRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilityAllFriendsRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilityAllAcceptFriendsRadioButton.setBackgroundResource(R.drawable.fill_radiobtn)
                visibilitySpecificUsersRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
            }

            4 -> {
                visibilityAllRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilityAllFriendsRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilityAllAcceptFriendsRadioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                visibilitySpecificUsersRadioButton.setBackgroundResource(R.drawable.fill_radiobtn)
            }
        }
    }

    /** The drop-down divider's measured height (DropDownTask mode 0). */
    @JvmField var dropDownDividerHeight = 0

    /**
     * The date section: calendarShown while the calendar is open. calendarAnimating and
     * calendarOpen are set when it starts to open or close; CalendarShowAction clears the first,
     * HideCalendarAction the second.
     */
    @JvmField var calendarShown = false
    @JvmField var calendarAnimating = false
    @JvmField var calendarOpen = false

    /** The start-time section: the pickers are shown, or are opening or closing. */
    @JvmField var isStartTimePickerShown = false
    @JvmField var isEndTimePickerShown = false
    @JvmField var isStartTimeAnimating = false

    // Names the wizard's next button (PublishClickListener) uses for the state above.
    var currentStep: Int
        get() = currentScreen
        set(value) { currentScreen = value }
    /**
     * The same value as categoryType, exposed under a second name.
     */
    var selectedCategory: Int
        get() = categoryType
        set(value) { categoryType = value }
    val peopleCountContainer: LinearLayout get() = peopleCountContainerLinearLayout
    val resultTitle: TextView get() = resultTitleTextView
    val resultDescription: TextView get() = resultDescriptionTextView
    val resultFreePlacesLinearLayout: LinearLayout get() = freePlacesLinearLayout
    val resultFreePlacesTextView: TextView get() = freePlacesTextView
    val selectedPhotos: ArrayList<String> get() = selectedCities

    /** The coins the publication costs, as the last loadPublishCost worked out. */
    val publishCost: Int get() = totalCost

    /** The chosen start day. */
    val selectedDateFrom: Date get() = visibleDate

    /** The chosen start time, in minutes after midnight. */
    val selectedTimeFrom: Int get() = startTimeHourPicker.value * 60 + startTimeMinutesPicker.value

    /** The last day: the start day plus the chosen number of days. */
    val selectedDateTo: Date get() = Date(visibleDate.time + selectedDays * 24L * 60 * 60 * 1000)

    /** The event ends at the time of day it starts. */
    val selectedTimeTo: Int get() = selectedTimeFrom

    /**
     * Second names for the view updates, called by the listeners attached in onViewCreated.
     */
    fun updateCategoryButtons() = updateCategoryView()

    /** After a category is picked from the list: the list closes and Next is checked again. */
    fun updateCategoryFields() {
        // Closing first and checking second means Next is judged against the category just stored,
        // for example the people count that category 2 requires.
        collapseCategories()
        updateNextButtonState()
    }

    /**
     * Repaints the visibility radio buttons from visibilityType.
     */
    fun updateVisibilityButtons() = updateVisibilityView()

    /** Marks the first photo of the preview gallery as the one shown. */
    fun updateGalleryIndicators() = animateIndicator(firstGalleryIndicator)

    /** The comments list is open (CommentsDropdownExpandCallback sets it, collapseComments clears it). */
    @JvmField var isCommentsOpen = false

    /** The width of an unselected gallery indicator (GalleryIndicatorScrollListener). */
    @JvmField var screenWidth = 0

    // commentAccess, startPrice and visibilityList under the names this screen's own code uses.
    var commentsType: Int
        get() = commentAccess
        set(value) { commentAccess = value }
    var publicationCost: Int
        get() = startPrice
        set(value) { startPrice = value }
    var visibleUsers: List<UserProfile>
        get() = visibilityList
        set(value) { visibilityList = value }

    /** The first day count, which the publication price covers (PriceConfigHandler sets it). */
    var minDays: Int
        get() = startDays
        set(value) { startDays = value }

    // The photo list (selectedCities) under the names the photo and publication handlers read.
    @JvmField val galleryList = selectedCities
    @JvmField val galleryPreviews = selectedCities
    @JvmField val selectedTags = selectedCities
    @JvmField val selectedPhotoUris = selectedCities

    // The names the category and comments option listeners give to the updates above.
    fun updateModeViews() = collapseCategories()
    fun refreshForm() = updateCategoryView()
    fun updateFilterViews() = updateCommentsView()
    fun loadComments() = collapseComments()

    /** After a photo is added: Next is checked again. */
    fun refreshPhotos() = updateNextButtonState()

    /**
     * Reads the prices from constants/eventData (startPrice covers the first startDays days,
     * dayPrice each day after) and works out the cost of the chosen days. Runs off the main thread.
     */
    suspend fun loadPublishCost() {
        // Tasks.await blocks the calling thread and throws when called on the main thread, so this
        // function must run on a background dispatcher. Any failure yields null, which leaves the
        // current prices unchanged.
        val prices = try {
            Tasks.await(createEventViewModel.eventInteractor.mediaUploader.firestore
                .collection("constants").document("eventData").get())
        } catch (e: Exception) {
            null
        }
        // Price fields and labels are updated on the main thread.
        withContext(Dispatchers.Main) {
            if (prices != null) {
                (prices.get("statrtPrice") as? Number)?.let { publicationCost = it.toInt() }
                (prices.get("dayPrice") as? Number)?.let { extraDayPrice = it.toInt() }
            }
            // The text is not updated once the fragment has no view. A price value that is not a
            // number is skipped and the old price kept.
            if (view != null) updateTotalCost()
        }
    }

    /**
     * Publishes a new event at the chosen place (events/{auto}), uploads its photos and videos into
     * its gallery once written (EventMediaUploader), and takes its cost off the user's coins.
     */
    fun createEvent(dateFrom: Date, timeFrom: Int, dateTo: Date, timeTo: Int, people: Int) {
        // The same Firestore instance is used both to write the post and to run the coin
        // transaction.
        val uploader = createEventViewModel.eventInteractor.mediaUploader
        val firestore = uploader.firestore
        // A missing current user only leaves the creator's avatar and name empty. A missing auth
        // uid, on the next line, cancels the whole call without writing anything.
        val user = MapFragment.currentUser
        val uid = FirebaseAuth.getInstance().uid ?: return
        // document() creates a new reference with an automatically generated id, without touching
        // the server.
        val eventDocument = firestore.collection("events").document()
        // The id field is a separate random UUID, not the document id, and updateEventStartEnd
        // looks posts up by it. Category, comment access and visibility are converted by helpers
        // before they are stored, and likes, dislikes and views start at 0.
        val event = mapOf(
            "category" to TypeHash.ordinal(categoryType),
            "commentAccess" to ViewUtils.mapStatus(commentsType),
            "creatorAva" to (user?.avatarDbPath ?: ""),
            "creatorName" to (user?.userName ?: ""),
            "creatorUid" to uid,
            "description" to descriptionEditText.text.toString(),
            "expiration" to Timestamp(atTime(dateTo, timeTo)),
            "id" to UUID.randomUUID().toString(),
            "location" to GeoPoint(latitude, longitude),
            "maxPeople" to people,
            "name" to name.text.toString(),
            "startDate" to Timestamp(atTime(dateFrom, timeFrom)),
            "visibilitList" to visibleUsers.map { it.uid },
            "visibilityType" to TypeHash.ordinal(visibilityType),
            "likes" to 0,
            "dislikes" to 0,
            "views" to 0
        )
        // Photos are uploaded only after the write succeeds, from a copy of the list taken at this
        // call, so later edits to selectedCities do not change what gets uploaded.
        eventDocument.set(event)
            .addOnSuccessListener(IndexedConsumer(1, EventGalleryUploadListener(uploader, ArrayList<Any>(selectedPhotos), eventDocument)))
        // The coin transaction starts right after the write is requested and does not wait for its
        // result. It takes totalCost as read at this moment.
        firestore.runTransaction(DecrementCoinsTransaction(firestore.collection("users").document(uid), totalCost))
    }

    /**
     * Moves an existing event (found by its "id") to the chosen start and end and sets its number
     * of places; the extra days are paid for in coins.
     */
    fun updateEventStartEnd(id: String, dateFrom: Date, timeFrom: Int, dateTo: Date, timeTo: Int, people: Int) {
        // As in createEvent, nothing happens without a signed-in uid.
        val firestore = createEventViewModel.eventInteractor.mediaUploader.firestore
        val uid = FirebaseAuth.getInstance().uid ?: return
        // The cost is captured now, so changes to totalCost before the query returns do not change
        // the charge.
        val cost = totalCost
        // Every document whose id field matches gets the new start, expiration and maxPeople. If
        // none match, no post is updated.
        firestore.collection("events").whereEqualTo("id", id).get().addOnSuccessListener { result ->
            for (document in result.documents) {
                document.reference.update(
                    mapOf(
                        "startDate" to Timestamp(atTime(dateFrom, timeFrom)),
                        "expiration" to Timestamp(atTime(dateTo, timeTo)),
                        "maxPeople" to people
                    )
                )
            }
            // The charge runs once the query succeeds and only when the cost is positive, whether
            // or not any document matched. A zero or negative cost charges nothing.
            if (cost > 0) firestore.runTransaction(DecrementCoinsTransaction(firestore.collection("users").document(uid), cost))
        }
    }

    /** The day of date at minutes after midnight. */
    private fun atTime(date: Date, minutes: Int): Date = Calendar.getInstance().apply {
        // Keeps the day of date and replaces the time of day with the given minutes, with seconds
        // and milliseconds set to 0. For 870 minutes the result is 14:30:00.000 on that day.
        // Calendar is lenient by default, so 1500 minutes gives hour 25, which rolls over to 01:00
        // the next day.
        time = date
        set(Calendar.HOUR_OF_DAY, minutes / 60)
        set(Calendar.MINUTE, minutes % 60)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
