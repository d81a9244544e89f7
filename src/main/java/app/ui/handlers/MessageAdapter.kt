/*
 * Feeds a RecyclerView with the chat messages in the messages list, plus one extra row at the end
 * that plays or hides a Lottie typing animation. getItemViewType gives each message one of six
 * layout types based on who sent it, whether it replies to another message and whether it carries
 * media. onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills it and
 * attaches the click, long-click and touch listener objects. Those listener objects are handed
 * this adapter, so they can reach its public lists, flags and animation helpers. Unread and
 * removal events go out through the StoryItemActionListener passed to the constructor.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model2.MessageEntity
import app.ui.AnimationEndCallback
import app.ui2.StoryItemActionListener
import app.viewholder.LottieViewHolder
import app.viewholder.MyMediaMessageViewHolder
import app.viewholder.MyMessageViewHolder
import app.viewholder.MyMessageViewHolder2
import app.viewholder.StrangerMediaMessageViewHolder
import app.viewholder.StrangerMessageViewHolder
import app.viewholder.StrangerReplyMessageViewHolder
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.zalritra.heavenappandroid.R
import com.google.firebase.Timestamp
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlinx.coroutines.launch
/**
 * Each bind reads the adapter's live lists directly, so any code that changes messages must also
 * call the matching notify method here. The trailing typing row always sits at index
 * messages.size.
 */
