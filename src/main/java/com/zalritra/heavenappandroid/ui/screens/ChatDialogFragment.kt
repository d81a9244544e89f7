package com.zalritra.heavenappandroid.ui.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.ChatUserEntity
import app.model2.MessageEntity
import app.model2.PhotoPickerEntity
import app.model2.UserProfile
import app.social.DialogViewModel
import app.ui.handlers.MessageAdapter
import app.ui.handlers.MultiTouchListener
import app.ui.handlers.PhotoPickerAdapter
import app.ui.handlers.ViewClickHandler
import app.ui2.ActionClickListener5
import app.ui2.ActionClickListener6
import app.ui2.AvatarTextBinder
import app.ui2.ChatInputWatcher
import app.ui2.ChatRequestClickListener
import app.ui2.DialogActionClickListener
import app.ui2.DialogClickListener
import app.ui2.DialogClickListener2
import app.ui2.DialogFocusListener
import app.ui2.DialogScrollOnLayoutListener
import app.ui2.DialogStateObserver
import app.ui2.EventCallbacks
import app.ui2.IsAndroidHandler
import app.ui2.MessageActionListener
import app.ui2.NoMessageVisibilityHandler
import app.ui2.PhotoFragment
import app.ui2.PhotoSheetCallback
import app.ui2.ScreenClickListener
import app.ui2.SheetStateListener
import app.ui2.StoryItemActionListener
import app.ui2.TouchHandler
import app.ui2.TypingStateListener
import app.ui2.UnreadCountHandler
import app.ui2.UserDetailsBinder
import app.ui2.UsersLoadedSetter
import app.util.AvatarTextHelper
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.UUID
import payment.CarRouteFetchCallback
import payment.ListenerWrapper
import kotlin.jvm.internal.Ref

/**
 * The dialog with one user (args ARG_USER_UID, ARG_NICKNAME, ARG_AVATAR_DB_PATH): the message list of
 * DialogViewModel, sending, replying, selecting and deleting messages, sending a photo from the picker
 * sheet, the typing flag, accepting a chat request and the more-button popup (route, friends, ban,
 * complaint). The view fields are public, as the listeners of app.ui2 read them directly.
 */
