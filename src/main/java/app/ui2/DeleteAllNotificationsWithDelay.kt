package app.ui2

import com.zalritra.heavenappandroid.ui.screens.ChatFragment
import kotlinx.coroutines.delay

/**
 * Opening the chat requests tab: after a one-second pause the new-chat-request flags in
 * notifications/{uid} are emptied; cancelling during the pause leaves them set.
 */
suspend fun DeleteAllNotificationsWithDelay(fragment: ChatFragment) {
    delay(1000L)
    fragment.notificationsInteractor.clearChatNotifications()
}
