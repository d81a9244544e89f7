package app.ui.clicks

import app.avatar.InfoZodiacPickFragment
import app.filter.UserProfileFragment
import app.model2.UserProfile
import app.social.ProfileViewModel
import app.ui.handlers.FriendsAdapter
import app.ui.handlers.PhotoPickerAdapter
import app.ui2.EventActionListener
import app.ui2.EventCallbacks
import app.ui2.ScreenCallbacks2
import app.ui2.SettingsFragment
import app.user.UserActions
import com.google.firebase.auth.FirebaseAuth

/*
 * The names ClickActionListener's cases give members that their targets hold under other names.
 */

/** The filter's categories button opens the event category screen (the host's onCancel). */
internal fun ScreenCallbacks2.onFilterClicked() = onCancel()

internal val FriendsAdapter.listener: EventActionListener get() = friendMovementListener

/** The friend the card's swipe acted on, which the adapter keeps as emptyItem. */
internal val FriendsAdapter.friend: UserProfile get() = emptyItem

/** The swiped friend card's second button opens the chat with the friend (the host's onEventRemoved). */
internal fun EventActionListener.onFriendClicked(friend: UserProfile) = onEventRemoved(friend)

internal val PhotoPickerAdapter.listener: EventCallbacks get() = photoPickerItemClickListener

/** The picker's camera-permission text opens the app's system settings (the host's onConfirm). */
internal fun EventCallbacks.onPickPhoto() = onConfirm()

internal val SettingsFragment.firebaseAuth: FirebaseAuth get() = auth

internal var InfoZodiacPickFragment.selectedZodiac: Int
    get() = selectedSign
    set(value) { selectedSign = value }

/** Clears every sign card's stroke and the selection before one card is selected. */
internal fun InfoZodiacPickFragment.resetZodiacButtons() = clearZodiacSelection()

/** Brings the next button in line with the selection, as every change of it must. */
internal fun InfoZodiacPickFragment.onZodiacChanged() = updateNextButton()

internal val UserProfileFragment.viewModel: ProfileViewModel get() = getProfileViewModel()
internal val UserProfileFragment.userId: String? get() = userUid
internal val UserProfileFragment.profile: UserProfile? get() = currentUser

internal fun ProfileViewModel.loadProfile(userId: String, hobbyKey: String) = loadUser(userId, hobbyKey)

internal val UserProfile.friendRequests: List<String> get() = friendsRequests

internal fun UserActions.cancelFriendRequest(user: UserProfile) = removeFriendRequest(user)
