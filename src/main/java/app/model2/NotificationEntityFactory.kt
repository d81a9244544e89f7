@file:JvmName("NotificationEntityFactory")

package app.model2

import app.events.EventsFilter
import com.google.firebase.Timestamp

private typealias NotificationEntityClass = NotificationEntity

/**
 * The notification centre builds its group markers with named arguments; what they leave out takes
 * these defaults (no avatar, no friend flag, the current time, which equals does not compare).
 */
fun NotificationEntity(
    userAvatarDbPath: String? = null,
    title: String,
    description: String,
    time: Timestamp = Timestamp.now(),
    notificationType: EventsFilter,
    isFriend: Boolean? = null
): NotificationEntity = NotificationEntityClass(userAvatarDbPath, title, description, time, notificationType, isFriend)
