@file:JvmName("NotificationAdapterCalls")

package app.ui.handlers

import android.content.Context
import app.events.EventsFilter
import app.model2.NotificationEntity
import app.ui2.RouteCallbacks
import app.viewholder.NotificationItemViewHolder

/*
 * The names NotificationAdapter2 calls its pieces by: the avatar load listener with named
 * arguments, and the row clicks of the screen, which open the screen of the notification's group.
 */

private typealias ImageLoadListenerClass = ImageLoadListener

fun ImageLoadListener(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: Any): ImageLoadListener =
    ImageLoadListenerClass(holder as NotificationItemViewHolder, item as NotificationEntity)

/** A notification row opens the screen of its group. */
fun RouteCallbacks.onNotificationClick(item: NotificationEntity, @Suppress("UNUSED_PARAMETER") context: Context) =
    onRouteSelected(item.notificationType)

/** A group header opens the screen of that group. */
fun RouteCallbacks.onViewAll(@Suppress("UNUSED_PARAMETER") item: NotificationEntity, type: EventsFilter) =
    onRouteSelected(type)
