/*
 * Binds a list of Event objects to cards in a RecyclerView. For each card it fills in text, the
 * avatar, the gallery, gallery indicators, distance, street name and remaining time, and wires
 * every control to onEventCardClick, to navigation or to a toast. Touch listeners on the area
 * above the scroll view and on the top bar flip an expanded flag that belongs to one binding. They
 * call expandCard or collapseCard, which animate the card height and the scroll view's top margin
 * and then report the height change through onEventCardClick. collapsedHeight, expandedHeight and
 * itemHeight are adapter-wide fields written from measurements taken while binding. Every bound
 * holder also gets a repeating image-swap coroutine, kept in imageJobs and cancelled when the
 * holder is rebound or recycled.
 */
package app.ui.handlers

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.util.CurrentUserCheck
import app.filter.CityListener
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.ScreenListener
import app.util.ListChecks
import app.model2.Event
import app.ui2.ItemEventListener
import app.ui2.MapFragment
import app.viewholder.EventCardViewHolder

/**
 * Both ScreenListener parameters are stored as ItemEventListener and as CityListener, so
 * ScreenListener must be a subtype of both for these assignments to compile.
 */
class EventCardAdapter(
    @JvmField
    val context: Context,
    activity: FragmentActivity,
    onEventCardClick: ScreenListener,
    onPhotoClickListener: ScreenListener,
) : RecyclerView.Adapter<EventCardViewHolder>() {

    /**
     * height() uses it to read the display size, and every binding passes it to a new
     * UserGalleryAdapter.
     */
    val activity: Activity = activity
    @JvmField
    val onEventCardClick: ItemEventListener = onEventCardClick
    @JvmField
    val onPhotoClickListener: CityListener = onPhotoClickListener
    /** onEventCardClick, as the card's dismiss button names it. */
    @JvmField
    val eventListener: ItemEventListener = onEventCardClick

    /**
     * Set after layout to the height of whichever card was bound last, because each binding
     * overwrites it from a posted callback.
     */
    @JvmField
    var collapsedHeight: Int = 0
    fun getCollapsedHeight(): Int = collapsedHeight
    @JvmField
    var expandedHeight: Int = 0
    /**
     * The laid-out height of the second gallery indicator, written after layout on every binding.
     */
    @JvmField
    var itemHeight: Int = 0
    /**
     * Reset to false on every binding and after fadeOutCard finishes. The click handlers read it
     * at the moment of the tap and pass it on as a plain Boolean.
     */
    @JvmField
    var isAnimating = false

    /**
     * Animates from the current measured height to measured plus the adjustment, writing the
     * layout height on each frame. For example, 800 and -200 animate from 800 down to 600. The
     * view must be a ViewGroup, or the cast below throws ClassCastException.
     */
    fun animateHeight(view: View, targetValueAdjustment: Int, duration: Long) {
        val initialHeight = view.measuredHeight
        val targetHeight = initialHeight + targetValueAdjustment

        val animator = ValueAnimator.ofInt(initialHeight, targetHeight)
        animator.duration = duration
        val viewGroup = view as ViewGroup
        animator.addUpdateListener { animation ->
            val layoutParams = viewGroup.layoutParams
            layoutParams.height = animation.animatedValue as Int
            viewGroup.layoutParams = layoutParams
        }
        animator.start()
    }

    fun collapseCard(holder: EventCardViewHolder) {
        holder.aboveScrollView.visibility = View.GONE
        // The full display height is the target here, so the card grows to fill the screen.
        val height = height()

        // With a display height of 2000 and a card height of 1200, the adjustment is 800 and the
        // card animates from 1200 to 2000.
        val cardHeightAdjustment = height - holder.eventCardView.height
        animateHeight(holder.eventCardView, cardHeightAdjustment, 300L) // Collapse with duration of 300ms

        val targetTopMargin = 0
        animateTopMargin(holder.scrollView, targetTopMargin)

        // The card has not been laid out again yet, so this delta is the same one just handed to
        // animateHeight.
        onEventCardClick.onCardCollapsed(height - holder.eventCardView.height)
    }

    /** A swipe back on a card grown to the whole screen returns it to its own height. */
    fun resetCard(holder: EventCardViewHolder) = expandCard(holder)

    fun expandCard(holder: EventCardViewHolder) {
        holder.aboveScrollView.visibility = View.VISIBLE
        // expandedHeight is the first measured card height recorded during binding. A card at 2000
        // with an expandedHeight of 1200 gets an adjustment of -800.
        val cardHeightAdjustment = expandedHeight - holder.eventCardView.height
        animateHeight(holder.eventCardView, cardHeightAdjustment, 200L)

        // A negative margin pulls the scroll view upward by 88dp so that it overlaps the area
        // above it.
        val targetTopMargin = dpToPx(-88)
        animateTopMargin(holder.scrollView, targetTopMargin)

        onEventCardClick.onCardExpanded(expandedHeight - holder.eventCardView.height)
    }

    @Suppress("deprecation")
    private fun height(): Int {
        val display = activity.windowManager.defaultDisplay
        return display.height
    }

    fun fadeOutCard(holder: EventCardViewHolder) {
        // The onEnd block runs on the frame where alpha reaches 0. Only then is the popup removed
        // from layout and isAnimating cleared.
        animateAlpha(holder.popupCardView, 1f, 0f) {
            holder.popupCardView.visibility = View.GONE
            isAnimating = false
        }
    }

    fun animateCardColor(view: CardView) {
        val colorStart = context.getColor(R.color.white)
        val colorEnd = context.getColor(R.color.gallery_indicator_grey)

        // ArgbEvaluator interpolates each colour channel separately, moving from white to grey
        // over 250ms.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorStart, colorEnd)
        colorAnimation.duration = 250

        colorAnimation.addUpdateListener { animator ->
            val color = animator.animatedValue as Int
            view.setCardBackgroundColor(color)
        }
        colorAnimation.start()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCardViewHolder {
        // The view is inflated with attachToRoot set to false, because RecyclerView attaches the
        // view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_result_event_entity_card, parent, false)
        return EventCardViewHolder(view)
    }

    /**
     * Holds at most one running image-swap job per holder, so a rebind can find and cancel the
     * previous loop before starting a new one.
     */
    private val imageJobs = HashMap<EventCardViewHolder, Job>()

    override fun onViewRecycled(holder: EventCardViewHolder) {
        super.onViewRecycled(holder)
        // Cancelling on recycle stops the loop from writing into views that now belong to another
        // position.
        imageJobs.remove(holder)?.cancel()
    }

    /**
     * Read by getItemCount and onBindViewHolder. Replacing the list does not notify the adapter on
     * its own.
     */
    @JvmField
    var items: List<Event> = arrayListOf()
    /**
     * Every listener set here captures this position's Event and a set of per-binding refs. A
     * rebind replaces the listeners, and with them that state.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: EventCardViewHolder, position: Int) {
        val eventCardItem = items[position]

        isAnimating = false
        // A Ref lets both touch-listener lambdas share and change one flag for this binding. It
        // starts out false, meaning not expanded.
        val isExpanded = Ref.BooleanRef()

        // topY and bottomY record where a top-bar gesture went down and where it lifted. startY
        // stays at 0.
        var topY = 0f
        var bottomY = 0f
        var startY = 0f

        // post waits until after layout, so the height it reads is the laid-out one rather than 0.
        holder.eventCardView.post {
            collapsedHeight = holder.eventCardView.height
        }

        holder.secondGalleryIndicator.post {
            itemHeight = holder.secondGalleryIndicator.height
        }

        // Only ACTION_UP is handled, and it toggles the card. Because startY remains 0, any lift
        // at a screen x of 0 or more passes the check. Every other action returns false, which
        // leaves the event unconsumed.
        holder.aboveScrollView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    when {
                        isExpanded.element && (event.rawX >= startY) -> {
                            collapseCard(holder)
                            isExpanded.element = false
                            v.performClick()
                            true
                        }
                        !isExpanded.element && (event.rawX >= startY) -> {
                            expandCard(holder)
                            isExpanded.element = true
                            v.performClick()
                            true
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }

        holder.aboveTopBar.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning true on ACTION_DOWN is what makes the view receive the later ACTION_UP
                // of the same gesture.
                MotionEvent.ACTION_DOWN -> {
                    topY = event.rawY
                    true
                }
                MotionEvent.ACTION_UP -> {
                    val diffY = 100
                    bottomY = event.rawY
                    when {
                        // When expanded, any downward drag (lift below the press point) collapses
                        // the card.
                        isExpanded.element && topY < bottomY -> {
                            // The change runs 10ms later on the main scope, and the flag flips
                            // only after that, inside the coroutine.
                            context.mainScope().launch {
                                delay(10)
                                collapseCard(holder)
                                isExpanded.element = false
                            }
                            true
                        }

                        // When not expanded, only an upward drag of more than 100px expands the
                        // card. A press at 900 and a lift at 750 gives 150, which expands it,
                        // while a lift at 850 does nothing.
                        !isExpanded.element && topY > bottomY && (topY - bottomY) > diffY -> {
                            context.mainScope().launch {
                                delay(10)
                                expandCard(holder)
                                isExpanded.element = true
                            }
                            true
                        }

                        else -> false
                    }
                }
                else -> false
            }
        }

        // This is recorded only once. If the first holder has not been measured yet it reads 0,
        // and the next binding tries again.
        if (expandedHeight == 0) {
            expandedHeight = holder.eventCardView.measuredHeight
        }


        //Fill storyIndicator shapes depending on how many photos are in gallery
        val gallery = eventCardItem.gallery.map { it["preview"] }
        val galleryIndicators = arrayListOf(
            holder.firstGalleryIndicator,
            holder.secondGalleryIndicator,
            holder.thirdGalleryIndicator,
            holder.fourthGalleryIndicator,
            holder.fifthGalleryIndicator
        )

        // Indicators are touched only when there are two or more photos. With 3 photos the first
        // three are shown and the last two hidden. With 0 or 1 photo they keep whatever state they
        // already had.
        val galleryIndicatorsCount = gallery.size
        if(galleryIndicatorsCount >= 2) {
            galleryIndicators.forEach {
                it.visibility = View.GONE
            }
            for (i in 0 until galleryIndicatorsCount) {
                galleryIndicators[i].visibility = View.VISIBLE
            }
        }
        // Kept in a Ref so that each like tap starts from the state the previous tap left.
        val isLiked = Ref.BooleanRef()
        isLiked.element = ListChecks.containsCurrentUser(eventCardItem.likedBy)

        val isJoined = Ref.BooleanRef()
        isJoined.element = app.util.ListChecks.containsCurrentUser(eventCardItem.activePeople)

        val freePlaces = Ref.IntRef()
        // A maximum of 10 with 4 people active gives 6. GoToEventClickListener changes this value
        // through the shared ref.
        freePlaces.element = eventCardItem.maxPeople - eventCardItem.activePeople.size

        // A new gallery adapter is made on every binding, and lazy only delays its creation until
        // it is first used on the holder's RecyclerView.
        val userGalleryAdapter by lazy { UserGalleryAdapter(context, activity, onPhotoClickListener) }

        val galleryLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        // Any exception during gallery setup is printed, and binding carries on without it.
        try {
            holder.galleryRecyclerView.layoutManager = galleryLayoutManager
            holder.galleryRecyclerView.adapter = userGalleryAdapter
            // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
            // set. A rebound holder still has one from its previous snap helper, so it is cleared
            // first.
            holder.galleryRecyclerView.onFlingListener = null
            snapHelper.attachToRecyclerView(holder.galleryRecyclerView)
            // Each binding gives the scroll listener a fresh position ref, which starts at 0.
            val currentGalleryPosition = Ref.IntRef()
            holder.galleryRecyclerView.addOnScrollListener(
                GalleryScrollListener(snapHelper, galleryLayoutManager, currentGalleryPosition, this, holder)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.aboveScrollView.visibility = View.VISIBLE
        val screenHeight = height()
        // Slide the card in from the bottom edge of the screen
        if (holder.eventCardView.visibility != View.VISIBLE) {
            val screenBottom = screenHeight.toFloat()
            holder.eventCardView.y = screenBottom
            holder.eventCardView.visibility = View.VISIBLE
            // The top ends at screen bottom minus card height plus 52dp, so 52dp of the card stays
            // below the screen edge. For example, 2000 - 600 + 156 (at density 3) gives 1556.
            holder.eventCardView.animate()
                .y(screenBottom - holder.eventCardView.height + dpToPx(52))
                .setDuration(200L)
                .start()
        }

        Glide.with(context).load(eventCardItem.creatorAvatar).into(holder.creatorAvatarImageView)

        with(userGalleryAdapter) {
            // The list is replaced wholesale, so notifyDataSetChanged is needed to redraw it.
            items = eventCardItem.gallery.map { it["preview"] as String }
            notifyDataSetChanged()
        }
        holder.titleTextView.text = eventCardItem.title

        // The stored category number is compared with enum ordinals, and any other value shows an
        // empty label.
        val eventCategoryName = when (eventCardItem.category) {
            EventCategory.SALE.ordinal -> context.getString(R.string.sale)
            EventCategory.EVENT.ordinal -> context.getString(R.string.event)
            EventCategory.INTERESTING_PLACE.ordinal -> context.getString(R.string.interesting_place)
            EventCategory.OTHER.ordinal -> context.getString(R.string.other)
            else -> ""
        }
        holder.categoryTextView.text = eventCategoryName
        holder.viewsTextView.text = eventCardItem.views.toString()
        holder.likesTextView.text = eventCardItem.likes.toString()
        holder.commentsTextView.text = eventCardItem.commentsAmount.toString()
        holder.descriptionTextView.text = eventCardItem.description
        // Formats the timestamp with the deprecated toLocaleString in the default locale.
        holder.timeTextView.text = eventCardItem.timestamp.toDate().toLocaleString()
        holder.creatorNameTextView.text = eventCardItem.creatorName


        val location = eventCardItem.location
        // results[0] stays 0 when there is no current user or the user has no location, so the
        // distance then reads 0km.
        val results = FloatArray(1)
        val currentUser = MapFragment.currentUser
        currentUser?.location?.let {
            Location.distanceBetween(
                it.lat, it.lng,
                location.lat, location.lng,
                results
            )
        }

        var distance: Float = results[0]
        distance /= 1000  // konwersja z metrów na kilometry

        // The US locale guarantees a '.' separator for substringBefore. The value is rounded to
        // two decimals and then cut to whole kilometres, so 3.87 becomes 3km and 2.999 becomes
        // "3.00", which shows 3km.
        val distanceString = String.format(Locale.US, "%.2f", distance)
        val distanceOnlyFullNumbers = distanceString.substringBefore('.') + "km"
        holder.distanceTextView.text = distanceOnlyFullNumbers


        // The icon is set only when a current user exists. A creator in the friends list gets
        // handshake. Otherwise stranger_view is used when isCurrentUser returns false, and
        // user_circle when it returns true.
        if(currentUser != null) {
            holder.creatorIsFriend.setBackgroundResource(
                if(currentUser.friends.contains(eventCardItem.creatorUid))
                    R.drawable.handshake
                else if (!CurrentUserCheck.isCurrentUser(eventCardItem.creatorUid))
                    R.drawable.stranger_view
                else
                    R.drawable.user_circle
            )
        }

        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // A null result shows "Unknown". An empty list or a failing lookup throws into the
            // catch, which also shows "Unknown".
            val addresses = geocoder.getFromLocation(eventCardItem.location.lat, eventCardItem.location.lng, 1)
            val street = addresses?.get(0)?.thoroughfare ?: "Unknown"
            holder.locationTextView.text = street
        } catch (e: Exception) {
            holder.locationTextView.text = "Unknown"
        }

        holder.likeView.setBackgroundResource(
            if (isLiked.element) R.drawable.like_round_green
            else R.drawable.like_round_grey
        )


        // Obliczanie pozostałego czasu do zakończenia wydarzenia
        val expirationTimeInMillis = eventCardItem.expirationTimestamp.toDate().time
        // The remaining milliseconds are split into whole days, the hours left within the day and
        // the minutes left within the hour. For example, 90,061,000 ms gives 1d 1h 1m. Long
        // division truncates toward zero, so a time already past gives zero or negative parts.
        val currentTime = Calendar.getInstance()

        currentTime.time = Date()
        val diffInMillis = expirationTimeInMillis - currentTime.time.time

        val days = diffInMillis / (24 * 60 * 60 * 1000)
        val hours = (diffInMillis / (1000 * 60 * 60)) % 24
        val minutes = (diffInMillis / (1000 * 60)) % 60

        holder.expirationTimeTextView.text = context.getString(R.string._d_h_m, days.toInt(), hours.toInt(), minutes.toInt())

        // When check returns true for the creator, the edit button takes the like button's place.
        if(CurrentUserCheck.check(eventCardItem.creatorUid)) {
            holder.likeView.visibility = View.GONE
            holder.editView.visibility = View.VISIBLE
        } else {
            holder.likeView.visibility = View.VISIBLE
            holder.editView.visibility = View.GONE
        }

        // Only the EVENT category gets a join or cancel button and a free-places line. Every other
        // category shows a route button that runs dismissClick.
        if(eventCardItem.category == EventCategory.EVENT.ordinal) {
            if(isJoined.element) {
                holder.routeTextView.text = context.getString(R.string.cancel)
            }
            else {
                holder.routeTextView.text = context.getString(R.string.i_go)
            }
            holder.routeView.visibility = View.VISIBLE
            holder.freePlacesLayout.visibility = View.VISIBLE
            // This line uses the counts from the Event at bind time, not the freePlaces ref.
            holder.freePlacesTextView.text = (context.getString(R.string.there_are_places_left_of,
                eventCardItem.maxPeople - eventCardItem.activePeople.size, eventCardItem.maxPeople))

            holder.routeCardView.setOnClickListener(
                // The listener keeps the flag and the free places in their refs, so each tap starts from the last.
                GoToEventClickListener(
                    isJoined,
                    holder,
                    this,
                    freePlaces,
                    eventCardItem
                )
            )

        } else {
            holder.routeTextView.text = context.getString(R.string.route)
            holder.routeView.visibility = View.GONE
            holder.freePlacesLayout.visibility = View.GONE
            // isAnimating is read when the tap happens. The trailing lambda forwards the route
            // that dismissClick produces to showRoute for this event's location.
            holder.routeCardView.setOnClickListener{
                dismissClick(
                    holder,
                    screenHeight,
                    animateHeight = { view, adjustment ->
                        animateHeight(view, adjustment, 200L)
                    },
                    onEventCardClick,
                    isAnimating
                ) {
                    onEventCardClick.showRoute(
                        address = eventCardItem.location,
                        route = it
                    )
                }
            }
        }

        // The avatar and the creator name both open the profile screen with creatorUid under
        // "userId".
        holder.creatorAvatarImageView.setOnClickListener {
            context.navigate(R.id.profileFragment, Bundle().apply{
                putString("userId", eventCardItem.creatorUid)
            })
        }

        holder.creatorIsFriend.setOnClickListener {
            context.toast(R.string.change_friend_status)
        }

        holder.creatorNameTextView.setOnClickListener {
            context.navigate(R.id.profileFragment, Bundle().apply{
                putString("userId", eventCardItem.creatorUid)
            })
        }

        // ALL enables comments, ONLY_ME disables them, and ONLY_FRIENDS enables them only when the
        // creator is in the current user's friends. With no current user, the ONLY_FRIENDS case
        // leaves the view as a previous binding left it.
        when(eventCardItem.commentsPermissions.mapStatus()) {
            CommentPermissions.ALL -> {
                holder.routeCommentView.isEnabled = true
                holder.routeCommentView.setBackgroundResource(
                    R.drawable.chat_round
                )
            }
            CommentPermissions.ONLY_FRIENDS -> {
                val user = MapFragment.currentUser
                if (user != null) {
                    val friends = user.friends
                    if(friends.contains(eventCardItem.creatorUid)) {
                        holder.routeCommentView.isEnabled = true
                        holder.routeCommentView.setBackgroundResource(
                            R.drawable.chat_round
                        )
                    }
                    else {
                        holder.routeCommentView.isEnabled = false
                        holder.routeCommentView.setBackgroundResource(
                            R.drawable.chat_round_inactive
                        )
                    }
                }
            }
            CommentPermissions.ONLY_ME -> {
                holder.routeCommentView.isEnabled = false
                holder.routeCommentView.setBackgroundResource(
                    R.drawable.chat_round_inactive
                )
            }
        }

        // The comment count and the comment icon call the same showTypeComment handler with the
        // current display height.
        holder.commentsTextView.setOnClickListener {
            onEventCardClick.showTypeComment(eventCardItem, CommentType.EVENT_COMMENT, height(), animateHeight = { view, adjustment ->
                animateHeight(view, adjustment, 200L)
            }, onEventCardClick, isAnimating) {
                onEventCardClick.showRoute(
                    address = eventCardItem.location,
                    route = it
                )
            }
        }

        holder.commentsIcon.setOnClickListener {
            onEventCardClick.showTypeComment(eventCardItem, CommentType.EVENT_COMMENT, height(), animateHeight = { view, adjustment ->
                animateHeight(view, adjustment, 200L)
            }, onEventCardClick, isAnimating) {
                onEventCardClick.showRoute(
                    address = eventCardItem.location,
                    route = it
                )
            }
        }

        // routeView is only visible for the EVENT category, where it runs eventCardClick with the
        // same route forwarding.
        holder.routeView.setOnClickListener {
            eventCardClick(
                holder,
                screenHeight,
                animateHeight = { view, adjustment ->
                    animateHeight(view, adjustment, 200L)
                },
                onEventCardClick,
                isAnimating
            ) {
                onEventCardClick.showRoute(
                    address = eventCardItem.location,
                    route = it
                )
            }
        }

        val animatedImageView = holder.routeImageView
        // The loop runs until the holder is rebound or recycled, and the image swap is switched
        // to Main every second.
        imageJobs.remove(holder)?.cancel()
        // delay is a suspension point, so cancel() from imageJobs stops the loop there.
        imageJobs[holder] = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                withContext(Dispatchers.Main) {
                    animatedImageView.setRandomImage()
                }
                delay(1000)
            }
        }

        holder.likeView.setOnClickListener {
            // likeClick returns the new liked state, and it is stored so the next tap toggles from
            // that state.
            isLiked.element = likeClick(
                isLiked.element,
                eventCardItem,
                holder,
                context
            )
        }

        holder.editView.setOnClickListener {
            context.navigate(R.id.eventFragment, Bundle().apply {
                putString("id", eventCardItem.id)
                putBoolean("isEditEnabled", true)
            })
        }

        // A view that the permission branch above disabled does not fire this click, so navigation
        // happens only when comments are allowed.
        holder.routeCommentView.setOnClickListener {
            context.navigate(R.id.eventFragment, Bundle().apply {
                putString("id", eventCardItem.id)
                putBoolean("commentsOn", true)
            })
        }

        holder.moreButton.setOnClickListener {
            // Once the popup is open, tapping the popup itself hides it again.
            holder.popupCardView.show(width = 240)
            holder.popupCardView.setOnClickListener {
                holder.popupCardView.hide()
            }
        }

        holder.sharePopupLayout.setOnClickListener {
            // Sharing gets the same height, animation and route-forwarding arguments as the
            // dismiss and comment handlers.
            sharePopupOnClick(
                context,
                holder,
                height(),
                animateHeight = { view, adjustment ->
                    animateHeight(view, adjustment, 200L)
                },
                onEventCardClick,
                isAnimating
            ) {
                onEventCardClick.showRoute(
                    address = eventCardItem.location,
                    route = it
                )
            }
        }
        // The save, complain and delete entries each hide the popup, set the tap-to-hide listener
        // again and show a toast. None of them changes the Event.
        holder.savePopupLayout.setOnClickListener {
            holder.popupCardView.hide()
            holder.popupCardView.setOnClickListener {
                holder.popupCardView.hide()
            }
            context.toast("Saved!")
        }
        holder.complainPopupLayout.setOnClickListener {
            holder.popupCardView.hide()
            holder.popupCardView.setOnClickListener {
                holder.popupCardView.hide()
            }
            context.toast(R.string.complaint_toast)
        }
        holder.deletePopupLayout.setOnClickListener {
            holder.popupCardView.hide()
            holder.popupCardView.setOnClickListener {
                holder.popupCardView.hide()
            }
            context.toast(R.string.not_allowed)
        }

    }

    companion object {
        @JvmStatic
        fun animateAlpha(view: CardView, startAlpha: Float, endAlpha: Float, onEnd: (() -> Unit)? = null) {
            val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
            animator.duration = 175

            animator.addUpdateListener { valueAnimator ->
                view.alpha = valueAnimator.animatedValue as Float
                if (endAlpha == 0.0f && view.alpha == 0.0f) {
                    onEnd?.invoke()
                }
            }

            animator.start()
        }

        @JvmStatic
        fun dpToPx(dp: Int?): Int {
            val metrics = Resources.getSystem().displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp!!.toFloat(), metrics).toInt()
        }

        @JvmStatic
        fun animateWidth(view: View, targetWidthAdjustment: Int) {
            val animator = ValueAnimator.ofInt(view.measuredWidth, view.measuredWidth + targetWidthAdjustment)
            animator.duration = 200
            animator.addUpdateListener { animation ->
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = animation.animatedValue as Int
                }
                view.requestLayout()
            }
            animator.start()
        }

        fun animateTopMargin(view: NestedScrollView, targetTopMargin: Int) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                val animator = ValueAnimator.ofInt(params.topMargin, targetTopMargin)
                animator.duration = 200
                animator.addUpdateListener { animation ->
                    params.topMargin = animation.animatedValue as Int
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = params.topMargin
                    }
                }
                animator.start()
            }
        }
    }
}
