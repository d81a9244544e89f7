@file:JvmName("NotificationEntityFactory")

package app.model2

import app.events.EventsFilter
import com.google.firebase.Timestamp

private typealias NotificationEntityClass = NotificationEntity

/**
 * The notification centre builds its group markers with named arguments (title, description, type);
 * they have no avatar and no friend flag, and the current time, which equals does not compare.
 */
fun NotificationEntity(title: String, description: String, notificationType: EventsFilter): NotificationEntity =
    NotificationEntityClass(null, title, description, Timestamp.now(), notificationType, null)
