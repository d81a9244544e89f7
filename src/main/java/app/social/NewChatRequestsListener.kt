/*
 * Publishes the objectId of each newChatRequests entry of a user document to
 * NotificationsViewModel on every change.
 */
package app.social

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

class NewChatRequestsListener(private val viewModel: NotificationsViewModel) :
    EventListener<DocumentSnapshot> {
    override fun onEvent(
        snapshot: DocumentSnapshot?,
        exception: FirebaseFirestoreException?
    ) {
        // Errors and missing documents publish nothing; a document without the array publishes an
        // empty list.
        if (snapshot != null && snapshot.exists()) {
            val chatIds = arrayListOf<String>()
            (snapshot.get("newChatRequests") as? List<Map<String, Any?>>)?.forEach {
                chatIds.add(it.get("objectId") as String)
            }
            viewModel.chatIdsLiveData.setValue(chatIds)
        }
    }
}
