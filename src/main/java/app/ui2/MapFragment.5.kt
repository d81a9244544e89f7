package app.ui2

import android.hardware.SensorEventListener
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.camera.TaskRunnable
import app.camera.TypeHash
import app.filter.CityListener
import app.filter.HobbyListener
import app.model2.Event
import app.model2.UserProfile
import app.ui.handlers.ActionClickListener2
import app.ui.handlers.ActionClickListener4
import app.ui.handlers.ClickActionListener
import app.ui.handlers.DialogActionClickListener
import app.ui.handlers.PhotoAdapter
import app.ui.handlers.UserEventAdapter
import avatar.AvatarTextHelper
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import kotlin.jvm.internal.Ref
import com.google.android.gms.location.LocationListener
import com.google.android.gms.common.api.GoogleApiClient

import app.util.ListChecks
class MapFragment : Fragment(), LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SensorEventListener, CityListener, HobbyListener {

    val events = ArrayList<Event>()



    companion object {
        var currentUser: UserProfile? = null
    }

    // UI элементы
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var avatarImageView: ImageView
    private lateinit var centerButtonImageView: ImageView

    private lateinit var userCardChatBtn: View
    private lateinit var userCardEventsRecyclerView: RecyclerView
    private lateinit var userCardEventsTitle: TextView

    private lateinit var userCardUserName: TextView
    private lateinit var userCardShortDescription: TextView
    private lateinit var userCardSexTextView: TextView
    private lateinit var friendsCountTextView: TextView
    private lateinit var ageTextView: TextView
    private var ageTextResId = 0
    private lateinit var zodiacIcon: View
    private lateinit var distanceTextView: TextView
    private lateinit var zodiacTextView: TextView
    private lateinit var ageCountText: TextView
    private lateinit var userCardRouteCardView: CardView
    private lateinit var transitRouteContainerIcon: View
    private lateinit var bottomSheetLayout: LinearLayout
    private lateinit var userCardSexIcon: View
    private lateinit var userCardGalleryRecyclerViewContainer: ConstraintLayout
    private lateinit var usercardTalkableStatusView: View
    private lateinit var userCardIsFriendIcon: View
    private lateinit var userCardLikeBtn: View

    private lateinit var avatarTextView: TextView
    private lateinit var userCardHobbiesVerticalLinearLayout: LinearLayout
    private lateinit var userCardHobbiesTitle: TextView
    private lateinit var cardFooter: CardView
    private lateinit var notificationBtn: CardView
    private lateinit var centerBtn: ImageView
    private lateinit var filterBtn: CardView
    private lateinit var settingsBtn: CardView
    private lateinit var navigationBtn: CardView
    private lateinit var userCardGalleryRecyclerViewHelper: RecyclerView
    private lateinit var galleryRecyclerView: RecyclerView
    private lateinit var bigDescriptionTextView: TextView
    private lateinit var eventCardViewsTextView: TextView
    private lateinit var userCardView: CardView
    private lateinit var userCardFriendsIconView: View
    private lateinit var userCardPopupBtn: View
    private lateinit var userCardUnbanBtn: LinearLayout

    private lateinit var userCardPopupBanBtn: LinearLayout

    private lateinit var userCardPopupProfileBtn: LinearLayout
    private lateinit var userCardPopupComplainBtn: LinearLayout
    private lateinit var userCardPopupDeleteRequestBtn: LinearLayout
    private lateinit var userCardPopupAddFriendBtn: LinearLayout
    private lateinit var userCardPopupDeleteFriendBtn: LinearLayout
    private lateinit var addressLabelPopup: TextView
    private var isCardAnimating = false
    private var eventCardVisible = false
    private var eventPopupVisible = false
    private lateinit var filterContainer: LinearLayout