class ChatDialogFragment : Fragment(R.layout.fragment_dialog), StoryItemActionListener, EventCallbacks,
    MessageActionListener {

    companion object {
        const val defaultFlag = 0
        const val DEFAULT_PAGE = 0
        const val DEFAULT_STATE = 0
        const val INIT_MARKER = 0

        /** Shows the name of the user and the online dot while the other user may be talked to. */
        @JvmStatic
        fun updateOnlineStatus(fragment: ChatDialogFragment) {
            val user = fragment.userProfile ?: return
            fragment.dialogTopBarNameTextView.text = user.userName
            fragment.dialogOnlineStatusView.visibility = if (user.isTalkable) View.VISIBLE else View.GONE
        }

        /** A request that the other user created waits for acceptance; an own request only waits. */
        @JvmStatic
        fun refreshDialogState(fragment: ChatDialogFragment) {
            val chat = fragment.chatEntity ?: return
            fragment.isPendingReload = true
            fragment.currentChatUser = chat
            val waitsForMe = !chat.isAccepted && chat.createdBy != FirebaseAuth.getInstance().uid
            fragment.dialogAcceptRequestLinearLayout.visibility = if (waitsForMe) View.VISIBLE else View.GONE
        }
    }

    val viewModel: DialogViewModel by viewModel()
    val dialogViewModel: DialogViewModel get() = viewModel

    @JvmField var userUid: String? = null
    @JvmField var nickname: String? = null
    @JvmField var avatarDbPath: String? = null
    @JvmField var userProfile: UserProfile? = null
    @JvmField var chatEntity: ChatUserEntity? = null
    @JvmField var currentChatUser: ChatUserEntity? = null
    @JvmField var messages: MutableList<MessageEntity>? = null
    @JvmField var selectedMessage: MessageEntity? = null
    @JvmField var replyMessage: MessageEntity? = null
    @JvmField var isMoreBtnPopupVisible = false
    @JvmField var isPendingReload = false
    @JvmField var isPhotoPickerShown = false
    @JvmField var isKeyboardShown = false
    @JvmField var isExpanded = false
    @JvmField var isRecording = false
    @JvmField var isResumed = false
    @JvmField var bottomSheetTargetState = -1
    @JvmField var recordingStartJob: Job? = null
    @JvmField var imageCapture: androidx.camera.core.ImageCapture? = null

    lateinit var dialogAdapter: MessageAdapter
    lateinit var dialogRecyclerView: RecyclerView
    lateinit var dialogEditText: EditText
    lateinit var dialogTopBarCardView: View
    lateinit var defaultTopBarContainer: View
    lateinit var selectMessagesTopBarContainer: View
    lateinit var dialogDeleteMessagesCardView: View
    lateinit var dialogTopBarAvatarImageView: ImageView
    lateinit var dialogTopBarImageTextView: TextView
    lateinit var dialogTopBarNameTextView: TextView
    lateinit var dialogTopBarFriendStatusView: View
    lateinit var dialogOnlineStatusView: View
    lateinit var dialogMoreBtn: View
    lateinit var dialogMorePopup: View
    lateinit var dialogPopupMuteLinearLayout: LinearLayout
    lateinit var dialogPopupRouteLinearLayout: LinearLayout
    lateinit var dialogPopupRouteBtn: View
    lateinit var dialogPopupDeleteFriendLinearLayout: LinearLayout
    lateinit var dialogPopupAddFriendLinearLayout: LinearLayout
    lateinit var dialogPopupBlockLinearLayout: LinearLayout
    lateinit var dialogPopupComplainLinearLayout: LinearLayout
    lateinit var dialogPopupComplainTextView: TextView
    lateinit var dialogPopupComplainIcon: View
    lateinit var dialogPopupDeleteChatLinearLayout: LinearLayout
    lateinit var dialogNoMessageTextView: View
    lateinit var dialogDateCardView: View
    lateinit var dialogAllUnreadMessagesContainerCardView: View
    lateinit var dialogAllUnreadMessagesTextView: TextView
    lateinit var messagePopup: View
    lateinit var deletePopup: View
    lateinit var dialogReplyContainer: View
    lateinit var dialogReplyTextView: TextView
    lateinit var acceptDialogRequestLinearLayout: View
    lateinit var dialogAcceptRequestLinearLayout: View
    lateinit var dialogInputCardView: View
    lateinit var dialogPaperclip: View
    lateinit var dialogCancelBtn: View
    lateinit var dialogCancelCross: View
    lateinit var dialogSendBtn: View
    lateinit var dialogWhiteBackground: View
    lateinit var dialogBackgroundImageView: View
    lateinit var dialogForegroundImageView: ImageView
    lateinit var dialogPhotoPickerOpenCameraCardView: View
    lateinit var dialogPhotoPickerCameraPermissionNotAllowView: View
    lateinit var dialogPhotoPickerPermissionsNotAllowedLinearLayout: View
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var photoPickerBehavior: BottomSheetBehavior<View>

    @JvmField
    val photoPickerAdapter: Lazy<PhotoPickerAdapter> =
        lazy { PhotoPickerAdapter(requireContext(), this, viewLifecycleOwner) }

    val nonScrollableLayoutManager by lazy { `DialogFragment$nonScrollableLayoutManager$2$1`(this) }

    fun getBehavior(): BottomSheetBehavior<View> = photoPickerBehavior

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userUid = it.getString("ARG_USER_UID")
            nickname = it.getString("ARG_NICKNAME")
            avatarDbPath = it.getString("ARG_AVATAR_DB_PATH")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        dialogAdapter = MessageAdapter(requireContext(), this, 0)
        dialogRecyclerView.layoutManager = nonScrollableLayoutManager
        dialogRecyclerView.adapter = dialogAdapter
        dialogTopBarNameTextView.text = nickname
        dialogTopBarImageTextView.text = AvatarTextHelper.initials(nickname)
        Glide.with(this).load(avatarDbPath).into(dialogTopBarAvatarImageView)

        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.dialog_sheet))
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(SheetStateListener(this))
        photoPickerBehavior = BottomSheetBehavior.from(view.findViewById(R.id.dialog_photo_picker_sheet))
        photoPickerBehavior.isHideable = true
        photoPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        photoPickerBehavior.addBottomSheetCallback(PhotoSheetCallback(this))
        val pickerList = view.findViewById<RecyclerView>(R.id.dialog_photo_picker_recycler_view)
        pickerList.layoutManager = GridLayoutManager(requireContext(), 3)
        pickerList.adapter = photoPickerAdapter.value

        val needScroll = Ref.BooleanRef().apply { element = true }
        val scrollTimes = Ref.IntRef()
        view.viewTreeObserver.addOnGlobalLayoutListener(
            DialogScrollOnLayoutListener(requireActivity().window, needScroll, scrollTimes, this))
        dialogEditText.onFocusChangeListener = DialogFocusListener(needScroll, scrollTimes, this)
        dialogEditText.addTextChangedListener(ChatInputWatcher(this))
        dialogRecyclerView.setOnTouchListener(MultiTouchListener(1, this))

        view.findViewById<View>(R.id.dialog_back_btn).setOnClickListener(ScreenClickListener(this, 2))
        dialogMoreBtn.setOnClickListener { if (isMoreBtnPopupVisible) hideMoreBtnPopup() else showMoreBtnPopup() }
        dialogSendBtn.setOnClickListener(DialogClickListener(this, 2))
        dialogAllUnreadMessagesContainerCardView.setOnClickListener(DialogClickListener(this, 0))
        view.findViewById<View>(R.id.dialog_reply_close).setOnClickListener(DialogClickListener(this, 3))
        view.findViewById<View>(R.id.dialog_message_popup_select).setOnClickListener(DialogClickListener(this, 1))
        view.findViewById<View>(R.id.dialog_message_popup_reply).setOnClickListener(ScreenClickListener(this, 1))
        view.findViewById<View>(R.id.dialog_message_popup_copy).setOnClickListener(ActionClickListener6(this, 0))
        view.findViewById<View>(R.id.dialog_message_popup_delete).setOnClickListener(DialogActionClickListener(this, 1))
        view.findViewById<View>(R.id.dialog_select_cancel_btn).setOnClickListener(DialogActionClickListener(this, 0))
        dialogDeleteMessagesCardView.setOnClickListener(DialogClickListener2(this, 0))
        view.findViewById<View>(R.id.dialog_delete_popup_confirm).setOnClickListener(DialogClickListener2(this, 1))
        view.findViewById<View>(R.id.dialog_delete_popup_cancel).setOnClickListener { hideDeletePopup() }
        dialogPaperclip.setOnClickListener(ActionClickListener6(this, 1))
        dialogCancelBtn.setOnClickListener(ActionClickListener5(this, 0))
        dialogCancelCross.setOnClickListener(ActionClickListener5(this, 0))
        view.findViewById<View>(R.id.dialog_photo_picker_open_settings).setOnClickListener(ScreenClickListener(this, 0))
        dialogPhotoPickerOpenCameraCardView.setOnClickListener { openCamera() }
        dialogTopBarAvatarImageView.setOnClickListener(ChatRequestClickListener(this, 1))
        view.findViewById<View>(R.id.dialog_accept_request_btn).setOnClickListener(ChatRequestClickListener(this, 0))
        dialogPopupRouteLinearLayout.setOnClickListener(DialogClickListener2(this, 2))
        dialogPopupAddFriendLinearLayout.setOnClickListener(ActionClickListener5(this, 1))
        dialogPopupDeleteFriendLinearLayout.setOnClickListener {
            userProfile?.let { viewModel.userInteractor.removeFriend(it) }
            hideMoreBtnPopup()
        }
        dialogPopupBlockLinearLayout.setOnClickListener(ViewClickHandler(4, this))
        dialogPopupComplainLinearLayout.setOnClickListener { complain() }

        viewModel.dialogs.observe(viewLifecycleOwner, Observer { list -> showMessages(list) })
        viewModel.user.observe(viewLifecycleOwner, Observer { user -> UserDetailsBinder(this).invoke(user) })
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loading -> NoMessageVisibilityHandler(this).invoke(loading) })
        viewModel.chatInfo.observe(viewLifecycleOwner, Observer { chat -> DialogStateObserver(this).invoke(chat) })
        viewModel.unreadCount.observe(viewLifecycleOwner, Observer { count -> UnreadCountHandler(this).invoke(count) })
        viewModel.isBusy.observe(viewLifecycleOwner, Observer { loaded -> IsAndroidHandler(this).invoke(loaded) })
        viewModel.isVisible.observe(viewLifecycleOwner, Observer { typing -> TypingStateListener(this).invoke(typing) })
        AvatarTextBinder(this).invoke(null)
        userUid?.let {
            viewModel.loadUser(it)
            viewModel.loadChats(it)
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onDestroyView() {
        dialogRecyclerView.layoutManager = null
        super.onDestroyView()
    }

    private fun bindViews(v: View) {
        dialogRecyclerView = v.findViewById(R.id.dialog_recycler_view)
        dialogEditText = v.findViewById(R.id.dialog_edit_text)
        dialogTopBarCardView = v.findViewById(R.id.dialog_top_bar_card_view)
        defaultTopBarContainer = v.findViewById(R.id.dialog_default_top_bar_container)
        selectMessagesTopBarContainer = v.findViewById(R.id.dialog_select_messages_top_bar_container)
        dialogDeleteMessagesCardView = v.findViewById(R.id.dialog_delete_messages_card_view)
        dialogTopBarAvatarImageView = v.findViewById(R.id.dialog_top_bar_avatar_image_view)
        dialogTopBarImageTextView = v.findViewById(R.id.dialog_top_bar_image_text_view)
        dialogTopBarNameTextView = v.findViewById(R.id.dialog_top_bar_name_text_view)
        dialogTopBarFriendStatusView = v.findViewById(R.id.dialog_top_bar_friend_status_view)
        dialogOnlineStatusView = v.findViewById(R.id.dialog_online_status_view)
        dialogMoreBtn = v.findViewById(R.id.dialog_more_btn)
        dialogMorePopup = v.findViewById(R.id.dialog_more_popup)
        dialogPopupMuteLinearLayout = v.findViewById(R.id.dialog_popup_mute_linear_layout)
        dialogPopupRouteLinearLayout = v.findViewById(R.id.dialog_popup_route_linear_layout)
        dialogPopupRouteBtn = v.findViewById(R.id.dialog_popup_route_btn)
        dialogPopupDeleteFriendLinearLayout = v.findViewById(R.id.dialog_popup_delete_friend_linear_layout)
        dialogPopupAddFriendLinearLayout = v.findViewById(R.id.dialog_popup_add_friend_linear_layout)
        dialogPopupBlockLinearLayout = v.findViewById(R.id.dialog_popup_block_linear_layout)
        dialogPopupComplainLinearLayout = v.findViewById(R.id.dialog_popup_complain_linear_layout)
        dialogPopupComplainTextView = v.findViewById(R.id.dialog_popup_complain_text_view)
        dialogPopupComplainIcon = v.findViewById(R.id.dialog_popup_complain_icon)
        dialogPopupDeleteChatLinearLayout = v.findViewById(R.id.dialog_popup_delete_chat_linear_layout)
        dialogNoMessageTextView = v.findViewById(R.id.dialog_no_message_text_view)
        dialogDateCardView = v.findViewById(R.id.dialog_date_card_view)
        dialogAllUnreadMessagesContainerCardView = v.findViewById(R.id.dialog_all_unread_messages_container_card_view)
        dialogAllUnreadMessagesTextView = v.findViewById(R.id.dialog_all_unread_messages_text_view)
        messagePopup = v.findViewById(R.id.dialog_message_popup)
        deletePopup = v.findViewById(R.id.dialog_delete_popup)
        dialogReplyContainer = v.findViewById(R.id.dialog_reply_container)
        dialogReplyTextView = v.findViewById(R.id.dialog_reply_text_view)
        acceptDialogRequestLinearLayout = v.findViewById(R.id.dialog_accept_request_linear_layout)
        dialogAcceptRequestLinearLayout = acceptDialogRequestLinearLayout
        dialogInputCardView = v.findViewById(R.id.dialog_input_card_view)
        dialogPaperclip = v.findViewById(R.id.dialog_paperclip)
        dialogCancelBtn = v.findViewById(R.id.dialog_cancel_btn)
        dialogCancelCross = v.findViewById(R.id.dialog_cancel_cross)
        dialogSendBtn = v.findViewById(R.id.dialog_send_btn)
        dialogWhiteBackground = v.findViewById(R.id.dialog_white_background)
        dialogBackgroundImageView = v.findViewById(R.id.dialog_background_image_view)
        dialogForegroundImageView = v.findViewById(R.id.dialog_foreground_image_view)
        dialogPhotoPickerOpenCameraCardView = v.findViewById(R.id.dialog_photo_picker_open_camera_card_view)
        dialogPhotoPickerCameraPermissionNotAllowView = v.findViewById(R.id.dialog_photo_picker_camera_permission_not_allow_view)
        dialogPhotoPickerPermissionsNotAllowedLinearLayout = v.findViewById(R.id.dialog_photo_picker_permissions_not_allowed_linear_layout)
    }

    private fun showMessages(list: List<MessageEntity>?) {
        val uid = FirebaseAuth.getInstance().uid
        val visible = (list ?: emptyList()).filter { uid == null || !it.deletedBy.contains(uid) }
        val atEnd = messages == null || nonScrollableLayoutManager.findLastVisibleItemPosition() >= dialogAdapter.messages.size - 1
        messages = visible.toMutableList()
        dialogAdapter.messages = visible.toMutableList()
        dialogAdapter.notifyDataSetChanged()
        dialogNoMessageTextView.visibility = if (visible.isEmpty() && !isPendingReload) View.VISIBLE else View.GONE
        if (atEnd && visible.isNotEmpty()) dialogRecyclerView.scrollToPosition(visible.size - 1)
    }

    fun attachTouchHandler(layout: LinearLayout) {
        layout.setOnTouchListener { v, event ->
            v.alpha = if (event.action == android.view.MotionEvent.ACTION_DOWN) 0.5f else 1f
            false
        }
    }

    /** One complaint per user: the current uid is added to the user's complains, then the item is disabled. */
    private fun complain() {
        val user = userProfile ?: return
        val me = FirebaseAuth.getInstance().uid ?: return
        val doc = FirebaseFirestore.getInstance().collection("users").document(user.uid)
        val update = app.social.ComplaintUpdater(doc, me)
        doc.get().addOnSuccessListener { update.invoke(it) }
        dialogPopupComplainLinearLayout.alpha = 0.4f
        dialogPopupComplainLinearLayout.isEnabled = false
        hideMoreBtnPopup()
    }

    fun showMoreBtnPopup() {
        dialogMorePopup.visibility = View.VISIBLE
        UsersLoadedSetter(this).invoke()
    }

    fun hideMoreBtnPopup() {
        dialogMorePopup.visibility = View.GONE
        isMoreBtnPopupVisible = false
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(dialogEditText.windowToken, 0)
        isKeyboardShown = false
    }

    fun showMessagePopup(message: MessageEntity) {
        selectedMessage = message
        messagePopup.visibility = View.VISIBLE
    }

    fun hideMessagePopup() {
        messagePopup.visibility = View.GONE
    }

    fun hideMessageActions() {
        hideMessagePopup()
        hideDeletePopup()
    }

    fun handleMessageAction() {
        selectedMessage?.let { showReplyPreview(it) }
        hideMessagePopup()
    }

    fun showReplyPreview(message: MessageEntity) {
        replyMessage = message
        dialogReplyTextView.text = message.content
        dialogReplyContainer.visibility = View.VISIBLE
        dialogEditText.requestFocus()
    }

    fun showDeletePopup() {
        deletePopup.visibility = View.VISIBLE
    }

    fun hideDeletePopup() {
        deletePopup.visibility = View.GONE
    }

    /** Leaves selection mode: default top bar back, selection cleared. */
    fun resetSelectionMode() {
        dialogAdapter.selectionMode = false
        selectMessagesTopBarContainer.visibility = View.GONE
        dialogDeleteMessagesCardView.visibility = View.GONE
        defaultTopBarContainer.visibility = View.VISIBLE
    }

    /** onShown gets the user's location and visibility when the user shows on the map, else onHidden runs. */
    fun showUserOnMap(onShown: (Any?, Any?) -> Any?, onHidden: () -> Any?) {
        val user = userProfile
        if (user?.location != null && user.visibility != 3) onShown(user.location, user.visibility) else onHidden()
    }

    override fun openAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)))
    }

    fun onRequestPending() {
        dialogAcceptRequestLinearLayout.visibility = View.GONE
    }

    /** Newest images of the device gallery, as file paths. */
    fun loadGalleryImagePaths(activity: android.app.Activity): List<String?> {
        val paths = ArrayList<String?>()
        activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) paths.add(cursor.getString(0))
        }
        return paths
    }

    override fun onRangeChanged(start: Int, end: Int) {
        val unread = start
        viewModel.unreadCount.value = unread
    }

    fun handleTouchDown() {
        hideMoreBtnPopup()
    }

    fun stopRecording() {
        isRecording = false
        recordingStartJob?.cancel(null)
    }

    override fun openCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0)
            dialogPhotoPickerOpenCameraCardView.setOnTouchListener(TouchHandler(0, this))
    }

    /** Uploads the picked image to chats/{chatId}/{uuid}.png; CarRouteFetchCallback sends it as a "Photo" message with its URL. */
    private fun sendPhoto(path: String) {
        val other = userUid ?: return
        val chatId = chatEntity?.chatId ?: return
        val file = File(path)
        if (!file.exists()) return
        val path = "chats/$chatId/${UUID.randomUUID()}.png"
        FirebaseStorage.getInstance().reference.child(path).putBytes(file.readBytes())
            .addOnSuccessListener(ListenerWrapper(0, CarRouteFetchCallback(path, viewModel.dialogInteractor.messageSender, other, chatId, "")))
        photoPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    // EventCallbacks of the photo picker
    override fun onItemSelected(photoPickerEntity: PhotoPickerEntity) = sendPhoto(photoPickerEntity.imagePath)
    override fun onCancel() { photoPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
    override fun onConfirm() { photoPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
    override fun onRefresh() {
        photoPickerAdapter.value.items = loadGalleryImagePaths(requireActivity()).map { PhotoPickerEntity(it ?: "") }
        photoPickerAdapter.value.notifyDataSetChanged()
    }

    // StoryItemActionListener of the message adapter
    override fun onDataChanged() { bottomSheetBehavior.isDraggable = true }
    override fun onListCleared() { bottomSheetBehavior.isDraggable = true }
    override fun onSwipeMoved() { bottomSheetBehavior.isDraggable = false }
    override fun onRefreshRequested() { viewModel.dialogs.value?.let { showMessages(it) } }
    override fun onItemAttached(messageEntity: MessageEntity, viewGroup: android.view.ViewGroup) = showMessagePopup(messageEntity)
    override fun onItemHidden(messageEntity: MessageEntity) = hideMessagePopup()
    override fun onItemMoved(messageEntity: MessageEntity) = showReplyPreview(messageEntity)
    override fun onPositionChanged(position: Int) {
        dialogDeleteMessagesCardView.visibility = if (position > 0) View.VISIBLE else View.GONE
    }

    /** A message swiped or animated away is removed from the list and deleted for the current user. */
    override fun onItemRemoved(messageEntity: MessageEntity) {
        val list = messages ?: return
        if (!list.remove(messageEntity)) return
        dialogAdapter.removeMessage(messageEntity)
        viewModel.deleteMessage(messageEntity)
    }

    /** A message bound unread is marked read by the current user. */
    override fun onItemShown(messageEntity: MessageEntity) {
        val me = FirebaseAuth.getInstance().uid ?: return
        FirebaseFirestore.getInstance().collection("chats").document(messageEntity.chatId)
            .collection("messages").document(messageEntity.messageId).update("readBy", FieldValue.arrayUnion(me))
    }

    override fun onItemUpdated(messageEntity: MessageEntity, str: String) = viewModel.deleteMessageForEveryone(messageEntity, str)

    /** A media message opens the photo viewer on its photo, with all photos of the dialog. */
    override fun onItemsLoaded(str: String, arrayList: java.util.ArrayList<*>, messageEntity: MessageEntity, str2: String) {
        val fragment = PhotoFragment()
        fragment.arguments = Bundle().apply {
            putString("param1", str)
            putStringArrayList("param2", ArrayList(arrayList.map { it.toString() }))
            putSerializable("param3", messageEntity)
            putString("param4", str2)
            putSerializable("param5", PhotoViewerActions(this@ChatDialogFragment))
        }
        parentFragmentManager.beginTransaction().add(R.id.main_fragment_container, fragment).addToBackStack(null).commit()
    }

    // MessageActionListener of the photo viewer: reply to or delete the shown photo message
    override fun onMessageAction(messageEntity: MessageEntity) = showReplyPreview(messageEntity)
    override fun onMessageActionWithText(messageEntity: MessageEntity, str: String) = onItemRemoved(messageEntity)

    /**
     * The photo viewer's listener. It goes into the viewer's arguments without this fragment, whose views
     * can't be serialized, so a viewer restored after the process was gone has no dialog to act on.
     */
    class PhotoViewerActions(@Transient private val dialog: ChatDialogFragment?) : MessageActionListener {
        override fun onMessageAction(messageEntity: MessageEntity) { dialog?.onMessageAction(messageEntity) }
        override fun onMessageActionWithText(messageEntity: MessageEntity, str: String) { dialog?.onMessageActionWithText(messageEntity, str) }
    }
}
