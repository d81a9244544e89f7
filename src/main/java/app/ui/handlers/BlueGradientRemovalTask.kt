package app.ui.handlers

import kotlinx.coroutines.delay

/**
 * Waits one second, clears the pending notifications of [chatAdapter] and refreshes
 * the first item matching each of them.
 */
class BlueGradientRemovalTask(private val chatAdapter: ChatAdapter) {
    suspend fun run() {
        // The snapshot is taken before the delay. Entries added during that second are cleared
        // without being refreshed.
        val checkList = ArrayList(chatAdapter.notifications)
        delay(1000)
        chatAdapter.notifications.clear()
        for (s in checkList) {
            val item =
                chatAdapter.items.filter { it.uid == s }.firstOrNull() ?: continue
            val index: Int = chatAdapter.items.indexOf(item)
            chatAdapter.notifyItemChanged(index)
        }
    }
}