    private var favoritePlaces: UserProfile? = null
    fun showUserCard(user: UserProfile) {
        // Constant 0 is HapticFeedbackConstants.LONG_PRESS.
        userCardView.performHapticFeedback(0)
        // Keeps the user now shown on the card for later use by the fragment.
        favoritePlaces = user
        getRouteViewModel().userInteractor.updateUser(user, false)
        // Shared with the like button listener, which toggles it
        val isLiked = Ref.BooleanRef()
        // Any open event card is closed before the user card is filled.
        hideEventCard(false)
        val windowManager = requireActivity().getWindowManager()
        val display = windowManager.getDefaultDisplay()
        // The raw display height is both the off-screen start position and the reference for the
        // slide-in target below.
        val y = display.getHeight()
        // Each call builds fresh adapters, and each is forced at once by setAdapter. Later reads
        // of the same lazy's value return that same instance.
        val recyclerViewUserProfileLazy =
            lazy {
                PhotoAdapter(requireContext(), this@MapFragment)
            }
        val recyclerViewUserProfileLazy2 = lazy {
            PhotoAdapter(requireContext(), this@MapFragment)
        }
        val userEventAdapterLazy = lazy {
            val windowManager = requireActivity().getWindowManager()
            val display = windowManager.getDefaultDisplay()
           UserEventAdapter(
                requireContext(),
                display.getWidth(),
                this@MapFragment
            )
        }
        if (eventCardVisible) {
            hideEventCard(true)
        }
        galleryRecyclerView.setAdapter(recyclerViewUserProfileLazy.value)
        userCardGalleryRecyclerViewHelper.setAdapter(recyclerViewUserProfileLazy2.value)
        userCardEventsRecyclerView.setAdapter(userEventAdapterLazy.value)
        val value = recyclerViewUserProfileLazy.value
        val gallery = user.gallery
        // Capacity hint only. A gallery that is not a Collection starts at 10 and grows.
        val previews = ArrayList<String>(if (gallery is Collection<*>) gallery.size else 10)
        val galleryIterator = gallery.iterator()
        while (galleryIterator.hasNext()) {
            // Each gallery item must be a map with a String under "preview". A missing key or
            // other type makes the cast throw and aborts the whole card.
            val galleryItem = galleryIterator.next() as Map<String, String>
            val str: Any? = galleryItem.get("preview")

            previews.add(str as String)
        }

        // The avatar is appended after the gallery previews, so it is always the last page.
        value.photos = previews + listOf(user.avatarDbPath)

        recyclerViewUserProfileLazy.value.notifyDataSetChanged()
        loadUserRouteBackground()
        avatarTextView.setText(AvatarTextHelper.getInitials(user.userName))
        Glide.with(requireContext()).load(user.avatarDbPath).into(avatarImageView)
        // Sex and zodiac are reset to the neutral icon and text first. An index the when blocks
        // below do not match then shows "not selected" instead of the previous user's values.
        userCardSexIcon.setBackgroundResource(R.drawable.alien)

        userCardSexTextView.text = getString(R.string.not_selected)

        zodiacIcon.setBackgroundResource(R.drawable.question)
        zodiacTextView.text = getString(R.string.start_sign)



        val drawableResId =
            if (user.isTalkable)
                R.drawable.online_status_green_round
            else
                R.drawable.online_status_red_round

        usercardTalkableStatusView.setBackgroundResource(drawableResId)



        val drawableResId2 =
            if (ListChecks.containsCurrentUser(user.friends))
                R.drawable.handshake
            else
                R.drawable.stranger_view

        userCardIsFriendIcon.setBackgroundResource(drawableResId2)


        userCardUserName.setText(user.userName)

        userCardShortDescription.setText( user.shortDescription)

        // The card slides in only when it is hidden. If it is already showing, only its contents
        // are swapped, with no animation.
        if (userCardView.visibility != View.VISIBLE) {
            // Для появления
            userCardView.y = y.toFloat()
            userCardView.visibility = View.VISIBLE
            isCardAnimating = true

            // The target leaves 52dp of the card below the screen edge. Example: a 2000 px
            // display, an 800 px card and 52dp = 156 px at density 3 give y = 2000 - 800 + 156 =
            // 1356.
            userCardView.animate()
                .y(y.toFloat() - userCardView.height + 52.dpToPx())
                .setDuration(200)
                .start()


            shiftButtonsAboveCard(userCardView)


        }

        val sex = TypeHash.ordinal(user.sex)
        when (sex) {
            0 -> {
                userCardSexIcon.setBackgroundResource(R.drawable.man)
                userCardSexTextView.text = this.getString(R.string.male)
            }


            1 -> {
                userCardSexIcon.setBackgroundResource(R.drawable.woman)
                userCardSexTextView.text = this.getString(R.string.female)

            }

            2 -> {
                userCardSexIcon.setBackgroundResource(R.drawable.alien)
                userCardSexTextView.text = getString(R.string.not_selected)
            }
        }
        val age = user.age

        // -1 marks an unknown age: it shows "--" and the unit label is not updated.
        ageCountText.text = if (age != -1) "$age" else "--"

        if (age != -1) {
            var ageResId = R.string.year_11_14_ending
            // Ages 11..20 all take the 11-14 ending. Otherwise the last digit decides: 21 takes
            // R.string.year, 23 takes the 2-3-4 ending, and 25 or 30 keep the 11-14 ending.
            if (age in 11..20) {
                ageResId = R.string.year_11_14_ending
            } else {
                val lastDigit = age.toString().last()
                if (lastDigit == '1') {
                    ageResId = R.string.year
                } else if (lastDigit == '2' || lastDigit == '3' || lastDigit == '4') {
                    ageResId = R.string.year_2_3_4_ending
                }
            }
       ageTextView.text = getString(ageResId)

        }

        val zodiac = user.zodiac
        // Index 12 shows the same question icon as the default.
        when (TypeHash.ordinal(zodiac)) {
            0 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_aries)
                zodiacTextView.text = getString(R.string.aries)
            }

