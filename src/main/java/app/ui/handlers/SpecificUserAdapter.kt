/*
 * Shows user search results in specific_user_result_card rows with an avatar, a name, a talkable
 * status, a visibility icon and text, and a distance cut to whole kilometres. setItems,
 * updateUsers and setUsers all take the caller's list as data, mark each row false in itemStates
 * and checkedStates, and rebind everything. Each bind gives the delete image a
 * ResetSwipeClickListener and the card a SwipeTouchListener5, and both share one FloatRef, so a
 * value written by one is seen by the other. startSwipeDeleteAnimation plays the delete drawable
 * with a RemoveOnEndAnimation callback that holds this adapter and the user.
 */
package app.ui.handlers

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import app.ui2.MapFragment
import app.ui2.UserCallbacks
import app.model2.UserProfile
import com.google.firebase.Timestamp
import app.viewholder.SpecificUserResultViewHolder
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.Locale

import app.util.ListChecks
class SpecificUserAdapter(
    val context: Context,
    val itemMovementListener: UserCallbacks,
    @JvmField
    val width: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var pendingDelete: Boolean = false
    /**
     * A blank profile; its Timestamp is the time the adapter was built.
     */
    @JvmField
    var emptyItem: UserProfile = UserProfile("", null, "",
        "", "", 3, 0, 13,
        emptyList(), false,
        Timestamp(Date()), emptyList(), "", true, 0, emptyList(), null, emptyList(), emptyList())
    var data = arrayListOf<UserProfile>()
    /** The list and the listener under the names the swipe listener reads. */
    val items: ArrayList<UserProfile> get() = data
    @JvmField val movementListener: UserCallbacks = itemMovementListener
    /**
     * One false is appended per row on each setItems, without clearing first.
     */
    val checkedStates = ArrayList<Boolean>()
    /**
     * Keyed by profile; each setItems sets the new rows to false and keeps any other keys already
     * present.
     */
    val itemStates = LinkedHashMap<UserProfile, Boolean>()
    fun startSwipeDeleteAnimation(view: ImageView, user: UserProfile) {
        val resources = context.resources
        val animation =
            ResourcesCompat.getDrawable(resources, R.drawable.chat_animation_swipe_delete, resources.newTheme()) as AnimationDrawable
        view.background = animation

        animation.callback = RemoveOnEndAnimation(
            animation,
            view,
            this,
            user
        )

        animation.start()
    }
    /**
     * The caller's list is kept, not copied, and must be an ArrayList or the cast throws.
     */
    fun setItems(data: MutableList<UserProfile>) {
        this.data = data as ArrayList<UserProfile>
        this.data.forEach {
            itemStates[it] = false
            checkedStates.add(false)
        }
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = data.size

    /** setItems, as the excepting-users search names it. */
    fun updateUsers(data: MutableList<UserProfile>) = setItems(data)

    fun setUsers(data: MutableList<UserProfile>) = setItems(data)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.specific_user_result_card, parent, false)
        return SpecificUserResultViewHolder(view)
    }
    /**
     * buttonWidth is 16 dp in pixels, for example 48 at density 3.0. Each bind builds new
     * listeners and FloatRefs, so swipe state does not carry across binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpecificUserResultViewHolder
        val user = data[position]
        val buttonWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
        val x = Ref.FloatRef()
        val dX = Ref.FloatRef()

        viewHolder.userCard.setOnClickListener(
            NoOpClickListener2()
        )

        // x is the same FloatRef that is passed to the touch listener below.
        viewHolder.deleteAnimationImage.setOnClickListener(
            ResetSwipeClickListener(
                x,
                this,
                viewHolder,
                buttonWidth
            )
        )

        viewHolder.userCard.setOnTouchListener(
            SwipeTouchListener5(
                dX,
                viewHolder,
                this,
                position,
                x,
                buttonWidth,
                1
            )
        )

        Glide
            .with(context)
            .load(user.avatarDbPath)
            .into(viewHolder.avatarImage)

        viewHolder.nameText.text = user.userName

        if (user.isTalkable) {
            viewHolder.onlineStatusView.setBackgroundResource(R.drawable.online_status_green_round)
            viewHolder.readyToChatText.text = context.getString(R.string.ready_to_communicate)
        } else {
            viewHolder.onlineStatusView.setBackgroundResource(R.drawable.online_status_red_round)
            viewHolder.readyToChatText.text = context.getString(R.string.not_ready_to_communicate)
        }

        // Uses this user's own friends list via ListChecks. Mode 1 is visible when that list holds
        // the current user and mode 2 when it does not, while mode 0 is always visible and mode 3
        // always hidden. Other values get empty text and leave the icon as the recycled row last
        // had it.
        viewHolder.visibilityText.text = when (user.visibility) {
            0 -> {
                viewHolder.visibilityView.setBackgroundResource(R.drawable.grey_eye)
                context.getString(R.string.visible)
            }
            1 -> {
                if (ListChecks.containsCurrentUser(user.friends)) {
                    viewHolder.visibilityView.setBackgroundResource(R.drawable.grey_eye)
                    context.getString(R.string.visible)
                } else {
                    viewHolder.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey)
                    context.getString(R.string.invisible)
                }
            }
            2 -> {
                if (ListChecks.containsCurrentUser(user.friends)) {
                    viewHolder.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey)
                    context.getString(R.string.invisible)
                } else {
                    viewHolder.visibilityView.setBackgroundResource(R.drawable.grey_eye)
                    context.getString(R.string.visible)
                }
            }
            3 -> {
                viewHolder.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey)
                context.getString(R.string.invisible)
            }
            else -> ""
        }
        // A user with no location gets null text, which a TextView shows as empty.
        viewHolder.distanceText.text = if (user.location != null){
            val distanceResult = FloatArray(1)
            // If the current user or their location is null, the result stays 0 and shows "0km".
            MapFragment.currentUser?.location?.let {
                Location.distanceBetween(
                    it.latitude,
                    it.longitude,
                    user.location!!.latitude,
                    user.location!!.longitude,
                    distanceResult
                )
            }
            // Metres to kilometres, rounded before cutting: 12345 m gives "12.35", then "12km";
            // 12995 m gives "13.00", then "13km". Locale.ROOT always gives the '.' that ends the loop, so no locale
            // with a comma keeps the decimals.
            val distance = String.format(Locale.ROOT, "%.2f", distanceResult[0] / 1000)
            val stringBuilder = StringBuilder()
            // keep only the whole kilometres
            for (i in distance) {
                if (!(i == '.')) {
                    stringBuilder.append(i)
                } else break
            }
            // The unit is appended with no space, as in "12km".
            stringBuilder.append("km")
            stringBuilder.toString()
        }
        else {
            null
        }
    }
}
