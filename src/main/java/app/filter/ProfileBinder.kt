/*
 * Fills a UserProfileFragment's profile screen from one UserProfile, acting as a function object
 * invoked with each loaded profile. It first stores the profile as the fragment's currentUser. It
 * then sets gallery indicators, friendship, like and complaint state, the avatar, the gallery
 * adapter, sex and zodiac icons and the friends preview. It reads both the profile and values the
 * fragment already holds, such as avatarDbPath and nickname. It records the profile in view
 * history, counts a view, and finally asks the view model for the user's events.
 */
package app.filter

import android.view.View
import app.camera.DispatchRunnable2
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import app.model2.UserProfile
import app.ui2.MapFragment
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import app.util.AvatarTextHelper
import app.util.ListChecks

internal class ProfileBinder(private val fragment: UserProfileFragment) : (UserProfile) -> Unit {

    override operator fun invoke(profile: UserProfile) {
        // Assigned first because the indicator count below reads currentUser rather than the
        // parameter.
        fragment.currentUser = profile

        val indicators = listOf(
            fragment.firstGalleryIndicator, fragment.secondGalleryIndicator,
            fragment.thirdGalleryIndicator, fragment.fourthGalleryIndicator,
            fragment.fifthGalleryIndicator
        )
        // Gallery indicators are only shown when there are at least two photos
        val counter = fragment.currentUser?.let {
            // A photo count is the gallery entries plus one when an avatar path exists, so 2
            // gallery photos plus an avatar give 3.
            it.gallery.size + if (it.avatarDbPath.isNotEmpty()) 1 else 0
        } ?: 0
        // With a count of 1 nothing is shown; with 3, the first three indicators become visible.
        if (counter >= 2)
            for (index in 0 until counter) (indicators[index] as CardView).visibility = View.VISIBLE
        // Posting defers the runnable to the view's message queue, so it runs after this bind
        // returns, not inline.
        fragment.secondGalleryIndicator.post(DispatchRunnable2(14, fragment))

        // Friendship is checked before a pending request, so a user in both lists sees the
        // remove-from-friends text.
        when {
            ListChecks.containsCurrentUser(profile.friends) -> fragment.addFriendText.text =
                fragment.getString(R.string.remove_from_friends)

            ListChecks.containsCurrentUser(profile.friendsRequests) -> fragment.addFriendText.text =
                fragment.getString(R.string.cancel_the_request)

            else -> fragment.addFriendText.text = fragment.getString(R.string.add_to_friends)
        }

        fragment.profileViewModel.saveUserToHistory(profile)
        // Opening a person's profile counts as a view of it, and the person is told.
        fragment.profileViewModel.userInteractor.addView(profile, true)

        // The image comes from the fragment's own avatarDbPath, not the profile's, and both
        // callback objects are handed to the helper with the request.
        AvatarTextHelper.withCallbacks(
            Glide.with(fragment.requireContext()).load(fragment.avatarDbPath),
            NoOpAction.INSTANCE,
            AvatarInitialsRefresher(fragment)
        ).into(fragment.avatarImage)

        fragment.galleryAdapter.value.apply {
            val avatarList = listOf(profile.avatarDbPath)
            // Each gallery entry is a map whose "preview" value must be a String, or the cast
            // throws. The avatar path is appended after the previews.
            photos = profile.gallery.map { it["preview"] as String } + avatarList
            // The whole list is replaced, so the adapter is told to redraw everything.
            notifyDataSetChanged()
        }

        // The name shown is the fragment's nickname field, not a value taken from this profile.
        fragment.name.text = fragment.nickname
        fragment.statusTextView.text = profile.shortDescription

        when {
            // The gallery area stays visible with only an avatar, even when hasGallery is false.
            profile.hasGallery || profile.avatarDbPath.isNotEmpty() -> fragment.galleryContainer.visibility = View.VISIBLE
            else -> fragment.galleryContainer.visibility = View.GONE
        }

        when {
            profile.hobbies.isEmpty() -> fragment.hobbiesTextView.visibility = View.GONE
            else -> fragment.hobbiesTextView.visibility = View.VISIBLE
        }

        if (profile.isTalkable) fragment.isTalkable.setBackgroundResource(R.drawable.online_status_green_round)
        else fragment.isTalkable.setBackgroundResource(R.drawable.online_status_red_round)
        // An age of -1 marks an unknown age and is shown as two dashes.
        fragment.ageCount.text = if (profile.age == -1) "--" else profile.age.toString()

        when {
            // With no friends, both the title and the preview container are hidden, and the count
            // text keeps its previous value.
            profile.friends.isEmpty() -> {
                fragment.friendsTitle.visibility = View.GONE
                fragment.friendsContainer.visibility = View.GONE
            }

            else -> {
                fragment.friendsTitle.visibility = View.VISIBLE
                fragment.friendsContainer.visibility = View.VISIBLE
                // The friend count fills the placeholder of the persons_short string, for example
                // 7 friends.
                fragment.friendsCountTextView.text = fragment.getString(
                    R.string.persons_short,
                    profile.friends.size
                )
            }
        }

        // The handshake icon marks that the current user is already in this profile's friends.
        if (app.util.ListChecks.containsCurrentUser(profile.friends)) fragment.isFriendIcon.setBackgroundResource(R.drawable.handshake)
        else fragment.isFriendIcon.setBackgroundResource(R.drawable.stranger_view)

        // The like button turns green when the current user's entry is already in likedList.
        if (app.util.ListChecks.containsCurrentUser(profile.likedList)) fragment.likeBtn.setBackgroundResource(R.drawable.like_round_green)
        else fragment.likeBtn.setBackgroundResource(R.drawable.like_round_grey)

        fragment.run {
            // Branches follow enum declaration order, so reordering the sex constants changes
            // which icon and text appear. An ordinal outside 0 to 2 leaves both views unchanged.
            when (profile.sex.ordinal) {
                0 -> {
                    sexIcon.setBackgroundResource(R.drawable.man)
                    sexTextView.text = getString(R.string.male)
                }

                1 -> {
                    sexIcon.setBackgroundResource(R.drawable.woman)
                    sexTextView.text = getString(R.string.female)
                }

                2 -> {
                    sexIcon.setBackgroundResource(R.drawable.alien)
                    sexTextView.text = getString(R.string.not_chosen)
                }
            }


            // Ordinals 0 to 11 map to the signs in calendar order starting with Aries, and 12 maps
            // to the question icon. Any other ordinal leaves the icon and text as they were.
            when (profile.zodiac.ordinal) {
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
        }

        val views = listOf(
            fragment.friendViewFirst, fragment.friendViewSecond,
            fragment.friendViewThird, fragment.friendViewFourth,
            fragment.friendViewFifth
        )
        // Only five preview slots exist, so 8 friends show slots one to five. Slots beyond the
        // count are left in whatever visibility they already had.
        var friendsLimit = profile.friends.size
        if (friendsLimit > 5) friendsLimit = 5
        for (index in 0 until friendsLimit) views[index].visibility = View.VISIBLE

        when {
            ListChecks.containsCurrentUser(profile.friends) -> fragment.addFriendText.text =
                fragment.getString(R.string.remove_from_friends)

            ListChecks.containsCurrentUser(profile.friendsRequests) -> fragment.addFriendText.text =
                fragment.getString(R.string.cancel_the_request)

            else -> fragment.addFriendText.text = fragment.getString(R.string.add_to_friends)
        }

        fragment.description.text = profile.description
        // The description is made visible even when its text is empty.
        fragment.description.visibility = View.VISIBLE

        fragment.showMapPin(PopupRouteEnabler(fragment), PopupRouteDisabler(fragment))

        // The ban buttons change only when the profile was opened from the map popup; otherwise
        // they stay as they were.
        MapFragment.popupProfileFromMap?.let {
            // A profile uid already on the popup user's banned list shows unban in place of ban.
            if (it.bannedList.contains(profile.uid)) {
                fragment.popupBanBtn.visibility = View.GONE
                fragment.popupUnbanBtn.visibility = View.VISIBLE
            } else {
                fragment.popupBanBtn.visibility = View.VISIBLE
                fragment.popupUnbanBtn.visibility = View.GONE
            }
        }

        // A complaint already filed by the current user greys the button out and disables it. No
        // branch here enables it again.
        if (app.util.ListChecks.containsCurrentUser(profile.complainList)) {
            fragment.popupComplainTextView.setTextColor(
                ResourcesCompat.getColor(fragment.resources, R.color.black, null)
            )
            fragment.popupComplainIcon.setBackgroundResource(R.drawable.complain)
            fragment.popupComplainIcon.alpha = 0.6f
            fragment.popupComplainTextView.alpha = 0.6f
            fragment.popupComplainBtn.isEnabled = false
        }

        // Event loading is requested last, after all views reflect the profile.
        fragment.profileViewModel.getUserEvents(profile)
    }
}
