/*
 * Shows pins (Event objects) as swipeable cards and reports row actions to the pins screen through
 * UserActionListener. updateData diffs and swaps the list and rebuilds the per-row flags.
 * onBindViewHolder fills each card with category, counts, time left and distance, and wires its
 * own slide, pin and delete handlers. A delete clip's last frame removes the pin from pins and its
 * entry from expandedFlags together, so after an update or a delete the two lists have the same
 * length.
 */
package app.ui.handlers

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.Timestamp
import app.model2.Event
import app.ui.AnimationEndCallback
import app.ui.ShapeDiffCallback
import app.ui2.MapFragment
import app.ui2.UserActionListener
import app.util.CurrentUserCheck
import app.viewholder.PinCardViewHolder
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class PinCardAdapter(
    val context: Context,
    pinMovementListener: PinsFragment,
    @JvmField
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor takes the fragment but stores it only as UserActionListener, so the fragment
     * must implement that interface.
     */
    private val pinMovementListener: UserActionListener = pinMovementListener

    /** The listener and the pin list under the names the swipe listener reads. */
    @JvmField val movementListener: UserActionListener = pinMovementListener
    /**
     * This is a getter rather than a stored list, so it always returns the list that updateData
     * assigned last.
     */
    val items: ArrayList<Event> get() = pins

    /**
     * updateData replaces this list rather than copying into it; a non-empty update stores the
     * caller's list itself.
     */
    var pins: ArrayList<Event> = ArrayList()
    /**
     * Pin ids whose cards get the blue background. updateData only appends to this list.
     */
    var notifications: ArrayList<String> = ArrayList()
    /**
     * expandedFlags and checkedFlags get one false per pin on each update. A finished delete
     * removes the matching entry from expandedFlags.
     */
    val expandedFlags: ArrayList<Boolean> = ArrayList()

    /**
     * A blank Event with zero counts, a 0,0 location and its creation time. togglePinVisibility
     * passes it to the listener, and so does the end of a delete.
     */
    @JvmField
    var placeholderPin = Event(
        "", 0, "", "", "", 0, Timestamp(Date()), "", emptyList(), 0, GeoPoint(0.0, 0.0), "", 0,
        0, Timestamp(Date()), 0, 0, 0, emptyList(), ArrayList(), ArrayList(), emptyList(), emptyList(), emptyList(),
        LinkedHashMap()
    )
    val checkedFlags: ArrayList<Boolean> = ArrayList()

    var isRefreshing:Boolean=false
    var isDragging:Boolean=false

    /**
     * The pin is found by equality when the last frame shows, not by the position passed in,
     * because the list may have changed while the clip played.
     */
    fun playSwipeDeleteAnimation(imageView: View, position: Int, moveCard: Event) {
        val resources = context.resources
        val theme = resources.newTheme()
        val animationDrawableSlide = ResourcesCompat.getDrawable(resources, R.drawable.chat_animation_swipe_delete, theme)

        val animationDrawable = animationDrawableSlide as AnimationDrawable
        imageView.setBackgroundDrawable(animationDrawable)
        // setBackgroundDrawable makes the view the drawable's callback, so this callback is set
        // afterwards; set earlier, it would be replaced.
        animationDrawable.setCallback(object : AnimationEndCallback(animationDrawable, imageView) {
            override fun onLastFrame() {
                imageView.visibility = View.GONE
                // Example: with pins [A, B, C] and B deleted, the index is 1. Row 1 is reported
                // removed, and pins and expandedFlags both drop entry 1.
                val indexToRemove = pins.indexOf(moveCard)
                // A refresh while the clip played (the event unshared or deleted) has taken it out already.
                if (indexToRemove < 0) return
                notifyItemRemoved(indexToRemove)
                pins.remove(moveCard)
                pinMovementListener.onItemSelected(placeholderPin)
                expandedFlags.removeAt(indexToRemove)
            }
        })
        animationDrawable.start()
    }

    /**
     * The clip is chosen from the pin state before the toggle: a visible pin icon plays the unpin
     * clip, otherwise the pin clip plays. The icon is hidden on the last frame.
     */
    fun playPinAnimation(imageView: View, pinView: View) {
        val theme: Resources.Theme
        val resources = context.resources
        val resource: Int = if (pinView.visibility == View.VISIBLE) {
            theme = resources.newTheme()
            R.drawable.chat_animation_dissappear_unpin
        } else {
            theme = resources.newTheme()
            R.drawable.chat_animation_disappear_pin
        }
        val  animationDrawableSlide  = ResourcesCompat.getDrawable(resources, resource, theme)
        val animationDrawable = animationDrawableSlide as AnimationDrawable
        imageView.setBackgroundDrawable(animationDrawable)
        animationDrawable.setCallback(object : AnimationEndCallback(animationDrawable, imageView) {
            override fun onLastFrame() {
                imageView.visibility = View.GONE
            }
        })
        animationDrawable.start()
    }

    /**
     * Unlike the chat list, this always diffs, whatever the sizes. The callback is built on the
     * current pins before they are replaced, because DiffUtil needs the old list.
     */
    fun updateData(
        moveCards: List<Event>,
        newNotifications: List<String>
    ) {
        // This cast runs before the isEmpty check below, so even an empty argument must be an
        // ArrayList at runtime, or ClassCastException is thrown.
        val callback = ShapeDiffCallback(this.pins, moveCards as ArrayList<Event>)
        val diffResult =
            DiffUtil.calculateDiff(callback)
        expandedFlags.clear()
        checkedFlags.clear()
        for (moveCard in moveCards) {
            expandedFlags.add(false)
            checkedFlags.add(false)
        }
        // An empty update gives the adapter a fresh list of its own instead of keeping the
        // caller's.
        this.pins = if (moveCards.isEmpty()) {
            ArrayList()
        } else {
            moveCards as ArrayList<Event>
        }
        this.notifications.addAll(newNotifications)
        // Dispatch comes after pins is reassigned, so the rows it rebinds read the new list.
        diffResult.dispatchUpdatesTo(this)
        // The highlight removal is launched on the main dispatcher and starts after this call
        // returns, once per update.
        CoroutineScope(Dispatchers.Main).launch{
            deleteBlueGradientFromNotificationWithDelay()
        }
    }

    /**
     * In both cases the listener is told before the icon changes: onItemClicked when unpinning and
     * onItemLongClicked when pinning, each with placeholderPin.
     */
    fun togglePinVisibility(viewHolder: PinCardViewHolder) {
        with(viewHolder) {
            if (pinView.visibility == View.VISIBLE) {
                pinMovementListener.onItemClicked(placeholderPin)
                pinView.visibility = View.INVISIBLE
            } else {
                pinMovementListener.onItemLongClicked(placeholderPin)
                pinView.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return pins.size
    }

    /**
     * The card is put back at rest at once with a 0 ms animation, because a recycled holder may
     * still sit at another row's open position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pinCardViewHolder = holder as PinCardViewHolder
        val pin = pins[position]
        // dpAsPixels is 16 dp in pixels, the card's resting x. At a density of 3.0 it is 48 px,
        // and the open x used by the click handler is 480 px.
        val touchSlop = 16F
        val dpAsPixels: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            touchSlop,
            context.resources.displayMetrics
        )
        val backX = Ref.FloatRef()
        val startX = Ref.FloatRef()

        pinCardViewHolder.cardView.animate().x(dpAsPixels).setDuration(0)
            .start()
        // A delete's clip leaves its icon gone: a recycled holder shows it again behind the resting card.
        pinCardViewHolder.deleteAnimationImageView.visibility = View.VISIBLE

        pinCardViewHolder.cardView.cardElevation = 0F

        // Category codes 0 to 3 map to their labels; any other value shows an empty label.
        pinCardViewHolder.categoryTextView.text = when (pin.category) {
            0 -> context.getString(R.string.sale)
            1 -> context.getString(R.string.event)
            2 -> context.getString(R.string.interesting_place)
            3 -> context.getString(R.string.other)
            else -> ""
        }
        pinCardViewHolder.titleTextView.text = pin.name

        // The else branch resets the white background, so a recycled card drops another pin's
        // highlight.
        if (notifications.contains(pin.id)) {
            pinCardViewHolder.backgroundLayout.setBackgroundResource(R.drawable.friend_card_background_with_blue)
        } else {
            pinCardViewHolder.backgroundLayout.setBackgroundColor(context.resources.getColor(R.color.white, context.theme))
        }

        // Pins created by the current user get the user icon. For other pins, an icon is set only
        // when MapFragment.currentUser is loaded: a creator among its friends gets the handshake,
        // a creator matching the signed-in uid gets the user icon, and anyone else gets the
        // stranger icon. With no current user loaded, the icon keeps whatever the recycled card
        // showed.
        if (CurrentUserCheck.isCurrentUser(pin.creatorUid)) {
            pinCardViewHolder.friendIconView.setBackgroundResource(R.drawable.user_circle)
        } else {
            if (MapFragment.currentUser != null) {
                if (MapFragment.currentUser!!.friends.contains(pin.creatorUid)) {
                    pinCardViewHolder.friendIconView.setBackgroundResource(R.drawable.handshake)
                } else if (pin.creatorUid == FirebaseAuth.getInstance().uid) {
                    pinCardViewHolder.friendIconView.setBackgroundResource(R.drawable.user_circle)
                } else {
                    pinCardViewHolder.friendIconView.setBackgroundResource(R.drawable.stranger_view)
                }
            }
        }

        pinCardViewHolder.likeCountTextView.text = pin.likes.toString()
        pinCardViewHolder.dislikeCountTextView.text = pin.dislikes.toString()
        pinCardViewHolder.viewsTextView.text = pin.views.toString()

        // The !! needs a signed-in user; with none, it throws. The pin icon shows when that user's
        // uid is a key of pinedMap.
        if (pin.pinedMap.containsKey(FirebaseAuth.getInstance().uid!!)) {
            pinCardViewHolder.pinView.visibility = View.VISIBLE
        } else {
            pinCardViewHolder.pinView.visibility = View.INVISIBLE
        }
        // vypocet casu
        val endTimeMillis = pin.expiration.toDate().time
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = Date()
        val timeDifferenceMillis = endTimeMillis - currentCalendar.time.time
        val days = timeDifferenceMillis / (1000 * 60 * 60 * 24)
        val hours = (timeDifferenceMillis / (1000 * 60 * 60) % 24).toInt()
        val minutes = (timeDifferenceMillis / (1000 * 60) % 60).toInt()

        pinCardViewHolder.timeTextView.text =
            context.getString(R.string._d_h_m, days.toInt(), hours, minutes)
        // vypocet vzdalenosti
        val locationPin = pin.location
        // Without a current user or a location, results keeps its 0 and the card shows 0km.
        // Locale.ROOT makes the separator a dot, so takeWhile cuts the rounded text there: 2,504 m
        // gives "2.50" and then "2km", while 2,998 m gives "3.00" and then "3km".
        val distance: String = run {
            val results = FloatArray(1)
            if (MapFragment.currentUser != null) {
                val currentUserLocation = MapFragment.currentUser?.location
                if (currentUserLocation != null) {
                    Location.distanceBetween(
                        currentUserLocation.latitude,
                        currentUserLocation.longitude,
                        locationPin.latitude,
                        locationPin.longitude,
                        results
                    )
                }
            }
            val distanceInKm = results[0] / 1000
            String.format(Locale.ROOT, "%.2f", distanceInKm).takeWhile { it != '.' } + "km"
        }
        pinCardViewHolder.distanceTextView.text = distance

        // A tap on a resting card slides it to ten times the resting x and raises it, uncovering
        // the icons behind. A tap on a moved card slides it back and lowers it. Each case plays
        // the matching clip on swipeView.
        pinCardViewHolder.cardView.setOnClickListener {
            val theme = context.resources.newTheme()
            with(pinCardViewHolder) {
                if (cardView.x == dpAsPixels) {
                    cardView.animate().x((dpAsPixels * 10)).setDuration(200).start()
                    cardView.cardElevation = 20F
                    val drawable =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.chat_animation_slide_out,
                            theme
                        )

                    swipeView.background = drawable
                    (drawable as AnimationDrawable).start()

                } else {
                    cardView.animate().x(dpAsPixels).setDuration(200).start()
                    cardView.cardElevation = 0F

                    val drawable =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.chat_animation_slide_in,
                            theme
                        )

                    swipeView.background = drawable
                    (drawable as AnimationDrawable).start()
                }
            }
        }
        //held klick
        pinCardViewHolder.pinAnimationImageView.setOnClickListener {
            with(pinCardViewHolder) {
                if (cardView.x != dpAsPixels) {
                    this@PinCardAdapter.playPinAnimation(pinAnimationImageView, pinView)
                    togglePinVisibility(pinCardViewHolder)
                    cardView.animate().x(dpAsPixels).setDuration(200).start()
                }
            }
        }
        // smaz press
        pinCardViewHolder.deleteAnimationImageView.setOnClickListener {
            with(pinCardViewHolder) {
                // adapterPosition is read at tap time, because rows may have moved since binding.
                // The listener gets the pin before the clip starts, and the pin leaves the list
                // only when the clip ends.
                val pinPosition = adapterPosition
                val clickedPin = pins[pinPosition]
                pinMovementListener.onItemClicked(clickedPin)
                this@PinCardAdapter.playSwipeDeleteAnimation(deleteAnimationImageView, pinPosition, clickedPin)
            }
        }

        // On a press, the card is raised and false is returned, so the click listener still
        // receives the gesture. On release, a card whose x changed since the press and is away
        // from rest snaps back. Returning true when x changed consumes the release, so no click
        // fires after a move.
        pinCardViewHolder.cardView.setOnTouchListener { _, event ->
            with(pinCardViewHolder) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX.element = cardView.x
                        cardView.cardElevation = 20F
                        false
                    }

                    MotionEvent.ACTION_UP -> {
                        cardView.cardElevation = 0F
                        backX.element = cardView.x
                        if ((startX.element > backX.element || backX.element > startX.element) && (cardView.x != dpAsPixels)) {
                            cardView.animate().x(dpAsPixels).setDuration(200).start()
                        }
                        startX.element != backX.element
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row inflates the same layout. attachToRoot is false because
     * the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemView = layoutInflater.inflate(R.layout.pin_card, parent, false)
        return PinCardViewHolder(listItemView)
    }

    /** updateData, as the pins screen's tab loaders call it. */
    fun updateItems(moveCards: List<Event>, newNotifications: List<String>) = updateData(moveCards, newNotifications)
}

