package app.ui.handlers

import app.model2.UserProfile
import kotlinx.coroutines.delay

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
