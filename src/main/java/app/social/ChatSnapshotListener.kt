/*
 * Turns Firestore snapshots into view-model updates for two screens, with kind choosing the
 * branch. The chat-query branch keeps chats whose users include uid and queues one ChatUserEntity
 * each in pendingChats. It then fetches each partner's users document and publishes the filled
 * list once every fetch has succeeded. The chat-document branch forwards uid's typing flag to
 * DialogViewModel.
 */
package app.social

import app.model2.ChatUserEntity
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import java.util.Date

/**
 * kind is fixed by the public constructors, 0 with a NotificationsViewModel and 1 with a
 * DialogViewModel, and onEvent casts owner according to it.
 */
class ChatSnapshotListener private constructor(val kind: Int, val uid: String, val owner: Any) :
    EventListener<Any> {

    constructor(viewModel: NotificationsViewModel, uid: String) : this(0, uid, viewModel)

    constructor(viewModel: DialogViewModel, uid: String) : this(1, uid, viewModel)

    override fun onEvent(snapshot: Any?, exception: FirebaseFirestoreException?) {
        when (kind) {
            0 -> {
                val viewModel = owner as NotificationsViewModel
                // On error nothing is queued or published, so the screen keeps its last list.
                if (exception != null) return
                val docs = snapshot as QuerySnapshot?
                docs?.documents?.forEach { docRef ->
                    // A chat that uid deleted for itself (deletedBy holds uid) is left out.
                    if ((docRef.data?.get("deletedBy") as? List<*>)?.contains(uid) == true) return@forEach

                    val user =
                        docRef.data?.get("users")
                    val pinnedBy =
                        docRef.data?.get("pinedBy")
                    val mutedBy =
                        docRef.data?.get("mutedBy")

                    val unreadBy =
                        docRef.data?.get("unreadBy")
                    // pinedBy is a map keyed by user id, where any non-null value under uid means
                    // pinned; mutedBy is a plain list of ids.
                    val isPinned =
                        if (pinnedBy != null) (pinnedBy as Map<*, *>)[uid] != null else false

                    val isMuted =
                        if (mutedBy != null)
                            (mutedBy as List<*>).contains(uid) else false
                    // unreadBy {uid: 3} gives "3", while {uid: 0} or no uid entry gives null.
                    var unreadByCount =
                        if (unreadBy != null && (unreadBy as Map<*, *>)[uid] != null) if ((unreadBy[uid] as Long?)?.toInt() == 0) null
                        else (unreadBy[uid]).toString() else null
                    if (user != null && (user as List<*>).contains(uid)) {
                        val createdBy = docRef.data!!.get("createdBy") as String
                        val isAccepted = docRef.data!!.get("isAccepted") as Boolean
                        val lastMessage = docRef.data?.get("lastMessage") as? String
                        // A missing lastMessageTime becomes the current time.
                        val lastMessageTime = docRef.data?.get("lastMessageTime") as? Timestamp
                            ?: Timestamp(Date())

                        // The partner is the first id in users other than uid.
                        val userId = user.filter {
                            it != uid
                        }[0] as String
                        val chatId = docRef.id
                        viewModel.pendingChats.add(
                            ChatUserEntity(
                                chatId, userId,
                                createdBy, isAccepted, lastMessage, lastMessageTime, "",
                                isPinned, false, userId, "2 hours ago", isMuted, unreadByCount, true
                            )
                        )
                    }
                }
                // Taken before clear() empties the list, because the completion listeners compare
                // against it later.
                val size = viewModel.pendingChats.size
                val chats = arrayListOf<ChatUserEntity>()

                // No chats means no fetch and no completion listener, so the empty list has to be
                // set here.
                if (viewModel.pendingChats.isEmpty())
                    viewModel.notificationsLiveData.setValue(emptyList())
                viewModel.pendingChats.forEach {
                    val task =
                        viewModel.firestore.collection("users")
                            .document(it.userName).get()

                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { docRef ->
                        val description =
                            docRef.get("shortDescription") as String?
                        it.description = description ?: ""
                        it.image = docRef.get("avatar") as String?
                        // The row shows the other user's name and avatar; userName held the uid for this read.
                        it.userName = docRef.get("username") as String? ?: it.userName
                        it.avatarDbPath = it.image ?: ""
                        chats.add(it)
                    }
                    // With 2 queued chats the first completion sees 1 of 2 and waits; the second
                    // sees 2 and sets the list.
                    task.addOnCompleteListener {
                        if (size == chats.size)
                            viewModel.notificationsLiveData.setValue(chats)
                    }

                }
                // The next snapshot starts empty, and the queued entities stay reachable through
                // the listeners that captured them.
                viewModel.pendingChats.clear()
            }
            else -> {
                val viewModel = owner as DialogViewModel
                val snap = snapshot as DocumentSnapshot?
                if (snap != null && snap.exists()){
                    (snap.get("isTyping") as? Map<String, Boolean>)?.let {map ->
                        map[uid]?.let {
                            // Only uid's entry is forwarded; without it isVisible keeps its value.
                            viewModel.isVisible.setValue(it)
                        }
                    }
                }
            }

        }
    }
}
