/*
 * Runs the account settings screen: it fills the fields from the loaded profile, tracks edits
 * against that profile and turns the apply button on only when something differs. Edits arrive
 * through click listeners, text watchers and two bottom sheets, a photo picker and a hobby picker,
 * and most of them end in checkChanges, which compares the screen with myUser and either starts
 * the button's animation or disables the button. Picked media go into photoPaths as maps holding a
 * preview path under key2 and a duration under key3. addMedia, deleteImage, refreshImages and
 * updateImageContainers keep the four image slots, their delete buttons and their time badges in
 * step with that list. Hobby choices are kept in selectedHobbies, capped at five, and shown by
 * three adapters for categories 0, 1 and 2; many one-line members near the end forward to these
 * same fields and methods.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.zalritra.heavenappandroid.R
import app.ui.handlers.HobbyAdapter
import app.ui.handlers.PhotoPickerAdapter
import imaging.ImageLoadHelper
import utils.ImageUtils as MediaUtils
import app.model2.HobbyEntity
import models.PhotoSelection
import app.model2.UserProfile
import app.social.UidViewModel
import app.social.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AnimationCallbacks as AnimatedDrawableCallback
import unnamed.LoadTask as AnimatedDrawableLoader
import app.ui2.MapFragment.Companion as ProfileHolder
import app.ui2.AvatarPhotoPickers as AvatarPhotoPickerFragment
import app.camera.TypeHash
import androidx.lifecycle.MutableLiveData

/**
 * Implements EventCallbacks for the photo picker and StringCallback for the hobby adapters. Every
 * lateinit view below is bound in onViewCreated, so reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class AccountSettingsFragment : Fragment(R.layout.fragment_account_settings), EventCallbacks, StringCallback {
    //region Все вью
    lateinit var mainLinearLayout: LinearLayout

    lateinit var backBtn: View

    lateinit var qrCode: View

    /**
     * Visible only while the scroll view is scrolled away from its top; the scroll listener in
     * onViewCreated toggles it.
     */
    lateinit var topShadowView: View
    // The same shadow view under the name the Java scroll listener reads
    @JvmField var scrollViewTopShadowView: View? = null

    lateinit var scrollView: NestedScrollView

    lateinit var avatarImageView: ImageView
    /**
     * Shows the profile's initials; it is hidden once the avatar image listener fires.
     */
    lateinit var avatarTextView: TextView
    lateinit var avatarEditView: View

    lateinit var nicknameEditText: EditText

    lateinit var descriptionEditText: EditText

    /**
     * Tapping one of these stores a value in hobbyIndex, which writes sexSelected: 2 for the
     * not-chosen card, 0 for man and 1 for woman.
     */
    lateinit var sexNotChosenCardView: MaterialCardView
    lateinit var sexManCardView: MaterialCardView
    lateinit var sexWomanCardView: MaterialCardView

    lateinit var ageEditText: EditText

    /**
     * The scrolling row that showSection(5) brings into view.
     */
    lateinit var zodiacScrollView: HorizontalScrollView
    /**
     * Thirteen zodiac cards. Their listeners store positions 0 (not chosen) to 12 in zodiacIndex,
     * outline the tapped card and clear the outline of the other twelve.
     */
    lateinit var zodiacNotChosenBtn: MaterialCardView
    lateinit var zodiacAriesBtn: MaterialCardView
    lateinit var zodiacTaurusBtn: MaterialCardView
    lateinit var zodiacGeminiBtn: MaterialCardView
    lateinit var zodiacCancerBtn: MaterialCardView
    lateinit var zodiacLeoBtn: MaterialCardView
    lateinit var zodiacVirgoBtn: MaterialCardView
    lateinit var zodiacLibraBtn: MaterialCardView
    lateinit var zodiacScorpioBtn: MaterialCardView
    lateinit var zodiacSagittariusBtn: MaterialCardView
    lateinit var zodiacCapricornBtn: MaterialCardView
    lateinit var zodiacAquariusBtn: MaterialCardView
    lateinit var zodiacPiscesBtn: MaterialCardView

    /**
     * Tapping the vertical layout opens the hobby picker, and showSection(6) scrolls to it.
     */
    lateinit var hobbiesVerticalLinearLayout: LinearLayout
    lateinit var hobbiesHorizontalFirstLinearLayout: LinearLayout
    lateinit var hobbiesHorizontalSecondLinearLayout: LinearLayout
    lateinit var hobbiesHorizontalThirdLinearLayout: LinearLayout
    lateinit var hobbiesHorizontalFourthLinearLayout: LinearLayout
    lateinit var hobbiesHorizontalFifthLinearLayout: LinearLayout

    /**
     * Each container opens the photo picker sheet at its peek height; which of them is visible
     * depends on how many items photoPaths holds.
     */
    lateinit var firstAddImageContainer: FrameLayout
    lateinit var secondAddImageContainer: FrameLayout
    lateinit var thirdAddImageContainer: FrameLayout
    lateinit var fourthAddImageContainer: FrameLayout

    /**
     * These call deleteImage(0) to deleteImage(3), matching slot positions.
     */
    lateinit var firstImageDeleteBtn: View
    lateinit var secondImageDeleteBtn: View
    lateinit var thirdImageDeleteBtn: View
    lateinit var fourthImageDeleteBtn: View

    /**
     * Time badges, shown by updateImageContainers for items that are mp4 or carry a nonzero stored
     * duration.
     */
    lateinit var firstImageTimeCardView: CardView
    lateinit var secondImageTimeCardView: CardView
    lateinit var thirdImageTimeCardView: CardView
    lateinit var fourthImageTimeCardView: CardView

    lateinit var firstImageTimeTextView: TextView
    lateinit var secondImageTimeTextView: TextView
    lateinit var thirdImageTimeTextView: TextView
    lateinit var fourthImageTimeTextView: TextView

    /**
     * Glide loads each slot's preview path into these views; deleteImage clears all four before
     * refreshImages reloads the items that remain.
     */
    lateinit var firstImageView: ImageView
    lateinit var secondImageView: ImageView
    lateinit var thirdImageView: ImageView
    lateinit var fourthImageView: ImageView

    /**
     * isLocationValid checks only whether this field is non-empty.
     */
    lateinit var locationEditText: EditText
    lateinit var locationClickableView: View

    lateinit var changePassLinearLayout: LinearLayout

    lateinit var cancelBtn: View

    /**
     * Starts disabled. The callback built in runButtonAnimation enables it after checkChanges
     * finds a difference; a tap on it, the save result and a no-difference check disable it again.
     */
    lateinit var applyChangesCardViewView: CardView
    lateinit var enterBtnImageView: ImageView
    lateinit var enterTextView: TextView

    /**
     * Lazy because the sheet view exists only after onViewCreated binds it, so the first read has
     * to come after that binding.
     */
    val photoPickerBehavior by lazy {
        BottomSheetBehavior.from(photoPickerBottomSheetLinearLayout)
    }
    lateinit var photoPickerBottomSheetLinearLayout: LinearLayout

    /**
     * Same lazy rule as photoPickerBehavior; bottomSheetBehavior returns this same object.
     */
    val hobbyPickerBehavior by lazy {
        BottomSheetBehavior.from(hobbyPickerBottomSheetLinearLayout)
    }
    lateinit var hobbyPickerBottomSheetLinearLayout: LinearLayout
    //endregion

    val photoPickerAdapter by lazy {
        // Built on first use with viewLifecycleOwner, which exists only while the view does. Its
        // first use is where onViewCreated attaches it to the picker recycler view.
        PhotoPickerAdapter(requireContext(), this, viewLifecycleOwner)
    }
    lateinit var dialogPhotoPickerRecyclerView: RecyclerView
    /**
     * Overlay shown while either sheet is open; each sheet's hidden state hides it again.
     */
    lateinit var foregroundImageView: ImageView
    lateinit var hobbySportRecyclerView: RecyclerView
    lateinit var hobbyRecyclerView: RecyclerView
    lateinit var hobbyPreferencesRecyclerView: RecyclerView
    /**
     * One adapter per hobby category, 0, 1 and 2 in this order, which is how openHobbyPicker fills
     * them and onHobbyClicked picks one to deselect. Each gets this fragment as its callback.
     */
    val hobbyAdapterSport = HobbyAdapter(this)
    val hobbyAdapterMain = HobbyAdapter(this)
    val hobbyAdapterPreferences = HobbyAdapter(this)
    /**
     * Becomes clickable through the callback set up in runHobbyEnterAnimation.
     */
    lateinit var hobbyEnterBtn: CardView
    lateinit var hobbyEnterBackground: ImageView
    lateinit var hobbyPickerCancelBtn: View

    /**
     * Read once, when the fragment is constructed: the shared current user if one is set,
     * otherwise an empty profile. myUser reads and writes this same field, and the apply handler
     * replaces it from ProfileHolder after saving.
     */
    @JvmField
    var currentUser = ProfileHolder.currentUser ?: UserProfile()
    /**
     * checkChanges counts any non-empty value as a change.
     */
    var selectedImagePath: String = ""
    /**
     * -1 means the zodiac has not been touched, so zodiacSign falls back to the profile's value. 0
     * is the not-chosen card and 1 to 12 are the signs, as the card listeners set them.
     */
    @JvmField
    var zodiacIndex = -1
    /**
     * -1 until a sex card is tapped, then 0 for man, 1 for woman and 2 for not chosen. It is read
     * and written through hobbyIndex.
     */
    @JvmField
    var sexSelected = -1
    /**
     * Ordered media list behind photoPaths. Each entry maps key2 to a path string and key3 to a
     * duration, which addMedia sets to 0 for anything that is not mp4. An entry's index is its
     * slot, and addMedia stops adding once four entries are held.
     */
    @JvmField
    val galleryItems = ArrayList<Map<String, Any>>()
    /**
     * The whole hobby catalogue, reached as selectedHobbiesAll. The hobbies observer fills it, and
     * onHobbyClicked searches it by name.
     */
    @JvmField
    val hobbies = ArrayList<HobbyEntity>()
    /**
     * Chosen hobbies in the order they were picked, oldest first; onHobbyClicked keeps at most
     * five by dropping index 0.
     */
    @JvmField
    val selectedHobbies = ArrayList<HobbyEntity>()
    /**
     * Resolved through Koin and scoped to this fragment; uidViewModel is shared with the host
     * activity.
     */
    val userProfileViewModel: UserProfileViewModel by viewModel()
    val uidViewModel: UidViewModel by activityViewModels()
    /**
     * Slot flags. addMedia sets them as slots fill, refreshImages recomputes them from photoPaths,
     * and the *CheckPassed getters expose them.
     */
    var hasFirstImage = false
    var hasSecondImage = false
    var hasThirdImage = false
    var hasFourthImage = false
    /**
     * checkChanges recomputes the first two; all three are reset to false when the update result
     * arrives.
     */
    var nicknameChanged = false
    var descriptionChanged = false
    var ageChanged = false
    /**
     * onDestroy sets this, and checkChanges also writes it: true when nothing differs, false when
     * something does.
     */
    @JvmField
    var isDestroyed = false

    /**
     * onActivityResult reads this for request code 300.
     */
    private lateinit var imageUri: Uri

    /**
     * Opens the system page with this app's details, addressed by a package: URI built from the
     * activity's package name, then hides the photo picker. The !! calls throw a
     * NullPointerException if the fragment is detached.
     */
    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        intent.data = uri
        context!!.startActivity(intent)
        photoPickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Hides the picker, then stacks the shared picker screen over the main container with a
     * back-stack entry, so back returns here. Both callbacks passed here are empty, so media
     * picked through this route never reaches addMedia.
     */
    override fun openCamera() {
        photoPickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        parentFragmentManager.beginTransaction()
            .add(
                R.id.main_fragment_container,
                AvatarPhotoPickerFragment.newInstance(videoCallback = { }, onPhotoSelectCallback = { })
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Closes the sheet and adds the picked path like any other media; addMedia ignores it once
     * four items are held.
     */
    override fun onPhotoSelected(e: PhotoSelection) {
        photoPickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        val selectedImagePathFromDialog = e.imagePath

        addMedia(selectedImagePathFromDialog)
    }

    override fun onPickerClosed() {}

    // The photo picker's calls (EventCallbacks) and the hobby list's (StringCallback), routed to
    // the handlers above.
    override fun onCancel() = openCamera()

    override fun onConfirm() = openAppSettings()

    override fun onItemSelected(photoPickerEntity: app.model2.PhotoPickerEntity) = onPhotoSelected(photoPickerEntity)

    override fun onRefresh() = onPickerClosed()

    override fun accept(str: String) = onHobbyClicked(str)

    /**
     * Appends one media path to photoPaths and draws it in the first slot whose flag is still
     * false. Only the exact MIME type video/mp4 counts as video; its duration is read and stored
     * as an Int. Example: with two items held, a new mp4 is appended at index 2 and, since flags
     * one and two are set, it loads into the third image view.
     */
    fun addMedia(path: String) {
        // Four is the slot count, so a fifth path is dropped with no message.
        if (photoPaths.size >= 4) return
        val selectedImagePathFromDialog = path
        // The MIME type kept in permissionCheck is read from a URI parsed from the path.
        val permissionCheck = MediaUtils.getMimeType(requireContext(), Uri.parse(selectedImagePathFromDialog))
        if (permissionCheck == "video/mp4") {
            var mediaTime: Long = 0
            // When getDuration returns null, mediaTime stays 0. The Long is narrowed with toInt
            // when it is stored.
            MediaUtils.getDuration(requireContext(), selectedImagePathFromDialog)?.let {
                mediaTime = it.toLong()
            }
            photoPaths.add(
                mapOf(
                    key2 to selectedImagePathFromDialog,
                    key3 to mediaTime.toInt()
                )
            )
        } else {
            photoPaths.add(
                mapOf(
                    key2 to selectedImagePathFromDialog,
                    key3 to 0
                )
            )
        }
        // The first unset flag picks the image view. refreshImages sets the flags for indices 0 up
        // to size minus 1, so after it has run, the flag chosen here is the one at the index just
        // appended.
        if (!hasFirstImage) {
            hasFirstImage = true
            if (MediaUtils.getMimeType(requireContext(), Uri.parse(selectedImagePathFromDialog)) == "video/mp4") {
                firstImageTimeCardView.visibility = View.VISIBLE
            }
            // Called after the entry is already in photoPaths, so updateImageContainers sees the
            // new size when it moves the add container on and rebuilds every badge.
            updateImageContainers()

            Glide
                .with(requireContext())
                .load(selectedImagePathFromDialog)
                .into(firstImageView)
        } else if (!hasSecondImage) {
            hasSecondImage = true
            if (MediaUtils.getMimeType(requireContext(), Uri.parse(selectedImagePathFromDialog)) == "video/mp4") {
                secondImageTimeCardView.visibility = View.VISIBLE
            }
            updateImageContainers()

            Glide
                .with(requireContext())
                .load(selectedImagePathFromDialog)
                .into(secondImageView)
        } else if (!hasThirdImage) {
            hasThirdImage = true
            if (MediaUtils.getMimeType(requireContext(), Uri.parse(selectedImagePathFromDialog)) == "video/mp4") {
                thirdImageTimeCardView.visibility = View.VISIBLE
            }
            updateImageContainers()

            Glide
                .with(requireContext())
                .load(selectedImagePathFromDialog)
                .into(thirdImageView)
        } else if (!hasFourthImage) {
            hasFourthImage = true
            if (MediaUtils.getMimeType(requireContext(), Uri.parse(selectedImagePathFromDialog)) == "video/mp4") {
                fourthImageTimeCardView.visibility = View.VISIBLE
            }
            updateImageContainers()

            Glide
                .with(requireContext())
                .load(selectedImagePathFromDialog)
                .into(fourthImageView)
        }
    }

    /**
     * Toggles a hobby by display name. A selected name is removed; an unselected one is looked up
     * in the catalogue and appended. Example: with [a, b, c, d, e] selected, tapping f deselects a
     * in its category's adapter and leaves [b, c, d, e, f], while tapping c leaves [a, b, d, e].
     */
    override fun onHobbyClicked(s: String) {
        // Searches the whole catalogue across categories; if two entries share a name, the first
        // one is used.
        val selectedHobby = selectedHobbiesAll.firstOrNull { it.name == s }

        // Membership is tested by name on the current selection, not by entity.
        if (selectedHobbies.map { it.name }.contains(s)) {
            if (selectedHobby != null) selectedHobbies.remove(selectedHobby)
        } else {
            // At most five hobbies: the oldest one is dropped and unselected in its adapter
            if (selectedHobbies.size > 4) {
                // The category picks the adapter that shows the dropped hobby as unselected; a
                // category outside 0 to 2 removes it from the list only.
                when(selectedHobbies[0].category) {
                    0 -> hobbyAdapterSport.deselectHobby(selectedHobbies[0].name)
                    1 -> hobbyAdapterMain.deselectHobby(selectedHobbies[0].name)
                    2 -> hobbyAdapterPreferences.deselectHobby(selectedHobbies[0].name)
                }
                selectedHobbies.removeAt(0)
            }
            if (selectedHobby != null) selectedHobbies.add(selectedHobby)
        }
    }

    /**
     * Compares the screen with myUser, stores the change flags and sets the apply button. On a
     * difference it starts the button animation, whose callback enables the button; otherwise it
     * disables the button and greys its text at once. The returned value is what validateFields
     * passes to the save.
     */
    fun checkChanges(): Boolean {
        // A non-empty field differs when it does not parse to the profile's age, so "abc" differs
        // from any set age. An empty field differs unless the profile's age is -1. Example:
        // profile 25 with "25" gives false; with "" it gives true.
        val isAgeNotNull = (if (ageEditText.text.toString().isNotEmpty()) myUser.age != ageEditText.text.toString().toIntOrNull() else myUser.age != -1)
        nicknameChanged = myUser.userName != nicknameEditText.text.toString()
        descriptionChanged = myUser.description != descriptionEditText.text.toString()
        // Holds whether the sex to save (selectedOption) differs from the profile's sex ordinal.
        // selectedOption is the profile's own value until a sex card is tapped, so until then this
        // is false.
        val isHobbyChanged = myUser.sex.ordinal != selectedOption
        // zodiacIndex uses 0 for "not chosen" and 1 to 12 from Aries to Pisces; zodiacSign maps it
        // to the order of myUser.zodiac ordinals, and -1 to the profile's own value.
        val isZodiacChanged = myUser.zodiac.ordinal != zodiacSign
        val targetHobbyIDs = selectedHobbies.map { it.id }

        // Compares hobby ids as sets, with each side required to contain all of the other, so
        // order and repeats make no difference. Example: profile [h1, h2] and selection [h2, h1]
        // give false; selection [h1] gives true.
        val isHobbiesChanged = !myUser.hobbies.containsAll(targetHobbyIDs) || !targetHobbyIDs.containsAll(myUser.hobbies)

        // One true flag is enough. A picked city counts whenever selectedCityId is non-empty,
        // without comparing it with the profile's city.
        val needChanges = (
            nicknameChanged || descriptionChanged || ageChanged || isAgeNotNull ||
            isHobbyChanged || isZodiacChanged || isHobbiesChanged || selectedImagePath.isNotEmpty() || selectedCityId.isNotEmpty())

        if (needChanges) {
            isDestroyed = false
            hobbyEnterBtnDisabled = false
            // The button is enabled through the callback in runButtonAnimation, not on this line.
            runButtonAnimation(enterBtnImageView, R.drawable.btn_active_animation)
        } else {
            isDestroyed = true
            hobbyEnterBtnDisabled = true
            // Disabling happens at once, and the text takes the not-active colour.
            applyChangesCardViewView.isEnabled = false
            applyChangesCardViewView.isClickable = false
            enterTextView.setTextColor(ResourcesCompat.getColor(resources, R.color.enter_text_not_active, null))
        }

        return needChanges
    }

    /**
     * checkChanges, the hobby apply button and the save result write this flag; cancelBtn's
     * listener reads it.
     */
    var hobbyEnterBtnDisabled = false

    /**
     * Puts the zodiac back to untouched (-1), so zodiacSign falls back to the profile's value; it
     * removes every card's outline and then rechecks changes.
     */
    fun clearZodiacSelection() {
        zodiacIndex = -1

        zodiacNotChosenBtn.strokeWidth = 0
        zodiacAriesBtn.strokeWidth = 0
        zodiacTaurusBtn.strokeWidth = 0
        zodiacGeminiBtn.strokeWidth = 0
        zodiacCancerBtn.strokeWidth = 0
        zodiacLeoBtn.strokeWidth = 0
        zodiacVirgoBtn.strokeWidth = 0
        zodiacLibraBtn.strokeWidth = 0
        zodiacScorpioBtn.strokeWidth = 0
        zodiacSagittariusBtn.strokeWidth = 0
        zodiacCapricornBtn.strokeWidth = 0
        zodiacAquariusBtn.strokeWidth = 0
        zodiacPiscesBtn.strokeWidth = 0

        checkChanges()
    }

    /**
     * Removes the media at slot id (0 to 3) and redraws the rest shifted down one slot. All four
     * views are cleared first because refreshImages loads only the indices still in the list, so
     * the last slot would otherwise keep its old picture. Example: deleting 1 from [A, B, C]
     * leaves A in slot 0, C in slot 1 and slot 2 empty.
     */
    fun deleteImage(id: Int) {
        firstImageView.setImageResource(0)
        secondImageView.setImageResource(0)
        thirdImageView.setImageResource(0)
        fourthImageView.setImageResource(0)

        when(id) {
            0 -> firstImageTimeCardView.visibility = View.GONE
            1 -> secondImageTimeCardView.visibility = View.GONE
            2 -> thirdImageTimeCardView.visibility = View.GONE
            3 -> fourthImageTimeCardView.visibility = View.GONE
        }
        // An id at or past photoPaths.size makes removeAt throw; updateImageContainers shows
        // delete buttons only on filled slots.
        photoPaths.removeAt(id)
        refreshImages()
    }

    /**
     * Hides the soft keyboard for this fragment's window. requireView throws if it is called after
     * the view is gone.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Refills the three category adapters, each with its category's catalogue names and the names
     * already selected in it, which selectedHobbyNames derives from the selected ids. It then runs
     * the hobby button's animation, shows the overlay and expands the sheet.
     */
    fun openHobbyPicker() {
        hobbyAdapterSport.setData(0, ArrayList(selectedHobbiesAll.filter { it.category == 0 }.map { it.name }), this@AccountSettingsFragment.selectedHobbyNames(0, this@AccountSettingsFragment.selectedHobbiesAll, ArrayList(this@AccountSettingsFragment.selectedHobbies.map { it.id })))
        hobbyAdapterMain.setData(1, ArrayList(selectedHobbiesAll.filter { it.category == 1 }.map { it.name }), this@AccountSettingsFragment.selectedHobbyNames(1, this@AccountSettingsFragment.selectedHobbiesAll, ArrayList(this@AccountSettingsFragment.selectedHobbies.map { it.id })))
        hobbyAdapterPreferences.setData(2, ArrayList(selectedHobbiesAll.filter { it.category == 2 }.map { it.name }), this@AccountSettingsFragment.selectedHobbyNames(2, this@AccountSettingsFragment.selectedHobbiesAll, ArrayList(this@AccountSettingsFragment.selectedHobbies.map { it.id })))

        runHobbyEnterAnimation()
        foregroundImageView.visibility = View.VISIBLE
        hobbyPickerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Acts only on request code 300 with RESULT_OK, adding the URI kept in imageUri like any
     * picked media. Exceptions are printed and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val cameraOutput = requireActivity()
                    addMedia(imageUri.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    /**
     * Binds every view, subscribes to the view models, sets up the recycler views, listeners and
     * both bottom sheets, then asks for the hobby catalogue. The observers use viewLifecycleOwner,
     * so they stop with the view rather than with the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region View Binding
        mainLinearLayout = view.findViewById(R.id.account_settings_main_linear_layout)

        backBtn = view.findViewById(R.id.account_settings_back_view)

        qrCode = view.findViewById(R.id.account_settings_qr_code)

        topShadowView = view.findViewById(R.id.account_settings_top_shadow)
        scrollViewTopShadowView = topShadowView

        scrollView = view.findViewById(R.id.account_settings_scroll_view)

        avatarImageView = view.findViewById(R.id.account_settings_avatar)
        avatarTextView = view.findViewById(R.id.account_settings_image_text_view)
        avatarImageTextView = avatarTextView
        avatarEditView = view.findViewById(R.id.account_settings_edit_avatar_container)

        nicknameEditText = view.findViewById(R.id.account_settings_nickname_edit_text)

        descriptionEditText = view.findViewById(R.id.account_settings_description_edit_text)

        sexNotChosenCardView = view.findViewById(R.id.info_other_sex_card_view)
        sexManCardView = view.findViewById(R.id.info_man_sex_card_view)
        sexWomanCardView = view.findViewById(R.id.info_woman_sex_card_view)

        ageEditText = view.findViewById(R.id.account_settings_age_edit_text)

        zodiacScrollView = view.findViewById(R.id.account_settings_zodiac_scroll_view)
        zodiacNotChosenBtn = view.findViewById(R.id.zodiac_not_chosen_card_view)
        zodiacAriesBtn = view.findViewById(R.id.zodiac_aries_card_view)
        zodiacTaurusBtn = view.findViewById(R.id.zodiac_taurus_card_view)
        zodiacGeminiBtn = view.findViewById(R.id.zodiac_gemini_card_view)
        zodiacCancerBtn = view.findViewById(R.id.zodiac_cancer_card_view)
        zodiacLeoBtn = view.findViewById(R.id.zodiac_leo_card_view)
        zodiacVirgoBtn = view.findViewById(R.id.zodiac_virgo_card_view)
        zodiacLibraBtn = view.findViewById(R.id.zodiac_libra_card_view)
        zodiacScorpioBtn = view.findViewById(R.id.zodiac_scorpio_card_view)
        zodiacSagittariusBtn = view.findViewById(R.id.zodiac_sagittarius_card_view)
        zodiacCapricornBtn = view.findViewById(R.id.zodiac_capricorn_card_view)
        zodiacAquariusBtn = view.findViewById(R.id.zodiac_aquarius_card_view)
        zodiacPiscesBtn = view.findViewById(R.id.zodiac_pisces_card_view)

        hobbiesVerticalLinearLayout = view.findViewById(R.id.hobbies_vertical_linear_layout)
        hobbiesHorizontalFirstLinearLayout = view.findViewById(R.id.hobbies_horizontal_first_linear_layout)
        hobbiesHorizontalSecondLinearLayout = view.findViewById(R.id.hobbies_horizontal_second_linear_layout)
        hobbiesHorizontalThirdLinearLayout = view.findViewById(R.id.hobbies_horizontal_third_linear_layout)
        hobbiesHorizontalFourthLinearLayout = view.findViewById(R.id.hobbies_horizontal_fourth_linear_layout)
        hobbiesHorizontalFifthLinearLayout = view.findViewById(R.id.hobbies_horizontal_fifth_linear_layout)

        firstAddImageContainer = view.findViewById(R.id.account_settings_first_image_add_container)
        secondAddImageContainer = view.findViewById(R.id.account_settings_second_image_add_container)
        thirdAddImageContainer = view.findViewById(R.id.account_settings_third_image_add_container)
        fourthAddImageContainer = view.findViewById(R.id.account_settings_fourth_image_add_container)

        firstImageDeleteBtn = view.findViewById(R.id.account_settings_first_image_delete_view)
        secondImageDeleteBtn = view.findViewById(R.id.account_settings_second_image_delete_view)
        thirdImageDeleteBtn = view.findViewById(R.id.account_settings_third_image_delete_view)
        fourthImageDeleteBtn = view.findViewById(R.id.account_settings_fourth_image_delete_view)

        firstImageTimeCardView = view.findViewById(R.id.account_settings_first_video_time_card_view)
        secondImageTimeCardView = view.findViewById(R.id.account_settings_second_video_time_card_view)
        thirdImageTimeCardView = view.findViewById(R.id.account_settings_third_video_time_card_view)
        fourthImageTimeCardView = view.findViewById(R.id.account_settings_fourth_video_time_card_view)

        firstImageTimeTextView = view.findViewById(R.id.account_settings_first_video_time_text_view)
        secondImageTimeTextView = view.findViewById(R.id.account_settings_second_video_time_text_view)
        thirdImageTimeTextView = view.findViewById(R.id.account_settings_third_video_time_text_view)
        fourthImageTimeTextView = view.findViewById(R.id.account_settings_fourth_video_time_text_view)

        firstImageView = view.findViewById(R.id.account_settings_first_image_view)
        secondImageView = view.findViewById(R.id.account_settings_second_image_view)
        thirdImageView = view.findViewById(R.id.account_settings_third_image_view)
        fourthImageView = view.findViewById(R.id.account_settings_fourth_image_view)

        locationEditText = view.findViewById(R.id.account_settings_location_edit_text)
        locationClickableView = view.findViewById(R.id.account_settings_location_clickable_view)

        changePassLinearLayout = view.findViewById(R.id.account_settings_change_pass_linear_layout)

        applyChangesCardViewView = view.findViewById(R.id.account_settings_apply_changes)
        enterBtnImageView = view.findViewById(R.id.account_settings_enter_background)
        enterTextView = view.findViewById(R.id.account_settings_enter_text_view)

        cancelBtn = view.findViewById(R.id.account_settings_cancel_btn)

        photoPickerBottomSheetLinearLayout = view.findViewById(R.id.account_settings_photo_picker_bottom_sheet)
        foregroundImageView = view.findViewById(R.id.account_settings_foreground)
        dialogPhotoPickerRecyclerView = view.findViewById(R.id.account_settings_photo_picker_recycler_view)
        val photoPickerPermissionsNotAllowedLinearLayout = view.findViewById<LinearLayout>(R.id.account_settings_photo_picker_permissions_not_allowed_linear_layout)
        val photoPickerCameraPermissionNotAllowView = view.findViewById<View>(R.id.account_settings_photo_picker_camera_permission_not_allow_view)
        val photoPickerOpenCameraBtn = view.findViewById<MaterialCardView>(R.id.account_settings_photo_picker_open_camera)

        hobbyPickerBottomSheetLinearLayout = view.findViewById(R.id.account_settings_hobby_picker_bottom_sheet)
        hobbySportRecyclerView = view.findViewById(R.id.hobby_sport_recycler_view)
        hobbyRecyclerView = view.findViewById(R.id.hobby_recycler_view)
        hobbyPreferencesRecyclerView = view.findViewById(R.id.hobby_preferences_recycler_view)
        hobbyEnterBtn = view.findViewById(R.id.hobby_picker_apply_changes)
        hobbyEnterBackground = view.findViewById(R.id.account_settings_hobby_picker_enter_background)

        hobbyPickerCancelBtn = view.findViewById(R.id.account_settings_hobby_picker_cancel_btn)
        //endregion

        //region ViewModel Observes
        userProfileViewModel.hobbies
            .observe(viewLifecycleOwner) {
                // Appends each emitted catalogue to selectedHobbiesAll, which onHobbyClicked and
                // openHobbyPicker search.
                selectedHobbiesAll.addAll(it)
            }
        userProfileViewModel.userHobbies
            .observe(viewLifecycleOwner) {
                // Appends the profile's hobbies to the selection, so openHobbyPicker shows them as
                // chosen and checkChanges starts from them.
                selectedHobbies.addAll(it)
            }
        userProfileViewModel.updateResult
            .observe(viewLifecycleOwner) {
                // After a save result, the hobby button's animation runs again so that button
                // becomes clickable, and the change flags and apply button are reset below.
                runHobbyEnterAnimation()
                nicknameChanged = false
                descriptionChanged = false
                ageChanged = false
                applyChangesCardViewView.isEnabled = false
                applyChangesCardViewView.isClickable = false
                hobbyEnterBtnDisabled = true
            }

        uidViewModel.uid
            .observe(viewLifecycleOwner) {

            }
        // The loaded profile fills the age, sex, zodiac, gallery and avatar initials; its city's
        // name fills the location field; the hobby catalogue lays out the profile's hobbies.
        userProfileViewModel.user.observe(viewLifecycleOwner, SwitchingObserver(0, UserProfileBinder(this)))
        userProfileViewModel.user.observe(viewLifecycleOwner, ObserverDispatcher(0, AvatarInitialsLambda(this)))
        userProfileViewModel.uid.observe(viewLifecycleOwner, ObserverDispatcher(0, LocationTextSetter(this)))
        userProfileViewModel.hobbies.observe(viewLifecycleOwner, SwitchingObserver(0, HobbiesListCallback(this)))
        //endregion

        //region Init RecyclerView
        dialogPhotoPickerRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // This is the first read of photoPickerAdapter, so the lazy adapter is built here, once
        // viewLifecycleOwner exists.
        dialogPhotoPickerRecyclerView.adapter = photoPickerAdapter

        // A one-span horizontal grid is a single row, so each hobby category scrolls sideways on
        // one line.
        hobbySportRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        hobbyRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        hobbyPreferencesRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        (hobbySportRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        (hobbyRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        (hobbyPreferencesRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // With change animations turned off above, an item notified as changed (such as a hobby
        // toggled on or off) is redrawn in place without the cross-fade.
        hobbySportRecyclerView.adapter = hobbyAdapterSport
        hobbyRecyclerView.adapter = hobbyAdapterMain
        hobbyPreferencesRecyclerView.adapter = hobbyAdapterPreferences
        //endregion

        ImageLoadHelper
            .withListeners(
                Glide
                    .with(requireContext())
                    .load(myUser.avatarDbPath),
                { },
                {
                    // Runs from the load helper's second listener; hiding the initials text leaves
                    // the loaded avatar visible.
                    avatarTextView.visibility = View.GONE
                }
            )
            .into(avatarImageView)

        // Each zodiac card stores its own position in zodiacIndex, outlines itself with the screen
        // density truncated to an int (density 2.75 gives 2 px), clears the other twelve and runs
        // checkChanges. Example: Leo stores 5, which zodiacSign maps to (5 + 12) % 13 = 4.
        zodiacNotChosenBtn.setOnClickListener {
            // zodiacSign maps this 0 to 12, the not-chosen ordinal.
            zodiacIndex = 0
            // A density below 1 truncates to 0, so on such screens the tapped card gets no
            // outline.
            zodiacNotChosenBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacAriesBtn.setOnClickListener {
            // Aries is 1, which zodiacSign maps to 0, the first sign ordinal.
            zodiacIndex = 1
            zodiacAriesBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacTaurusBtn.setOnClickListener {
            zodiacIndex = 2
            zodiacTaurusBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacGeminiBtn.setOnClickListener {
            zodiacIndex = 3
            zodiacGeminiBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacCancerBtn.setOnClickListener {
            zodiacIndex = 4
            zodiacCancerBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacLeoBtn.setOnClickListener {
            zodiacIndex = 5
            zodiacLeoBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacVirgoBtn.setOnClickListener {
            zodiacIndex = 6
            zodiacVirgoBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacLibraBtn.setOnClickListener {
            zodiacIndex = 7
            zodiacLibraBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacScorpioBtn.setOnClickListener {
            zodiacIndex = 8
            zodiacScorpioBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacSagittariusBtn.setOnClickListener {
            zodiacIndex = 9
            zodiacSagittariusBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacCapricornBtn.setOnClickListener {
            zodiacIndex = 10
            zodiacCapricornBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacAquariusBtn.setOnClickListener {
            zodiacIndex = 11
            zodiacAquariusBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacPiscesBtn.strokeWidth = 0

            checkChanges()
        }
        zodiacPiscesBtn.setOnClickListener {
            // Pisces is 12, which zodiacSign maps to 11, the last sign ordinal.
            zodiacIndex = 12
            zodiacPiscesBtn.strokeWidth = resources.displayMetrics.density.toInt()

            zodiacNotChosenBtn.strokeWidth = 0
            zodiacAriesBtn.strokeWidth = 0
            zodiacTaurusBtn.strokeWidth = 0
            zodiacGeminiBtn.strokeWidth = 0
            zodiacCancerBtn.strokeWidth = 0
            zodiacLeoBtn.strokeWidth = 0
            zodiacVirgoBtn.strokeWidth = 0
            zodiacLibraBtn.strokeWidth = 0
            zodiacScorpioBtn.strokeWidth = 0
            zodiacSagittariusBtn.strokeWidth = 0
            zodiacCapricornBtn.strokeWidth = 0
            zodiacAquariusBtn.strokeWidth = 0

            checkChanges()
        }

        // The value goes into sexSelected through hobbyIndex, and checkChanges compares it,
        // through selectedOption, with the profile's sex ordinal.
        sexNotChosenCardView.setOnClickListener {
            hobbyIndex = 2
            checkChanges()
        }
        sexManCardView.setOnClickListener {
            // Man is stored as 0.
            hobbyIndex = 0
            checkChanges()
        }
        sexWomanCardView.setOnClickListener {
            // Woman is stored as 1.
            hobbyIndex = 1
            checkChanges()
        }

        // The peek height is 80% of the display height, computed as 0.3 of it plus its integer
        // half: 2000 px gives 600 + 1000 = 1600, and 2001 px gives 600.3 + 1000, truncated to
        // 1600.
        val height = requireActivity().windowManager.defaultDisplay.height
        photoPickerBehavior.peekHeight = (height * 0.3 + height / 2).toInt()
        // Starts hidden. The add containers collapse it to the peek height, and a tap on the main
        // layout hides it.
        photoPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        photoPickerBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                        // While the sheet is on screen, the main layout is set to the root's
                        // measured height plus 1 minus half the sheet's height: 2000 + 1 - 1200 /
                        // 2 = 1401 px.
                        val layoutHeight = requireView().measuredHeight + 1
                        val params = mainLinearLayout.layoutParams
                        params.height = layoutHeight - photoPickerBottomSheetLinearLayout.height / 2
                        mainLinearLayout.layoutParams = params
                    }
                    // When hidden, the overlay goes away and the main layout gets back the full
                    // measured height plus 1.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        foregroundImageView.visibility = View.GONE
                        val layoutHeight = requireView().measuredHeight + 1
                        val params = mainLinearLayout.layoutParams
                        params.height = layoutHeight
                        mainLinearLayout.layoutParams = params
                    }
                    else -> {}
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // The hobby sheet starts hidden and can be hidden by dragging; its callback acts only on
        // the hidden state, by dropping the overlay.
        hobbyPickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        hobbyPickerBehavior.isHideable = true
        hobbyPickerBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {}
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        foregroundImageView.visibility = View.GONE
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Hobbies are requested in the first locale's language, upper-cased, so "en" becomes "EN";
        // Kotlin's uppercase() uses the invariant locale, whatever the device locale.
        val appLocale = resources.configuration.locales[0].language.uppercase()
        userProfileViewModel.loadHobbies(appLocale)

        //region Disabled/Enabled Enter Btn
        applyChangesCardViewView.isEnabled = false
        // The apply button starts disabled. The nickname and description fields are filled next,
        // before their text watchers are attached further down, so filling them does not run
        // checkChanges.
        applyChangesCardViewView.isClickable = false
        //endregion

        //region Nickname Edit Text
        nicknameEditText.setText(myUser.userName)
        //endregion

        //region Description
        descriptionEditText.setText(myUser.description)
        //endregion

        mainLinearLayout.setOnClickListener {
            // A tap on the main layout closes the photo sheet when it can be hidden and is not
            // hidden yet, then hides the keyboard.
            if (photoPickerBehavior.isHideable && photoPickerBehavior.state != BottomSheetBehavior.STATE_HIDDEN) photoPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            hideKeyboard()
        }

        applyChangesCardViewView.isClickable = false
        qrCode.setOnClickListener {
            ActionClickListener4(this, 1).onClick(it)
        }
        avatarEditView.setOnClickListener {
            // Opens the picker screen whose results go through addMedia.
            openAvatarPicker()
        }
        // A tap on the avatar shows the photo full size.
        avatarImageView.setOnClickListener(GalleryClickListener(this, 1))

        //region Scroll View Methods
        scrollView.setOnTouchListener { _, _ ->
            hideKeyboard()
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // the keyboard and picker are closed.
            if (photoPickerBottomSheetLinearLayout.visibility == View.VISIBLE) if (photoPickerBehavior.isHideable && photoPickerBehavior.state != BottomSheetBehavior.STATE_HIDDEN) photoPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            false
        }
        // Enter on key down drops focus from the nickname field; returning false lets the key
        // event go on to its normal handling.
        nicknameEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) nicknameEditText.clearFocus()

            false
        }
        //endregion

        //region Nickname Listener When EditText Changed
        nicknameEditText.addTextChangedListener(
            CallbackTextWatcher {
                // Each nickname edit reruns checkChanges, which compares the text with
                // myUser.userName.
                checkChanges()
            }
        )
        //endregion

        //region Description Listener When EditText Changed
        descriptionEditText.addTextChangedListener(
            CallbackTextWatcher {
                checkChanges()
            }
        )
        // When the description gains focus and its bottom lies below the visible area, the scroll
        // view jumps so that bottom edge meets the visible bottom.
        descriptionEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val scrollBounds = Rect()
                scrollView.getDrawingRect(scrollBounds)
                val descBgBottom = descriptionEditText.bottom

                if (descBgBottom > scrollBounds.bottom) {
                    // Example: a visible rect from 0 to 1000 (height 1000) with the field ending
                    // at 1300 scrolls to 300.
                    scrollView.scrollTo(0, descBgBottom - scrollBounds.height())
                }
            }
        }
        // scrollY minus oldScrollY is negative when scrolling up.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val swipeWidth = scrollY - oldScrollY
            // The QR button fades in over 200 ms only when it is fully transparent and fades out
            // on downward scrolls only when it is fully opaque, so a fade already under way (alpha
            // between 0 and 1) is not restarted.
            if (swipeWidth < 0 && qrCode.alpha == 0f) qrCode.animate().withLayer().alpha(1f).duration = 200
            else if (swipeWidth > 0 && qrCode.alpha == 1f) qrCode.animate().withLayer().alpha(0f).duration = 200
            // The top shadow is shown whenever the content is scrolled past its top.
            topShadowView.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        })
        //endregion

        //region First Row Images
        firstAddImageContainer.setOnClickListener {
            // Same steps as handleIncompleteChecks: hide the keyboard, show the overlay and open
            // the photo sheet at its peek height.
            hideKeyboard()
            foregroundImageView.visibility = View.VISIBLE
            photoPickerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        firstImageDeleteBtn.setOnClickListener {
            // Slot 0; deleteImage shifts the later items down one slot.
            deleteImage(0)
        }
        //endregion

        //region Second Row Images
        secondAddImageContainer.setOnClickListener {
            hideKeyboard()
            foregroundImageView.visibility = View.VISIBLE
            photoPickerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        secondImageDeleteBtn.setOnClickListener {
            deleteImage(1)
        }
        //endregion

        //region Third Row Images
        thirdAddImageContainer.setOnClickListener {
            hideKeyboard()
            foregroundImageView.visibility = View.VISIBLE
            photoPickerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        thirdImageDeleteBtn.setOnClickListener {
            deleteImage(2)
        }
        //endregion

        //region Fourth Row Images
        fourthAddImageContainer.setOnClickListener {
            hideKeyboard()
            foregroundImageView.visibility = View.VISIBLE
            photoPickerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        fourthImageDeleteBtn.setOnClickListener {
            deleteImage(3)
        }
        //endregion

        //region Location Picker Listener
        locationClickableView.setOnClickListener {
        }
        //endregion
        // The city row opens the city search, which hands the picked city back (CityPickHandler);
        // the hobbies open their picker.
        locationClickableView.setOnClickListener(ZodiacClickListener3(this, 0))
        hobbiesVerticalLinearLayout.setOnClickListener { openHobbyPicker() }

        //region Change Pass View Listener
        changePassLinearLayout.setOnClickListener {
            // Handles the change-password row's tap.
            FragmentClickListener2(this, 0).onClick(it)
        }
        //endregion

        //region Back
        backBtn.setOnClickListener {
            // Pops one back-stack entry, which returns to the screen below.
            parentFragmentManager.popBackStack()
        }
        //endregion

        //region Apply Changes
        applyChangesCardViewView.setOnClickListener {
            // The save listener runs first and reads this screen's state. Then myUser is replaced
            // by the shared current user if one is set, so the next checkChanges compares against
            // that profile.
            ProfileSaveClickListener(this, 0).onClick(it)
            ProfileHolder.currentUser?.let {
                myUser = it
            }
            // Disabled straight away; the update result observer disables it again when the save
            // answers.
            applyChangesCardViewView.isEnabled = false
            applyChangesCardViewView.isClickable = false
            enterTextView.setTextColor(ResourcesCompat.getColor(resources, R.color.enter_text_not_active, null))
        }
        //endregion

        //region Hobby Picker Buttons
        hobbyEnterBtn.setOnClickListener {
            // The flag is raised before the sheet hides; cancelBtn reads it.
            hobbyEnterBtnDisabled = true

            hobbyPickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            // The hobby rows are laid out again with the chosen hobbies.
            FilterPanelClickListener(this, 0).onClick(it)
        }
        cancelBtn.setOnClickListener {
            // Shows the overlay only when the flag is set and the hobby sheet's view is visible;
            // otherwise the tap does nothing.
            if (hobbyEnterBtnDisabled && hobbyPickerBottomSheetLinearLayout.visibility == View.VISIBLE) foregroundImageView.visibility = View.VISIBLE
        }
        hobbyPickerCancelBtn.setOnClickListener {
            // Hiding the sheet also drops the overlay through the sheet's callback.
            hobbyPickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
        //endregion
    }

    /**
     * Hides the keyboard and stacks the picker screen over the main container with a back-stack
     * entry, so back returns here. Both callbacks pass the path to addMedia, launched on
     * Dispatchers.Main so the view and Glide calls run on the main thread whichever thread calls
     * back.
     */
    fun openAvatarPicker() {
        hideKeyboard()

        parentFragmentManager.beginTransaction()
            .add(
                R.id.main_fragment_container,
                AvatarPhotoPickerFragment.newInstance(
                    videoCallback = { path ->
                        CoroutineScope(Dispatchers.Main).launch {
                            addMedia(path)
                        }
                    },
                    onPhotoSelectCallback = { path ->
                        CoroutineScope(Dispatchers.Main).launch {
                            addMedia(path)
                        }
                    }
                )
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Redraws the slots from photoPaths. It clears the four flags, loads each item's preview into
     * the image view at its index and sets that slot's flag, then lets updateImageContainers
     * settle the add containers, delete buttons and badges. Indices past 3 have no image view in
     * the map and are skipped.
     */
    fun refreshImages() {
        hasFirstImage = false
        hasSecondImage = false
        hasThirdImage = false
        hasFourthImage = false
        val images = mapOf(0 to firstImageView, 1 to secondImageView, 2 to thirdImageView, 3 to fourthImageView)

        for (i in 0 until photoPaths.size) {
            val image = images[i]
            if (image != null) {
                Glide
                    .with(requireContext())
                    .load(photoPaths[i][key2] as String)
                    .into(image)
            }
            val value = photoPaths[i][key3].toString().toDouble().toInt()
            when (i) {
                0 -> {
                    hasFirstImage = true
                    if (value != 0) {
                        firstImageTimeCardView.visibility = View.VISIBLE
                        // Same format as the badges: a single digit gets a leading zero, so 5
                        // gives "00:05".
                        firstImageTimeTextView.text = "00:" + (if (value.toString().length == 1) "0" else "") + value
                    }
                }
                1 -> {
                    hasSecondImage = true
                    if (value != 0) {
                        secondImageTimeCardView.visibility = View.VISIBLE
                        secondImageTimeTextView.text = "00:" + (if (value.toString().length == 1) "0" else "") + value
                    }
                }
                2 -> {
                    hasThirdImage = true
                    if (value != 0) {
                        thirdImageTimeCardView.visibility = View.VISIBLE
                        thirdImageTimeTextView.text = "00:" + (if (value.toString().length == 1) "0" else "") + value
                    }
                }
                3 -> {
                    hasFourthImage = true
                    if (value != 0) {
                        fourthImageTimeCardView.visibility = View.VISIBLE
                        fourthImageTimeTextView.text = "00:" + (if (value.toString().length == 1) "0" else "") + value
                    }
                }
            }
        }
        // updateImageContainers then hides every badge and rebuilds them, so its badges are the
        // ones left on screen.
        updateImageContainers()
    }

    /**
     * Plays the animated drawable resource btn into enterBtn. An IO coroutine starts a new thread
     * that runs the loader, and the callback given to it carries the lambda that enables the apply
     * button and makes it clickable.
     */
    fun runButtonAnimation(enterBtn: ImageView, btn: Int) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            val callback = AnimatedDrawableCallback({ }, enterBtn, {
                applyChangesCardViewView.isEnabled = true
                applyChangesCardViewView.isClickable = true
            })
            Thread(AnimatedDrawableLoader(btn, 0, enterBtn.context, callback)).start()
        }
    }

    /**
     * Same pattern for the hobby picker's button background, with the btn_active_animation
     * resource; its callback lambda makes hobbyEnterBtn clickable.
     */
    fun runHobbyEnterAnimation() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            val imageView = hobbyEnterBackground
            val callback = AnimatedDrawableCallback({ }, imageView, {
                hobbyEnterBtn.isClickable = true
            })
            Thread(AnimatedDrawableLoader(R.drawable.btn_active_animation, 0, imageView.context, callback)).start()
        }
    }

    /**
     * Rebuilds every badge and slot control from photoPaths. It hides the four badges, shows one
     * at each qualifying item's index, then sets the add containers and delete buttons by list
     * size; a size above 4 matches no branch and leaves them as they were.
     */
    fun updateImageContainers() {
        firstImageTimeCardView.visibility = View.GONE
        secondImageTimeCardView.visibility = View.GONE
        thirdImageTimeCardView.visibility = View.GONE
        fourthImageTimeCardView.visibility = View.GONE

        // Videos and items that carry a duration get a time badge
        val files = photoPaths.filter {
            attachment ->
            val uri = Uri.parse(attachment[key2] as String)

            // Keeps an item when it is an mp4 or has a nonzero stored duration: a photo stored
            // with 0 is skipped, and an mp4 stored with 0 is kept.
            !(MediaUtils.getMimeType(requireContext(), uri) != "video/mp4" && attachment[key3].toString().toDouble().toInt() == 0)
        }

        if (files.isNotEmpty()) {
            files.forEach {
                val path = it[key2] as String
                var timeResult: String
                // Prefers the duration read from the file; if that throws or gives none, falls back
                // to the stored key3 value. A single digit gets a leading zero, so 7 gives "00:07"
                // and 42 gives "00:42".
                timeResult = try {
                    val duration = MediaUtils.getDuration(requireContext(), path)!!
                    "00:" + (if (duration.toString().length == 1) "0" else "") + duration
                } catch (e: Exception) {
                    "00:" + (if (it[key3].toString().length == 1) "0" else "") + it[key3].toString()
                }

                // The slot is found by path, so if one path is in the list twice, both entries
                // resolve to the first index and only that badge is set.
                when (photoPaths.indexOfFirst { attachment -> attachment[key2] == path }) {
                    0 -> {
                        firstImageTimeCardView.visibility = View.VISIBLE
                        firstImageTimeTextView.text = timeResult
                    }
                    1 -> {
                        secondImageTimeCardView.visibility = View.VISIBLE
                        secondImageTimeTextView.text = timeResult
                    }
                    2 -> {
                        thirdImageTimeCardView.visibility = View.VISIBLE
                        thirdImageTimeTextView.text = timeResult
                    }
                    3 -> {
                        fourthImageTimeCardView.visibility = View.VISIBLE
                        fourthImageTimeTextView.text = timeResult
                    }
                }
            }
        }

        // The add container shown is the next free slot, and delete buttons appear only on filled
        // slots. A size of 0 hides every delete button.
        when (photoPaths.size) {
            0 -> {
                firstAddImageContainer.visibility = View.VISIBLE

                secondAddImageContainer.visibility = View.GONE
                thirdAddImageContainer.visibility = View.GONE
                fourthAddImageContainer.visibility = View.GONE

                firstImageDeleteBtn.visibility = View.GONE
                secondImageDeleteBtn.visibility = View.GONE
                thirdImageDeleteBtn.visibility = View.GONE
                fourthImageDeleteBtn.visibility = View.GONE
            }
            1 -> {
                firstAddImageContainer.visibility = View.GONE
                secondAddImageContainer.visibility = View.VISIBLE

                thirdAddImageContainer.visibility = View.GONE
                fourthAddImageContainer.visibility = View.GONE

                firstImageDeleteBtn.visibility = View.VISIBLE

                secondImageDeleteBtn.visibility = View.GONE
                thirdImageDeleteBtn.visibility = View.GONE
                fourthImageDeleteBtn.visibility = View.GONE
            }
            2 -> {
                firstAddImageContainer.visibility = View.GONE
                secondAddImageContainer.visibility = View.GONE
                thirdAddImageContainer.visibility = View.VISIBLE

                fourthAddImageContainer.visibility = View.GONE

                firstImageDeleteBtn.visibility = View.VISIBLE
                secondImageDeleteBtn.visibility = View.VISIBLE

                thirdImageDeleteBtn.visibility = View.GONE
                fourthImageDeleteBtn.visibility = View.GONE
            }
            3 -> {
                firstAddImageContainer.visibility = View.GONE
                secondAddImageContainer.visibility = View.GONE
                thirdAddImageContainer.visibility = View.GONE
                fourthAddImageContainer.visibility = View.VISIBLE

                firstImageDeleteBtn.visibility = View.VISIBLE
                secondImageDeleteBtn.visibility = View.VISIBLE
                thirdImageDeleteBtn.visibility = View.VISIBLE

                fourthImageDeleteBtn.visibility = View.GONE
            }
            4 -> {
                firstAddImageContainer.visibility = View.GONE
                secondAddImageContainer.visibility = View.GONE
                thirdAddImageContainer.visibility = View.GONE
                fourthAddImageContainer.visibility = View.GONE

                firstImageDeleteBtn.visibility = View.VISIBLE
                secondImageDeleteBtn.visibility = View.VISIBLE
                thirdImageDeleteBtn.visibility = View.VISIBLE
                fourthImageDeleteBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Turns selected ids into names for one category. It keeps the ids in the selectedHobbies
     * parameter, which shadows the field, whose catalogue entry has category id, in selection
     * order, then looks up each name. Example: with s1 (category 0, "Run") and m1 (category 1,
     * "Chess") in the catalogue and ids [m1, s1], id 0 gives ["Run"]. Ids missing from the
     * catalogue are dropped.
     */
    fun selectedHobbyNames(id: Int, hobbyList: ArrayList<HobbyEntity>, selectedHobbies: ArrayList<String>): ArrayList<String> {
        val actualSelectedHobbies = arrayListOf<String>()
        val filteredSelectedHobbies = arrayListOf<String>()
        val filteredHobbyList = hobbyList
            .filter { it.category == id }
            .map {
                it.id
            }

        selectedHobbies
            .filter { filteredHobbyList.contains(it) }
            .forEach { filteredSelectedHobbies.add(it) }

        filteredSelectedHobbies
            .forEach { hobbyId ->
                val hobby = hobbyList.firstOrNull { it.id == hobbyId }
                if (hobby != null) actualSelectedHobbies.add(hobby.name)
            }

        return actualSelectedHobbies
    }

    // The names ProfileSaveClickListener reads this screen's state by.
    val viewModel: UserProfileViewModel get() = userProfileViewModel

    /** The gallery saved in the profile, which the save compares with the picked media. */
    class GalleryState(val currentGallery: List<Map<String, Any>>)
    /**
     * Wraps myUser.gallery in a new GalleryState on each read.
     */
    val galleryState: GalleryState get() = GalleryState(myUser.gallery)
    /**
     * Returns the live photoPaths list itself, so later edits to the gallery show through it.
     */
    val selectedMedia: List<Map<String, Any>> get() = photoPaths

    var saveRequested = false

    /** The save goes ahead only when checkChanges finds something to save. */
    fun validateFields(): Boolean = checkChanges()

    /** The sex ordinal to save (man 0, woman 1, not chosen 2); an untouched choice keeps the profile's. */
    val selectedOption: Int get() = if (hobbyIndex == -1) myUser.sex.ordinal else hobbyIndex

    /**
     * The zodiac ordinal to save (Aries 0 to Pisces 11, 12 not chosen). zodiacIndex counts "not
     * chosen" as 0 and Aries as 1; an untouched choice keeps the profile's.
     */
    var zodiacSign: Int
        get() = if (zodiacIndex == -1) myUser.zodiac.ordinal else (zodiacIndex + 12) % 13
        set(value) { zodiacIndex = (value + 1) % 13 }

    /**
     * The live selection list itself, in the order the hobbies were picked.
     */
    val hobbyList: List<HobbyEntity> get() = selectedHobbies

    /** The city id to save; empty leaves the profile's city as it is (the location row picks none). */
    @JvmField
    var selectedCityId = ""
    /**
     * Another name for selectedCityId; setting it makes checkChanges report a change.
     */
    var cityId: String
        get() = selectedCityId
        set(value) { selectedCityId = value }

    // The four media slots: the picker opens while one of them is free.
    val firstCheckPassed: Boolean get() = hasFirstImage
    val secondCheckPassed: Boolean get() = hasSecondImage
    val thirdCheckPassed: Boolean get() = hasThirdImage
    val fourthCheckPassed: Boolean get() = hasFourthImage

    /**
     * Same steps the add containers take: hide the keyboard, show the overlay and collapse the
     * photo sheet to its peek height.
     */
    fun handleIncompleteChecks() {
        hideKeyboard()
        foregroundImageView.visibility = View.VISIBLE
        photoPickerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun resetZodiacButtons() = clearZodiacSelection()

    // The names the older Java helpers (click listeners, watchers, animation callbacks) use for
    // this screen's state and actions.
    var myUser: UserProfile
        get() = currentUser
        set(value) { currentUser = value }
    /**
     * Reads and writes sexSelected.
     */
    var hobbyIndex: Int
        get() = sexSelected
        set(value) { sexSelected = value }
    /**
     * The same list object as galleryItems, so a change made through either name is seen through
     * both.
     */
    val photoPaths: ArrayList<Map<String, Any>> get() = galleryItems
    val selectedHobbiesAll: ArrayList<HobbyEntity> get() = hobbies
    @JvmField var avatarImageTextView: TextView? = null
    /**
     * The wrapping lazy delays touching the activity-scoped view model until first use, which
     * comes after the fragment is attached.
     */
    @JvmField val uidViewModelLazy: Lazy<UidViewModel> = lazy { uidViewModel }
    /**
     * This is the hobby sheet's behaviour, not the photo sheet's.
     */
    val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> get() = hobbyPickerBehavior
    @JvmField var hasChanges = false
    @JvmField var isOpeningPhoto = false
    @JvmField var popOnBack = false
    /**
     * Set by handleExit and onBackPressed before they pop.
     */
    @JvmField var isClosing = false
    /** True while the apply button is shown active (its enter animation has finished). */
    @JvmField var enterActive = false

    /**
     * showValidationErrors uses these checks: location and age count as filled when non-empty,
     * zodiac when not 12 (not chosen), sex when not 2, and hobbies when at least one is selected.
     * An untouched zodiac or sex is judged by the profile's value.
     */
    val isLocationValid: Boolean get() = locationEditText.text.isNotEmpty()
    val isAgeValid: Boolean get() = ageEditText.text.isNotEmpty()
    val isZodiacValid: Boolean get() = zodiacSign != 12
    val isSexValid: Boolean get() = selectedOption != 2
    val hobbiesSelected: Boolean get() = selectedHobbies.isNotEmpty()

    /**
     * Each of these recomputes the change flags and the apply button state through checkChanges.
     */
    fun updateApplyButton() { checkChanges() }
    fun updateZodiacView() { checkChanges() }
    fun refreshUi() { checkChanges() }
    fun refreshZodiacState() { checkChanges() }
    fun onInputChanged() { checkChanges() }
    fun updateLocation() { checkChanges() }
    fun updateNextButton() { checkChanges() }
    fun resetZodiac() = clearZodiacSelection()
    fun refreshGallery() = refreshImages()
    fun applyPhotoPath(path: String) = addMedia(path)
    fun onPhotoPicked(path: String) = addMedia(path)
    fun openSettingsDialog() = openAppSettings()
    fun promptToFillSections() = handleIncompleteChecks()

    /** Clears the sex and zodiac choices. */
    fun clearSelections() {
        // -1 puts the sex back to untouched, so selectedOption falls back to the profile's sex.
        // The outlines are cleared, and then the zodiac is cleared, which also runs checkChanges.
        sexSelected = -1
        sexNotChosenCardView.strokeWidth = 0
        sexManCardView.strokeWidth = 0
        sexWomanCardView.strokeWidth = 0
        clearZodiacSelection()
    }

    /** Scrolls to a section: 0 avatar, 1 nickname, 2 description, 3 sex, 4 age, 5 zodiac, 6 hobbies, 7 media, 8 location. */
    fun showSection(index: Int) {
        val sections = listOf<View>(avatarImageView, nicknameEditText, descriptionEditText, sexManCardView, ageEditText,
            zodiacScrollView, hobbiesVerticalLinearLayout, firstAddImageContainer, locationEditText)
        // An out-of-range index is clamped: 12 gives 8 (location), and -1 gives 0 (avatar).
        val section = sections[index.coerceIn(0, sections.size - 1)]
        // getLocationInWindow gives each view's top in window pixels, and the difference is how
        // far the section sits below the scroll view's top.
        val offset = IntArray(2).also { section.getLocationInWindow(it) }[1] - IntArray(2).also { scrollView.getLocationInWindow(it) }[1]
        // Example: scrollY 400, with the section at window y 900 and the scroll view at 100,
        // scrolls smoothly to 1200, bringing the section's top to the scroll view's top.
        scrollView.smoothScrollTo(0, scrollView.scrollY + offset)
    }
    fun selectTab(index: Int) = showSection(index)

    /** Shows the first of sex, age, zodiac, hobbies and location that is still missing. */
    fun showValidationErrors() {
        // The checks run in this order and only the first failure scrolls; when all pass, nothing
        // happens.
        when {
            !isSexValid -> showSection(3)
            !isAgeValid -> showSection(4)
            !isZodiacValid -> showSection(5)
            !hobbiesSelected -> showSection(6)
            !isLocationValid -> showSection(8)
        }
    }
    fun showNotCompletedDialog() = showValidationErrors()

    /** Keeps the chosen profile visibility mode (0 to 3) where the settings screen reads it. */
    fun selectVisibility(mode: Int) {
        // With no signed-in Firebase user nothing is written. The value goes into the Paper book
        // named by the user's uid, so each user has their own entry under the same key.
        val uid = com.google.firebase.auth.FirebaseAuth.getInstance().uid ?: return
        io.paperdb.Paper.book(uid).write("me_visibility_tag", mode)
    }

    /** Leaves the screen: pops the back stack until at most `keep` entries remain. */
    fun handleExit(keep: Int) {
        isClosing = true
        // popBackStack is asynchronous, so backStackEntryCount would not drop during the loop; the
        // count is kept locally instead. Example: 5 entries with keep 2 queue 3 pops, and keep 5
        // or more queues none.
        var count = parentFragmentManager.backStackEntryCount
        while (count > keep) {
            parentFragmentManager.popBackStack()
            count--
        }
    }

    fun onBackPressed() {
        isClosing = true
        parentFragmentManager.popBackStack()
    }

    /** The apply button's enter animation has finished: the button takes clicks and shows active. */
    fun updateItem(view: ImageView, frameCount: Int) {
        // Both parameters are ignored; the call only turns the apply button active and its text
        // white.
        enterActive = true
        applyChangesCardViewView.isEnabled = true
        applyChangesCardViewView.isClickable = true
        enterTextView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    }

    // The names the Java click listeners call: clearing goes through clearZodiacSelection and a
    // new choice (stored in zodiacIndex) is checked by checkChanges.
    fun resetZodiacSelection() = clearZodiacSelection()
    /**
     * These run checkChanges, which compares the zodiacSign derived from zodiacIndex with the
     * profile's zodiac.
     */
    fun onZodiacChanged() { checkChanges() }
    fun onZodiacSelected() { checkChanges() }
    fun onSettingsChanged() { checkChanges() }
    fun updateSaveButton() { checkChanges() }

    companion object {
        /**
         * Map keys for each gallery entry: key2 holds the path string and key3 the duration.
         */
        const val key2 = "preview"
        const val key3 = "duration"
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
        const val defaultState = 0
        const val STATE_FLAG = 0
        const val COMPANION_ID = 0
        const val INITIAL_STATE = 0
        const val defaultFlag = 0
    }
}

/** Opens the shared photo picker with its two callbacks, as this screen passes them. */
internal object AvatarPhotoPickers {
    /**
     * videoCallback gets a trimmed video, onPhotoSelectCallback a photo (a gallery item or one
     * taken with the camera).
     */
    @JvmStatic
    fun newInstance(videoCallback: (String) -> Unit, onPhotoSelectCallback: (String) -> Unit): app.ui2.AvatarPhotoPickerFragment {
        // The callbacks go into the picker class's static fields, not the arguments Bundle, so
        // every picker instance shares them and each newInstance call replaces the previous pair.
        // videoCallback is stored in onPhotoPicked and onPhotoSelectCallback in onPhotoDiscarded.
        val fragment = app.ui2.AvatarPhotoPickerFragment()
        fragment.arguments = Bundle()
        app.ui2.AvatarPhotoPickerFragment.onPhotoPicked = videoCallback
        app.ui2.AvatarPhotoPickerFragment.onPhotoDiscarded = onPhotoSelectCallback
        return fragment
    }
}

/** Sex and zodiac are kept as their ordinal plus one (TypeHash). */
private val Int.ordinal: Int get() = TypeHash.ordinal(this)

/** An empty profile: sex and zodiac "not chosen", no age (-1), no lists. */
private fun UserProfile(): UserProfile = UserProfile(
    "", null, "", "", "", 3, -1, 13, emptyList<String>(), false, null, emptyList<Map<String, Any>>(), "",
    false, 0, emptyList<String>(), null, emptyList<String>(), emptyList<String>(), emptyList<String>(),
    emptyList<String>(), null as String?
)

/**
 * Lets uidViewModel.uid be observed in onViewCreated. It returns the view model's uidLiveData
 * object itself, so observers get that object's updates.
 */
private val UidViewModel.uid: MutableLiveData<String> get() = uidLiveData
