package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.CommentEntity
import app.social.EventViewModel2
import app.ui.handlers.ClickDispatcher2
import app.ui.handlers.ClickListener
import app.ui.handlers.CommentAdapter
import app.ui.handlers.TouchHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.zalritra.heavenappandroid.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.LikeToggleHandler

/**
 * The comments of one event (arg param1 = the event's id, param2 = its creator's uid) in a bottom
 * sheet: read them, like and dislike them, write a comment or a reply.
 */
class CommentsFragment : Fragment(R.layout.fragment_comments), HobbyCallbacks {

    lateinit var whiteBackground: View
    lateinit var imageViewBackground: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var editText: EditText
    lateinit var sendBtn: View
    lateinit var mainBottomSheet: LinearLayout

    /** The event's id (param1). */
    @JvmField var eventId: String? = null

    /** The event creator's uid (param2); the adapter marks their comments. */
    @JvmField var replyToId: String = ""

    /** The event's document id, once found; nothing is posted before. */
    @JvmField var inputText: String = ""

    /** The uid of the comment a reply answers, or null for a top-level comment. */
    @JvmField var replyName: String? = null

    /** The "@name " mention that starts a reply. */
    @JvmField var mentionPrefix: String = ""

    @JvmField val adapterLazy: Lazy<CommentAdapter> = lazy { CommentAdapter(requireContext(), this) }

    val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> get() = BottomSheetBehavior.from(mainBottomSheet)

    val viewModel: EventViewModel2 by viewModel()

    companion object {
        const val DEFAULT_FLAG = 0
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            eventId = it.getString("param1")
            replyToId = it.getString("param2") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        whiteBackground = view.findViewById(R.id.comments_white_background)
        imageViewBackground = view.findViewById(R.id.comments_background_image_view)
        mainBottomSheet = view.findViewById(R.id.comments_bottom_sheet)
        recyclerView = view.findViewById(R.id.comments_recycler_view)
        editText = view.findViewById(R.id.comments_edit_text)
        sendBtn = view.findViewById(R.id.comments_send_btn)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapterLazy.value
        adapterLazy.value.recyclerView = recyclerView
        recyclerView.setOnTouchListener(TouchHandler(1, this))

        editText.addTextChangedListener(InputTextWatcher(this))
        sendBtn.setOnClickListener(ClickListener(5, this))
        view.findViewById<View>(R.id.comments_close_btn).setOnClickListener(ClickDispatcher2(4, this))

        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(this))

        viewModel.messages.observe(viewLifecycleOwner, LiveDataRouter(1, IdAssigner(this)))
        viewModel.events.observe(viewLifecycleOwner, LiveDataObserverAdapter(1, EventListUpdateHandler(this)))
        eventId?.let { viewModel.loadComments(it) }
    }

    /** Likes the comment, or takes the like back when it is there already. */
    fun toggleLike(comment: CommentEntity) {
        val uid = FirebaseAuth.getInstance().uid ?: return
        if (comment.likedBy.contains(uid)) {
            viewModel.likeComment(comment)
        } else {
            val ref = viewModel.eventInteractor.uploader.firestore.collection("events")
                .document(comment.eventDocId).collection("comments").document(comment.docId)
            ref.get().addOnSuccessListener { LikeToggleHandler(ref, uid).invoke(it) }
        }
    }

    /** Dislikes the comment (dropping a like), or takes the dislike back. */
    fun toggleDislike(comment: CommentEntity) {
        val uid = FirebaseAuth.getInstance().uid ?: return
        if (comment.dislikedBy.contains(uid)) {
            viewModel.dislikeComment(comment)
        } else {
            viewModel.eventInteractor.uploader.firestore.collection("events")
                .document(comment.eventDocId).collection("comments").document(comment.docId)
                .update("dislikedBy", FieldValue.arrayUnion(uid), "likedBy", FieldValue.arrayRemove(uid))
        }
    }

    /** Starts a reply: to the comment's thread, with an "@name " mention. */
    fun startReply(comment: CommentEntity) {
        replyName = comment.replyTo ?: comment.uid
        mentionPrefix = "@${comment.creatorName} "
        editText.setText(mentionPrefix)
        editText.setSelection(mentionPrefix.length)
        editText.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    override fun likeComment(commentEntity: CommentEntity) = toggleLike(commentEntity)

    override fun onLikeClicked(commentEntity: CommentEntity) = toggleLike(commentEntity)

    override fun onCommentLiked(commentEntity: CommentEntity) = toggleLike(commentEntity)

    override fun onUpdate(commentEntity: CommentEntity) = toggleLike(commentEntity)

    override fun dislikeComment(commentEntity: CommentEntity) = toggleDislike(commentEntity)

    override fun onCommentDisliked(commentEntity: CommentEntity) = toggleDislike(commentEntity)

    override fun onDislikeClick(commentEntity: CommentEntity) = toggleDislike(commentEntity)

    override fun onRemove(commentEntity: CommentEntity) = toggleDislike(commentEntity)

    override fun onCommentClick(commentEntity: CommentEntity) = startReply(commentEntity)

    override fun onChildCommentClick(commentEntity: CommentEntity) = startReply(commentEntity)

    override fun onSelect(commentEntity: CommentEntity) = startReply(commentEntity)

    // A finger on a reply list holds the sheet still until it is lifted or moves on.
    override fun onReset() {
        bottomSheetBehavior.isDraggable = false
    }

    override fun onDismiss() {
        bottomSheetBehavior.isDraggable = true
    }

    override fun onClose() {
        bottomSheetBehavior.isDraggable = true
    }
}