            1 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_taurus)
                zodiacTextView.text = getString(R.string.taurus)
            }

            2 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_gemini)
                zodiacTextView.text = getString(R.string.gemini)

            }

            3 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_cancer)
                zodiacTextView.text = getString(R.string.ancer)

            }

            4 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_leo)
                zodiacTextView.text = getString(R.string.leo)
            }

            5 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_virgo)
                zodiacTextView.text = getString(R.string.virgo)

            }

            6 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_libra)
                zodiacTextView.text = getString(R.string.libra)

            }

            7 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_scorpio)
                zodiacTextView.text = getString(R.string.scorpio)

            }

            8 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_sagittarius)
                zodiacTextView.text = getString(R.string.sagittarius)

            }

            9 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_capricorn)
                zodiacTextView.text = getString(R.string.capricorn)

            }

            10 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_aquarius)
                zodiacTextView.text = getString(R.string.aquarius)

            }

            11 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_pisces)
                zodiacTextView.text = getString(R.string.pisces)
            }

            12 -> {
                zodiacIcon.setBackgroundResource(R.drawable.question)
                zodiacTextView.text = getString(R.string.start_sign)
            }
        }


        val hasGallery = user.hasGallery
        val avatar = user.avatarDbPath
        val isEmpty = avatar.isEmpty()
        // The gallery is hidden only when there is neither a gallery nor an avatar path. Either
        // one alone keeps it visible.
        if (!hasGallery && isEmpty) {
            userCardGalleryRecyclerViewContainer.visibility = View.GONE
        } else {
            userCardGalleryRecyclerViewContainer.visibility = View.VISIBLE
        }

        if (user.description.isNotEmpty()) {
            bigDescriptionTextView.text = user.description
            bigDescriptionTextView.visibility = View.VISIBLE
        } else {
            bigDescriptionTextView.visibility = View.GONE
        }

        if (user.hobbies.isEmpty()) {
            userCardHobbiesTitle.visibility = View.GONE
        } else {
            userCardHobbiesTitle.visibility = View.VISIBLE
        }

        // Posted to the hobbies layout's queue, so it runs on the UI thread after this method
        // returns.
        userCardHobbiesVerticalLinearLayout.post(TaskRunnable(9, this@MapFragment, user))


        // Only events created by this user are listed. The list comes from the fragment's events
        // field, not from the profile.
        val eventsList = events.filter { it.creatorUid == user.uid }

        if (eventsList.isNotEmpty()) {
                userCardEventsRecyclerView.visibility  = View.VISIBLE
                userCardEventsTitle.visibility = View.VISIBLE
            val userEventAdapter = userEventAdapterLazy.value
            userEventAdapter.events= eventsList
            userEventAdapter.notifyDataSetChanged()
        } else {
            userCardEventsRecyclerView.visibility = View.GONE
            userCardEventsTitle.visibility = View.GONE
        }


        val friendsCount = user.friends.size
        val numberOnly = friendsCount.toString()
        val last1Digit = numberOnly.last()
        // Zero friends gets its own text. Otherwise only the last digit picks the form: 1 and 21
        // use friend_1 with no count, 3 and 23 use the 2-3-4 ending, and 7 or 10 use friends_5_9.
        if (friendsCount != 0) {
            when (last1Digit) {
                '1' -> {
                    friendsCountTextView.text = this.getString(R.string.friend_1)
                }

                '2', '3', '4' -> {
                    friendsCountTextView.text =
                        this.getString(R.string.friend_2_3_4_ending, friendsCount)
                }

                else -> {
                    friendsCountTextView.text =
                        this.getString(R.string.friends_5_9, friendsCount)
                }
            }
        } else {
            friendsCountTextView.text = this.getString(R.string.no_friends)
        }

        userCardFriendsIconView.setOnClickListener (UserCardClickListener(this,user,0))
        friendsCountTextView.setOnClickListener(UserCardClickListener2(this,user,0))

        // обновляем distance
        val loc = user.location
      // With no location, the distance text is cleared.
      distanceTextView.text =if (loc != null) formatDistanceKm(loc) else null
        userCardRouteCardView.setOnClickListener(UserCardClickListener3(this,user,0))

        // isLiked must be set before the like listener below is created, because that listener
        // reads and toggles the same Ref.
        if (ListChecks.containsCurrentUser(user.likedList)) {
            userCardLikeBtn.setBackgroundResource(R.drawable.like_round_green)
            isLiked.element = true
        } else {
            userCardLikeBtn.setBackgroundResource(R.drawable.like_round_grey)
            isLiked.element = false
        }


        userCardChatBtn.setOnClickListener(UserClickListener(this,user,0))
        userCardLikeBtn.setOnClickListener(
            ActionClickListener2(
                isLiked,
                this,
                user,
                3

            )
        )

        // --- все видимые по умолчанию ---
        userCardPopupProfileBtn.visibility = View.VISIBLE
        userCardPopupProfileBtn.isClickable = true
        userCardPopupProfileBtn.isEnabled = true

        userCardPopupComplainBtn.visibility = View.VISIBLE
        userCardPopupComplainBtn.isClickable = true
        userCardPopupComplainBtn.isEnabled = true

