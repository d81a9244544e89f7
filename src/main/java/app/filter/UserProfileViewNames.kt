package app.filter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.model2.UserProfile
import app.ui2.MapFragment

/*
 * The names ProfileBinder and the hobby cards give the views of UserProfileFragment, which the
 * fragment declares under fuller names.
 */

val UserProfileFragment.addFriendText: TextView get() = addFriendTextView
val UserProfileFragment.name: TextView get() = nameTextView
val UserProfileFragment.isTalkable: View get() = talkableView
val UserProfileFragment.isFriendIcon: View get() = friendIcon
val UserProfileFragment.likeBtn: View get() = likeButton
val UserProfileFragment.description: TextView get() = descriptionTextView
val UserProfileFragment.friendViewFirst: View get() = friendFirstView
val UserProfileFragment.friendViewSecond: View get() = friendSecondView
val UserProfileFragment.friendViewThird: View get() = friendThirdView
val UserProfileFragment.friendViewFourth: View get() = friendFourthView
val UserProfileFragment.friendViewFifth: View get() = friendFifthView
val UserProfileFragment.popupBanBtn: LinearLayout get() = popupBanButton
val UserProfileFragment.popupUnbanBtn: LinearLayout get() = popupUnbanButton
val UserProfileFragment.popupComplainBtn: LinearLayout get() = popupComplainButton
val UserProfileFragment.hobbiesHorizontalFifthLinearLayout: LinearLayout get() = hobbiesFifthLayout

/** Sex and zodiac are stored as ordinal + 1 (TypeHash); this is the ordinal. */
val Int.ordinal: Int get() = app.camera.TypeHash.ordinal(this)

/** The signed-in user's profile, whose banned list decides between the ban and unban items. */
val MapFragment.Companion.popupProfileFromMap: UserProfile? get() = MapFragment.currentUser

/** Places one hobby card (the runnable the card posts once it is laid out). */
typealias PlaceViewToSendInConstructorIfHold = HobbyCardPlacer
