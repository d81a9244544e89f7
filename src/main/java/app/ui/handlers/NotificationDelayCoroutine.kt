package app.ui.handlers

import app.model2.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun NotificationsAdapter.deleteBlueGradientFromNotificationWithDelay(){

    val friendsToCopy = this.friendIds

    // Ids are copied before clearing so the loop still sees them after the 1 s delay; ids with no
    // matching item are skipped.
    var mutualFriendsCopy = mutableListOf<String>()
    for (i in friendsToCopy) mutualFriendsCopy.add(i)
    delay(1000)
    this.friendIds.clear()

    for (timedOutFriend in mutualFriendsCopy){ //to notify all elements
        val wantedFriends = data.filter { (it as UserProfile).uid == timedOutFriend}
        if (wantedFriends.isEmpty()) continue

        val wantedFriend = wantedFriends[0]
        notifyItemChanged(data.indexOf(wantedFriend))
    }
}

/** The block the friends screen launches after refilling the requests adapter: the pause and refresh above. */
class NotificationDelayCoroutine(val adapter: NotificationsAdapter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.deleteBlueGradientFromNotificationWithDelay()
}