// --- логика показа/скрытия ---
        currentUser?.let { currentUser ->// является ли пользователь другом


            if (currentUser.friends.contains(user.uid)) {
                userCardPopupDeleteFriendBtn.visibility = View.VISIBLE
                userCardPopupDeleteFriendBtn.isClickable = true
                userCardPopupDeleteFriendBtn.isEnabled = true
            } else {
                if (ListChecks.containsCurrentUser(user.friendsRequests)) {
                    userCardPopupDeleteRequestBtn.visibility = View.VISIBLE
                    userCardPopupDeleteRequestBtn.isClickable = true
                    userCardPopupDeleteRequestBtn.isEnabled = true
                } else {
                    if (!currentUser.friends.contains(user.uid)) {
                        userCardPopupAddFriendBtn.visibility = View.VISIBLE
                        userCardPopupAddFriendBtn.isClickable = true
                        userCardPopupAddFriendBtn.isEnabled = true
                    }

                }
            }

            // Exactly one of unban or ban is turned on, depending on whether currentUser's
            // bannedList holds this uid.
            if (currentUser.bannedList.contains(user.uid)) {
                userCardUnbanBtn.visibility = View.VISIBLE
                userCardUnbanBtn.isClickable = true
                userCardUnbanBtn.isEnabled = true
            } else {
                userCardPopupBanBtn.visibility = View.VISIBLE
                userCardPopupBanBtn.isClickable = true
                userCardPopupBanBtn.isEnabled = true
            }
            // The complain button stays visible but is dimmed and disabled.
            if (ListChecks.containsCurrentUser(user.complainList)) {
                userCardPopupComplainBtn.alpha = 0.4f
                userCardPopupComplainBtn.isEnabled = false
            }
        }
// --- обработчики ---
        userCardPopupDeleteFriendBtn.setOnClickListener(
            UserCardClickListener(this, user, 1)
        )

        userCardPopupDeleteRequestBtn.setOnClickListener(
            UserCardClickListener2(this, user, 1)
        )

        userCardPopupAddFriendBtn.setOnClickListener(
            UserCardClickListener3(this, user, 1)
        )

        userCardPopupProfileBtn.setOnClickListener(
            UserClickListener(this, user, 1)
        )

        userCardPopupBanBtn.setOnClickListener(
            ActionClickListener4(8, this, user)
        )

        userCardUnbanBtn.setOnClickListener(
            DialogActionClickListener(2, this, user)
        )

        userCardPopupComplainBtn.setOnClickListener(
            ClickActionListener(8, this, user)
        )


        userCardPopupBtn.setOnClickListener(ButtonClickListener(this,2))
    }

}
