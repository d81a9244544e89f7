/*
 * Routes a click to one of eight actions chosen by type, casting first and second to the concrete
 * pair each branch expects, so a mismatched pair throws ClassCastException. Some branches drive
 * list adapters: they swipe-delete a chat user, scroll to a replied-to message, refresh a user
 * filter, or hand an item to an adapter's listener. The others act on fragments behind a dialog:
 * they turn map visibility off or replace the current route. Nothing is kept between clicks; all
 * state lives in the passed objects.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import app.model2.ChatUserEntity
import app.model2.Event
import app.model2.MessageEntity
import app.model2.UserProfile
import unnamed.AnimationCallbacks
import unnamed.LoadTask
import app.ui2.ActionRunnable
import app.ui2.MapFragment
import app.ui2.RouteFragment
import app.ui2.VisibilityRunnable
import app.viewholder.ChatUserCardViewHolder
import app.viewholder.FilterUserViewHolder
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity

class MultiClickListener(val type: Int, val first: Any, val second: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Type 0 expects (ChatAdapter, ChatUserCardViewHolder). The item is stored in
                // placeholderItem before the animations so playSwipeDeleteAnimation receives that
                // same entity. The card slides to x = -viewType in 200 ms, e.g. -1080 for a
                // viewType of 1080.
                val adapter = first as ChatAdapter
                val h = second as ChatUserCardViewHolder
                adapter.placeholderItem =
                    adapter.items[h.absoluteAdapterPosition] as ChatUserEntity
                h.itemCardView.animate().x(-adapter.viewType.toFloat())
                    .setDuration(200).start()
                adapter.playSwipeDeleteAnimation(
                    h.deleteAnimationImageView,
                    h.absoluteAdapterPosition,
                    adapter.placeholderItem
                )
                h.deleteAnimationImageView.animate().x(0f)
                    .setDuration(160).start()
            }

            1 -> {
                val message = first as MessageEntity
                val adapter = second as MessageAdapter
                val reply = message.replyTo
                // Scrolls only when the message has a replyTo id; when recyclerView is null the ?.
                // call skips the scroll.
                if (reply != null) {
                    val index = adapter.messages.indexOf(adapter.findMessageById(reply))
                    adapter.recyclerView?.smoothScrollToPosition(index)
                }
            }

            2 -> {
                val adapter = first as FilterAdapter
                val h = second as FilterUserViewHolder
                val vibrator =
                    adapter.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
                // callOnClick runs the hide-all view's own click listener before returning, so
                // bindUserFilterSummary sees whatever that listener changed.
                h.hideAllUsersTextView.callOnClick()
                adapter.bindUserFilterSummary(h)
            }

            3 -> {
                // Types 3 to 5 do no work themselves: each hands its item to the listener held by
                // its adapter.
                val adapter = first as PhotoAdapter
                val item = second as String
                adapter.photoClickListener.onCitySelected(item)
            }

            4 -> {
                val adapter = first as PeopleAdapter
                val item = second as UserProfile
                adapter.personListener.onPersonClick(item)
            }

            5 -> {
                val adapter = first as EventCardAdapter
                val item = second as Event
                adapter.onEventCardClick.onEventClick(item)
            }

            6 -> {
                val dialog = first as Dialog
                val fragment = second as MapFragment
                dialog.dismiss()
                val vibrator =
                    fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
                fragment.isFirstLoad = true
                fragment.routeViewModel.setVisibilityState(0)
                val visibilitySwitchBtn = fragment.visibilitySwitchBtn
                // Thread.start returns at once, so the click handler does not wait for LoadTask to
                // handle the switch-off drawable.
                Thread(
                    LoadTask(
                        R.drawable.visibility_switch_off_animation,
                        0,
                        visibilitySwitchBtn.context,
                        AnimationCallbacks(
                            ActionRunnable(10),
                            visibilitySwitchBtn,
                            VisibilityRunnable(fragment, 1)
                        )
                    )
                ).start()
            }

            else -> {
                // Any type other than 0 to 6 lands here with the pair reversed: RouteFragment
                // first, Dialog second. The cast throws if the fragment's activity is null or not
                // MainActivity. The old route is cleared before the selected one is shown, and the
                // dialog closes last.
                val routeFragment = first as RouteFragment
                val dialog = second as Dialog
                val mainActivity = routeFragment.activity as MainActivity
                mainActivity.mainFragment.clearRoute()
                routeFragment.showSelectedRoute()
                dialog.dismiss()
            }
        }
    }
}