class MessageAdapter(@JvmField val context: Context,@JvmField val messageMovementListener: StoryItemActionListener,@JvmField val layoutType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The same listener under the name the media click handler (ActionClickListener) reads. */
    @JvmField
    val listener: StoryItemActionListener = messageMovementListener
    /**
     * Backing list in display order. Positions 0 until size map to messages, and getItemCount adds
     * one for the typing row, so an empty list still yields one row.
     */
    @JvmField
    var messages: MutableList<MessageEntity> = ArrayList()

    var showTypingIndicator = true
    /**
     * Nullable uid, read once when the adapter is built, so a later sign-in or sign-out is not
     * picked up. The reply checks in getItemViewType and every readBy check use this value.
     */
    val localUserId = FirebaseAuth.getInstance().uid
    /**
     * Indexed by adapter position. onBindViewHolder pads it with false up to the bound position,
     * so it only grows.
     */
    @JvmField
    val stagedMessages = arrayListOf<Boolean>()
    /**
     * Indexed by adapter position and grown with false entries in the same way as stagedMessages.
     */
    @JvmField
    val pendingDeletes = arrayListOf<Boolean>()
    /**
     * The same uid as a non-null String. Kotlin's toString on a null value gives the text "null".
     * The plain and media checks in getItemViewType compare against this value, not localUserId.
     */
    val currentUid = FirebaseAuth.getInstance().uid.toString()
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * Positions whose radio button should fade in on their next bind. The selection-mode bind of
     * own messages removes a position when it plays the fade, so each entry triggers at most one
     * fade.
     */
    @JvmField
    val selectedPositions = arrayListOf<Int>()
    /** selectedPositions, as the dialog's select-visible action names it. */
    @JvmField
    val selectedMessagesPositionSet = selectedPositions
    /**
     * When true, binds show radio buttons and replace each row's swipe touch listener. Flipping it
     * only changes rows as they are rebound, so the caller must notify the adapter.
     */
    @JvmField
    var selectionMode = false
    /**
     * Milliseconds for the slide back to x = 0 in playSwipeDeleteAnimation.
     */
    val DELETE_ANIMATION_DURATION = 240L
    /**
     * Read only when the trailing row at messages.size is bound, so that position must be rebound
     * for a change to show or hide the animation.
     */
    @JvmField
    var isTyping = false
    @JvmField
    var bottomMarginEnabled = false
    @JvmField
    var hasPendingUpdate = false
    /**
     * The single coroutine started by startTypingAnimation. It is replaced on each start and
     * cancelled by cancelTyping.
     */
    var typingJob: Job? = null

    @JvmField
    var placeholderMessage = MessageEntity(
        null,
        "",
        "",
        "",
        "",
        null,
        null,
        ArrayList(),
        "",
        "",
        Timestamp(64654, 50),
        0,
        emptyList()
    )
    /**
     * Checked with contains, which uses MessageEntity equality, to choose the filled or empty
     * radio drawable on each bind.
     */
    @JvmField
    val selectedMessages = arrayListOf<MessageEntity>()

    companion object {
        // Converts marginDp to pixels and sets it as the bottom margin, but only when the layout's
        // params are MarginLayoutParams. A null marginDp leaves the margin unchanged but still
        // requests a layout pass.
        @JvmStatic
        fun applyBottomMargin(adapter: MessageAdapter,layout: ConstraintLayout,marginDp: Int?) {
            if (layout.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                marginDp?.let {
                    params.bottomMargin = dpToPx(layout.context, it)
                }
                // Changing the params object in place does not lay the view out again. This
                // request makes the new margin take effect.
                layout.requestLayout()
            }
        }
        // Animates alpha from 0 to 1 over 200 ms. The first frame sets alpha to 0, so a view that
        // is already fully visible drops out and fades back in.
        @JvmStatic
        fun fadeIn(view: View) {
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                duration = 200L
                addUpdateListener { animator ->
                    view.alpha = animator.animatedValue as Float
                }
            }.start()
        }
        // Scales dp by the screen density and truncates toward zero. For example, 6 dp at a
        // density of 2.75 gives 16.5, which is returned as 16.
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            return (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            )).toInt()
        }
    }


    /**
     * Gives haptic feedback, makes playOn visible and runs the chat_animation_appear_delete frame
     * animation as its background. No end callback is set, so nothing here hides the view again.
     */
    fun playAppearDeleteAnimation(playOn:View){
        playOn.performHapticFeedback(0)
        playOn.visibility = View.VISIBLE
        // Resources.newTheme returns an empty theme, so any theme attributes inside the drawable
        // resolve against no applied style rather than the activity's theme.
        val appearDeleteAnimationDrawable = context.resources.getDrawable(
            R.drawable.chat_animation_appear_delete,
            context.resources.newTheme()
        ) as AnimationDrawable
        playOn.background = appearDeleteAnimationDrawable
        appearDeleteAnimationDrawable.start()
    }


    /**
     * Follows the same steps as playAppearDeleteAnimation but uses the
     * dialog_animation_appear_reply drawable on an ImageView.
     */
    fun playReplyAppearAnimation(playOn:ImageView){
        playOn.performHapticFeedback(0)
        playOn.visibility = View.VISIBLE
        val appearDeleteAnimationDrawable = context.resources.getDrawable(
            R.drawable.dialog_animation_appear_reply,
            context.resources.newTheme()
        ) as AnimationDrawable
        playOn.background = appearDeleteAnimationDrawable
        appearDeleteAnimationDrawable.start()
    }

    /**
     * Cancels the running typing coroutine, if there is one. typingJob still holds the cancelled
     * Job afterwards, and cancelling it again is a no-op.
     */
    fun cancelTyping(){
        typingJob?.cancel(null)
    }
    /**
     * Slides playOn back to x = 0 over DELETE_ANIMATION_DURATION while the swipe-delete frame
     * animation runs. Removing the row waits for the drawable's last frame, so the row stays in
     * the list until the animation ends.
     */
    fun playSwipeDeleteAnimation(
        playOn: View,
        position: Int,
        messageEntity: MessageEntity
    ){
        val swipeDeleteAnimationDrawable = context.resources.getDrawable(
            R.drawable.chat_animation_swipe_delete,
            context.resources.newTheme()
        ) as AnimationDrawable
        playOn.background = swipeDeleteAnimationDrawable
        swipeDeleteAnimationDrawable.callback = object : AnimationEndCallback(
            swipeDeleteAnimationDrawable,
            playOn
        ) {
            // This runs once the drawable reaches its final frame. It hides the view, drops the
            // entity from the list and notifies at the entity's position at that moment.
            override fun onLastFrame() {
                playOn.visibility = View.GONE
                // The index is looked up at the last frame, not when the swipe starts, because
                // other removals may have shifted the entity in the meantime. A result of -1 means
                // it is already gone, and then no removal is notified.
                val removedAt = messages.indexOf(messageEntity)
                // remove drops only the first element that equals messageEntity.
                messages.remove(messageEntity)
                val filteredBatch = messages.filter { holder->
                    holder.entryId != messageEntity.entryId
                }
                val messages = messages.let {filteredBatch.toMutableList()  }
                if (removedAt >= 0) notifyItemRemoved(removedAt)
                // The listener receives the removed entity and the content of the message that is
                // now last among those left. If the list is now empty it receives an empty string,
                // so removing the only message reports "".
                if (messages.isNotEmpty()) {
                    messageMovementListener.onItemUpdated(messageEntity,(messages.last() as MessageEntity).content)
                }else{
                    messageMovementListener.onItemUpdated(messageEntity,"")
                }
            }
        }
        // Started just before the frame animation so the slide and the frames run together.
        playOn.animate().x(0f).setDuration(DELETE_ANIMATION_DURATION).start()
        swipeDeleteAnimationDrawable.start()
    }
    /**
     * The position is read before the item is removed, because afterwards indexOf can no longer
     * find it.
     */
    fun removeMessage(item:MessageEntity){
        val pos = messages.indexOf(item)
        messages.remove(item)
        notifyItemRemoved(pos)
    }
    /**
     * Plays the disappear-delete frame animation and hides playOn on its last frame. playOn must
     * be an ImageView, because the cast passed to the callback throws for any other view.
     */
    fun playDisappearDeleteAnimation(playOn: View){
            val disappearDeleteAnimationDrawable =
                context.resources.getDrawable(
                    R.drawable.chat_animation_disappear_delete,
                    context.resources.newTheme()
                ) as AnimationDrawable
            playOn.background = disappearDeleteAnimationDrawable
            disappearDeleteAnimationDrawable.callback = object : AnimationEndCallback(
                disappearDeleteAnimationDrawable,
                playOn as ImageView
            ) {
                override fun onLastFrame() {
                    playOn.visibility = View.GONE
                }
            }
            disappearDeleteAnimationDrawable.start()
    }
    /**
     * The extra row is the typing indicator, so this count is one more than the number of
     * messages.
     */
    override fun getItemCount(): Int {
        return messages.size + 1
    }

    /**
     * Each rule below overrides the one before it. Own plain is 3 and incoming plain is 0, then a
     * reply gives 4 or 1, then media gives 5 or 2. For example, an own message with replyTo set
     * and no mediaUrl goes 3, then 4, and stays 4. Give it a mediaUrl too and it ends as 5.
     */
    override fun getItemViewType(position: Int): Int {
        // The position just past the last message is the typing row. Checking it first keeps
        // getMessage from being asked for an index that does not exist.
        if(position==messages.size)return -1
        var positionThreshold = if (getMessage(position).senderId ==  currentUid) 3 else 0
        positionThreshold =
                        if (getMessage(position).replyTo != null && getMessage(
                                position
                            ).senderId == localUserId
                        ) 4 else if (getMessage(
                                position
                            ).replyTo != null && getMessage(position).senderId != localUserId
                        ) 1 else positionThreshold
        // The media checks run last, so a message with a mediaUrl takes a media type even when
        // replyTo is also set.
        positionThreshold =
                    if (getMessage(position).mediaUrl != null && getMessage(position).senderId == currentUid) 5 else positionThreshold
        positionThreshold =
                    if (getMessage(position).mediaUrl != null && getMessage(position).senderId != currentUid) 2 else positionThreshold
        return positionThreshold
    }
    /**
     * Does the same as playDisappearDeleteAnimation with the reply drawable, and it accepts any
     * View because no ImageView cast is made.
     */
    fun playDissapearReplyAnimation(playOn:View){
        val appearDeleteAnimationDrawable = context.resources.getDrawable(
            R.drawable.dialog_animation_dissapear_reply,
            context.resources.newTheme()
        ) as AnimationDrawable
        playOn.background = appearDeleteAnimationDrawable
        appearDeleteAnimationDrawable.callback = object : AnimationEndCallback(
            appearDeleteAnimationDrawable,
            playOn
        ) {
            override fun onLastFrame() {
                playOn.visibility = View.GONE

            }

        }
        appearDeleteAnimationDrawable.start()
    }
    /**
     * Plain list access. It throws for position messages.size, the typing row, so callers must
     * rule that position out first, as getItemViewType does.
     */
    fun getMessage(position: Int): MessageEntity {
        return messages[position]
    }
    /**
     * Returns the first message, in list order, whose dbReference equals reference. When no loaded
     * message matches, it returns a new entity that carries the text "Message Deleted" in two of
     * its fields. The reply bindings show that placeholder when the quoted message is not in the
     * list.
     */
    fun findMessageById(reference: DocumentReference?):MessageEntity{
        val filteredBatch = messages.filter { it.dbReference == reference}
        val filteredMessages = filteredBatch.toMutableList()
        return if(filteredMessages.isNotEmpty()) {
            // Filters the list a second time and takes index 0. The list is not empty at this
            // point, so index 0 always exists.
            messages.filter { it.dbReference == reference}[0]
        }else {
            MessageEntity(
                null,
                "",
                "",
                "Message Deleted",
                "",
                null,
                null,
                ArrayList(),
                "",
                "Message Deleted",
                Timestamp(64654, 50),
                0,
                emptyList()
            )
        }
    }
    /**
     * Cancels any earlier typing job before launching a new one, so at most one LongClickCoroutine
     * runs on typingDots at a time.
     */
    fun startTypingAnimation(typingDots:ViewGroup){

        if( typingJob != null ){
            typingJob?.cancel(null)
        }
        // Runs on the main dispatcher in a new scope. The returned Job, stored in typingJob, is
        // the only handle that can stop it.
        typingJob = CoroutineScope(Dispatchers.Main).launch(block = LongClickCoroutine(typingDots, null) as suspend CoroutineScope.() -> Unit)
    }
    /**
     * Keeps a reference to the RecyclerView and adds a scroll listener. Attaching the adapter to a
     * second RecyclerView adds another listener there as well.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A message counts as unread when localUserId is not in its readBy list. Both
                // counts are recomputed over the whole list on every scroll callback.
                val unread = messages.filter { !it.readBy.contains(localUserId) }
                messageMovementListener.onRangeChanged(unread.size,messages.size)
            }
        })
    }
    /**
     * Binds either the typing row or one message. Each message branch resets state left over from
     * recycling, sets the tail and margin from the next message's side, formats the time and
     * attaches new listeners built for this position.
     */
    override fun onBindViewHolder(holderCb: RecyclerView.ViewHolder, position: Int) {
        // The typing row is bound from isTyping alone: it plays and shows the animation, or pauses
        // and hides it.
        if(position == messages.size){
            if(isTyping){
                val holder = holderCb as LottieViewHolder
                holder.lottieView.playAnimation()
                holder.lottieView.visibility = View.VISIBLE
            }else{
                val holder = holderCb as LottieViewHolder
                holder.lottieView.pauseAnimation()
                holder.lottieView.visibility = View.GONE
            }
            return
        }
        // The swipe listeners keep their reply and delete armed state per position here.
        while (stagedMessages.size <= position) stagedMessages.add(false)
        // For example, binding position 5 with lists of size 3 appends three false entries, so
        // index 5 then exists in both lists.
        while (pendingDeletes.size <= position) pendingDeletes.add(false)
        // Mutable boxes for the gesture's start point, passed to the touch listener. A new pair is
        // made on each bind, so gesture values never carry over between recycled rows.
        val downX = FloatRef()
        val downY = FloatRef()
        val item = getMessage(position)
        if (holderCb is MyMessageViewHolder) {
            val holder = holderCb as MyMessageViewHolder
            // In selection mode the radio button is shown, and its fill shows whether the item is
            // in selectedMessages.
            if(selectionMode){

                holder.radioButton.visibility = View.VISIBLE
                // A position listed in selectedPositions fades in once and is then removed from
                // the list. Other rows show the radio button at full alpha straight away.
                if (selectedPositions.contains(position)){
                    selectedPositions.remove(position)
                    fadeIn(holder.radioButton)
                }else
                    holder.radioButton.alpha = 1f
                if(!selectedMessages.contains(item)){
                    holder.radioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                }else{
                    holder.radioButton.setBackgroundResource(R.drawable.fill_radiobtn)
                }

            }else{

                holder.radioButton.visibility = View.GONE
                holder.radioButton.alpha = 0f
            }
            if(item.checkStatus==0){
                holder.isChecked.setBackgroundResource(R.drawable.clockwise)
            }else if(item.checkStatus==1){
                holder.isChecked.setBackgroundResource(R.drawable.one_check)
            }else if(item.checkStatus==2){
                holder.isChecked.setBackgroundResource(R.drawable.checks)
            }
            if(item.readBy.size==1&&item.readBy.contains(localUserId)){
                holder.isChecked.setBackgroundResource(R.drawable.one_check)
            }else{
                holder.isChecked.setBackgroundResource(R.drawable.checks)
            }
            // Per-bind boxes for the swipe offset, handed to SwipeTouchListener8 below.
            val dX = FloatRef()
            val backX = FloatRef()
            // A recycled holder may still be shifted by an earlier swipe, so the row is moved back
            // to its resting position and both action icons are hidden.
            holder.containerLayout.translationX = 0f
            holder.replyImage.visibility = View.GONE

            holder.deleteImage.visibility = View.GONE
            holder.deleteImage.setOnClickListener(SwipeActionClickListener(0,holder,this))
            holder.replyImage.setOnClickListener(SwipeActionClickListener(1,holder,this))
            // Messages are grouped by side. When the next message comes from the other side (types
            // 0 to 2), this row gets a 6 dp gap and shows its tail; otherwise it gets a 1 dp gap
            // and no tail. For example, with own messages at 0 and 1 and an incoming one at 2, row
            // 0 gets 1 dp and no tail, and row 1 gets 6 dp and a tail.
            if(position+1!=messages.size){
                val nextView = getItemViewType(position + 1)
                if(nextView==0||nextView==1||nextView==2) {
                    applyBottomMargin(this,holder.constraintLayout,6)
                    holder.tail.visibility = View.VISIBLE
                }else {
                    applyBottomMargin(this,holder.constraintLayout,1)
                    holder.tail.visibility = View.INVISIBLE
                }
            }else{
                holder.tail.visibility = View.VISIBLE
            }
            holder.messageText.text = item.content
            // Hours are not padded and minutes are padded to two digits, both from Date in the
            // default time zone. For example, 9 hours and 7 minutes shows "9:07", and 14:30 shows
            // "14:30".
            val filledTime = "${item.time.toDate().hours}:${
                if(item.time.toDate().minutes.toString().length==1){
                    '0'+item.time.toDate().minutes.toString()
                }else{
                    item.time.toDate().minutes
                }
            }"
            holder.timeText.text = filledTime
            holder.constraintLayout.setOnClickListener(NoOpClickListener2())
            holder.containerLayout.setOnClickListener(MessageSelectClickListener2(this,item,holder))
            // The position is captured at bind time, so the listener keeps this index until the
            // row is bound again.
            holder.containerLayout.setOnTouchListener (SwipeTouchListener8(position,holder,this,dX,backX,downY,downX))
            holder.containerLayout.setOnLongClickListener(MessageLongClickListener3(1,holder,item,this))
            // In selection mode the swipe gesture is replaced
            if(selectionMode) {
                holder.containerLayout.setOnTouchListener(NoOpTouchListener(1))
            }
        }else if (holderCb is StrangerMessageViewHolder) {
            val holder = holderCb as StrangerMessageViewHolder
            if(selectionMode) {
                // Radio button visibility is set in a runnable posted to the layout, which runs on
                // a later pass of the main thread rather than during this bind.
                holder.constraintLayout.post(DeferredBindRunnable(position,holder,this))
                if(!selectedMessages.contains(item)){
                    holder.radioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                }else{
                    holder.radioButton.setBackgroundResource(R.drawable.fill_radiobtn)
                }
            }else {
                holder.radioButton.visibility = View.GONE
                holder.radioButton.alpha = 0f
            }
            // Binding an unread incoming message reports it as shown. This happens on every rebind
            // for as long as readBy lacks the local uid.
            if(!item.readBy.contains(localUserId)){
                messageMovementListener.onItemShown(item)
            }
            val dX = FloatRef()
            val backX = FloatRef()
            holder.containerLayout.translationX = 0f

            holder.deleteImage.visibility = View.GONE

            holder.replyImage.visibility = View.GONE

            holder.deleteImage.setOnClickListener(SwipeRevealClickListener(1,holder,this))
            holder.replyImage.setOnClickListener(ClickActionListener(1,this,holder))
            if(position+1!=messages.size){
                // For incoming rows the other side is the own types 3 to 5. Those give the 6 dp
                // gap and a visible tail.
                if(getItemViewType(position + 1)==3||getItemViewType(position + 1)==4||getItemViewType(position + 1)==5) {
                    applyBottomMargin(this,holder.constraintLayout,6)
                    holder.tail.visibility = View.VISIBLE
                }else {
                    if(!getMessage(position+1).readBy.contains(localUserId)){
                        messageMovementListener.onItemShown(item)
                    }
                    applyBottomMargin(this,holder.constraintLayout,1)
                    holder.tail.visibility = View.INVISIBLE
                }
            }else{
                holder.tail.visibility = View.VISIBLE
            }

            holder.messageText.text = item.content
            val filledTime = "${item.time.toDate().hours}:${
                if(item.time.toDate().minutes.toString().length==1){
                    '0'+item.time.toDate().minutes.toString()
                }else{
                    item.time.toDate().minutes
                }
            }"
            holder.timeText.text = filledTime
            holder.constraintLayout.setOnClickListener(DefaultClickListener(0))
            holder.containerLayout.setOnClickListener(ItemClickListener(this,item,holder,0))
            holder.containerLayout.setOnLongClickListener(MessageLongClickListener(0,holder,item,this))
            holder.containerLayout.setOnTouchListener(SwipeTouchListener2(dX,backX,this,holder,downY,position,downX,0))
            // A view keeps only its last touch listener, so this replaces the swipe listener set
            // just above.
            if(selectionMode) {
                holder.containerLayout.setOnTouchListener(TouchFeedbackListener(0))
            }
        }else if (holderCb is MyMessageViewHolder2){
            val holder = holderCb as MyMessageViewHolder2
            if(selectionMode) {

                holder.radioButton.visibility = View.VISIBLE
                if (selectedPositions.contains(position)){
                    selectedPositions.remove(position)
                    fadeIn(holder.radioButton)
                }else
                    holder.radioButton.alpha = 1f
                if(!selectedMessages.contains(item)){
                    holder.radioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                }else{
                    holder.radioButton.setBackgroundResource(R.drawable.fill_radiobtn)
                }

            }else{

                holder.radioButton.visibility = View.GONE
                holder.radioButton.alpha = 0f
            }
            holder.replyContainer.setOnClickListener(MultiClickListener(1,item,this))
            holder.replyContainer.visibility = if(item.replyTo!=null) View.VISIBLE else View.GONE
            if(!item.readBy.contains(localUserId)){
                messageMovementListener.onItemShown(item)
            }
            // The quoted message is looked up by reference in the loaded list. The preview shows
            // its senderName and content, or the placeholder from findMessageById when the message
            // is not loaded.
            if(item.replyTo!=null){
                val replyToMessage = findMessageById(item.replyTo)
                holder.replyDescriptionView.text = replyToMessage.senderName
                holder.replyMessageContentView.text = replyToMessage.content
            }
            if(item.checkStatus==0){
                holder.isCheckedView.setBackgroundResource(R.drawable.clockwise)
            }else if(item.checkStatus==1){
                holder.isCheckedView.setBackgroundResource(R.drawable.one_check)
            }else if(item.checkStatus==2){
                holder.isCheckedView.setBackgroundResource(R.drawable.checks)
            }
            if(position+1!=messages.size){
                val nextView = getItemViewType(position + 1)
                if(nextView==0||nextView==1||nextView==2) {
                    applyBottomMargin(this,holder.messageConstraintLayout,6)
                    holder.replyTailView.visibility = View.VISIBLE
                }else {
                    applyBottomMargin(this,holder.messageConstraintLayout,1)
                    holder.replyTailView.visibility = View.INVISIBLE
                }
            }else{
                holder.replyTailView.visibility = View.VISIBLE
            }
            if(item.readBy.size==1&&item.readBy.contains(localUserId)){
                holder.isCheckedView.setBackgroundResource(R.drawable.one_check)
            }else{
                holder.isCheckedView.setBackgroundResource(R.drawable.checks)
            }
            val dX = FloatRef()
            val backX = FloatRef()
            holder.containerConstraintLayout.translationX = 0f
            holder.replyImageView.visibility = View.GONE

            holder.deleteImageView.visibility = View.GONE

            holder.deleteImageView.setOnClickListener(ActionClickListener3(0,this,holder))
            holder.replyImageView.setOnClickListener(ActionClickListener4(0,this,holder))

            if(position+1!=messages.size){
                if(getItemViewType(position + 1)==0||getItemViewType(position + 1)==1||getItemViewType(position + 1)==2) {
                    applyBottomMargin(this,holder.messageConstraintLayout,6)
                    holder.replyTailView.visibility = View.VISIBLE
                }else {
                    applyBottomMargin(this,holder.messageConstraintLayout,1)
                    holder.replyTailView.visibility = View.INVISIBLE
                }
            }else{
                holder.replyTailView.visibility = View.VISIBLE
            }

            holder.messageTextView.text = item.content
            val filledTime = "${item.time.toDate().hours}:${
                if(item.time.toDate().minutes.toString().length==1){
                    '0'+item.time.toDate().minutes.toString()
                }else{
                    item.time.toDate().minutes
                }
            }"
            holder.timeView.text = filledTime
            holder.messageConstraintLayout.setOnClickListener(NoOpClickListener(0))
            holder.containerConstraintLayout.setOnClickListener(MessageSelectClickListener(0,holderCb,item,this))
            holder.replyContainer.setOnClickListener(MessageClickListener(this,item,holder))
            holder.containerConstraintLayout.setOnTouchListener(SwipeTouchListener3(position,holder,this,dX,backX,downY,downX))
            holder.containerConstraintLayout.setOnLongClickListener(MessageLongClickListener(1,holder,item,this))
            if(selectionMode) {
                holder.containerConstraintLayout.setOnTouchListener(NoOpTouchListener(0))
            }
        }else if (holderCb is StrangerReplyMessageViewHolder){
            val holder = holderCb as StrangerReplyMessageViewHolder
            if(selectionMode) {
                // The posted runnable receives the position and this adapter and runs after the
                // current bind has finished.
                holder.containerLayout.post(PostAnimationRunnable(holder,this,position,0))
                if(!selectedMessages.contains(item)){
                    holder.radioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                }else{
                    holder.radioButton.setBackgroundResource(R.drawable.fill_radiobtn)
                }

            }else {

                holder.radioButton.visibility = View.GONE
                holder.radioButton.alpha = 0f
                // When not in selection mode, the row is moved back to x = 0, undoing any offset
                // kept by a recycled holder.
                holder.containerLayout.setX(0f)
            }
            holder.replyContainer.visibility = if(item.replyTo!=null) View.VISIBLE else View.GONE
            if(!item.readBy.contains(localUserId)){
                messageMovementListener.onItemShown(item)
            }
            if(item.replyTo!=null){
                val replyToMessage = findMessageById(item.replyTo)
                holder.replyDescription.text = replyToMessage.senderName
                holder.replyContent.text = replyToMessage.content
            }
            if(position+1!=messages.size){
                if(getItemViewType(position + 1)==3||getItemViewType(position + 1)==4||getItemViewType(position + 1)==5) {
                    applyBottomMargin(this,holder.containerLayout,6)
                    holder.tail.visibility = View.VISIBLE
                }else {
                    applyBottomMargin(this,holder.containerLayout,1)
                    holder.tail.visibility = View.INVISIBLE
                }
            }else{
                holder.tail.visibility = View.VISIBLE
            }

            val filledTime = "${item.time.toDate().hours}:${
                if(item.time.toDate().minutes.toString().length==1){
                    '0'+item.time.toDate().minutes.toString()
                }else{
                    item.time.toDate().minutes
                }
            }"
            holder.messageText.text = item.content
            holder.timeText.text = filledTime
            holder.containerLayout.setOnClickListener(CardActionClickListener(this,item,holder,1))
            val dX = FloatRef()
            val backX = FloatRef()
            holder.containerLayout.setOnTouchListener(SwipeTouchListener4(position,holder,this,dX,backX,downY,downX))
            holder.containerLayout.setOnLongClickListener(MessageLongClickListener2(this,item,holder))
            if(selectionMode) {
                holder.containerLayout.setOnTouchListener(AlphaTouchListener(0))
            }
        }else if (holderCb is StrangerMediaMessageViewHolder){
            val holder = holderCb  as StrangerMediaMessageViewHolder
            if(selectionMode) {
                holder.containerLayout.post(TaskRunnable(position,holder,this))
                if(!selectedMessages.contains(item)){
                    holder.radioButton.setBackgroundResource(R.drawable.empty_radiobtn)
                }else{
                    holder.radioButton.setBackgroundResource(R.drawable.fill_radiobtn)
                }

            }else {

                holder.radioButton.visibility = View.GONE
                holder.radioButton.alpha = 0f
            }
            val dX = FloatRef()
            val backX = FloatRef()
            holder.containerLayout.translationX = 0f
            val filledTime = "${item.time.toDate().hours}:${
                if(item.time.toDate().minutes.toString().length==1){
                    '0'+item.time.toDate().minutes.toString()
                }else{
                    item.time.toDate().minutes
                }
            }"

            if(!item.readBy.contains(localUserId)){
                messageMovementListener.onItemShown(item)
            }
            holder.timeText.text = filledTime
            // Glide ties each request to its ImageView, so an earlier load for this recycled
            // holder is replaced rather than landing on the new item.
            Glide.with(context).load(item.mediaUrl).into(holder.mediaImage)
            holder.mediaImage.setOnClickListener(ActionClickListener5(0,this,item))
            holder.deleteImage.setOnClickListener(ItemClickListener2(this,holder,1))
            holder.containerLayout.setOnTouchListener(SwipeTouchListener2(dX,backX,this,holder,downY,position,downX,1))
            holder.containerLayout.setOnClickListener(CommentLikeListener(this,item,holder,1))
            holder.mediaImage.setOnClickListener(ActionClickListener(1,this,item))
            holder.containerLayout.setOnLongClickListener(MessageLongClickListener3(0,holder,item,this))
            if(selectionMode) {
                holder.containerLayout.setOnTouchListener(NoOpTouchListener(0))
            }
        }else if (holderCb is MyMediaMessageViewHolder){
            val holder = holderCb as MyMediaMessageViewHolder
            if(selectionMode) {
                // For own media rows, the radio button's visibility and background are set
                // entirely in the posted task, which is given the item.
                holder.containerLayout.post(RadioButtonUpdateTask(position,holder,item,this))
            }else {

                holder.radioButton.visibility = View.GONE
                holder.radioButton.alpha = 0f
            }
            val dX = FloatRef()
            val backX = FloatRef()
            holder.containerLayout.translationX = 0f
            val filledTime = "${item.time.toDate().hours}:${
                if(item.time.toDate().minutes.toString().length==1){
                    '0'+item.time.toDate().minutes.toString()
                }else{
                    item.time.toDate().minutes
                }
            }"

            if(!item.readBy.contains(localUserId)){
                messageMovementListener.onItemShown(item)
            }
            holder.mediaTimeText.text = filledTime
            Glide.with(context).load(item.mediaUrl).into(holder.mediaImage)
            holder.mediaDeleteImage.setOnClickListener(SwipeRevealClickListener(0,holder,this))
            holder.containerLayout.setOnClickListener(MessageSelectClickListener(1,holder,item,this))
            holder.containerLayout.setOnTouchListener(SwipeTouchListener7(position,holder,this,dX,backX,downY,downX))
            holder.containerLayout.setOnClickListener(ItemClickListener2(this,item,2))
            holder.containerLayout.setOnLongClickListener(MessageLongClickListener(2,holder,item,this))
            if(selectionMode) {
                holder.containerLayout.setOnTouchListener(NoOpTouchListener(1))
            }
        }
    }

    // Inflate the layout and create a ViewHolder based on the layout type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The type numbers match getItemViewType: 0 to 2 are incoming plain, reply and media, 3 to
        // 5 are the own versions, and -1 is the typing row. Any other value throws.
        if(viewType==0) {
            val view: View = View.inflate(parent.context, R.layout.stranger_message_card, null)
            return StrangerMessageViewHolder(view)
        }else if(viewType==1){
            val view: View = View.inflate(parent.context, R.layout.stranger_reply_message, null)
            return StrangerReplyMessageViewHolder(view)
        }else if(viewType==2){
            val view: View = View.inflate(parent.context, R.layout.stranger_message_media, null)
            return StrangerMediaMessageViewHolder(view)
        }else if(viewType==3){
            val view: View = View.inflate(parent.context, R.layout.my_message_card, null)
            return MyMessageViewHolder(view)
        }else if(viewType==4){
            val view: View = View.inflate(parent.context, R.layout.my_reply_message, null)
            return MyMessageViewHolder2(view)
        }else if(viewType==5){
            val view: View = View.inflate(parent.context, R.layout.my_message_media, null)
            return MyMediaMessageViewHolder(view)
        }else if(viewType==-1){
            val view: View = View.inflate(parent.context, R.layout.typing_item_card, null)
            return LottieViewHolder(view)
        }else
            throw  RuntimeException("There is no type like: $viewType")
    }
}
