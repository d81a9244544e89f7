/*
 * Routes several unrelated callbacks through one class that holds a single untyped target and
 * casts it to whatever type each callback needs. Most of the work is the map info-window handler.
 * For an event marker, it finds the event at the marker's position, fills in MapFragment's event
 * card and slides it up, and starts two Firestore queries by event id. It then wires the card's
 * buttons to listeners that share the event and, for likes and attendance, mutable Ref holders.
 * For other String-tagged markers it opens the matching user card, and the remaining callbacks
 * each forward to one call on their cast target.
 */
package animations

import android.database.Cursor
import android.location.Geocoder
import android.net.wifi.WifiManager
import android.view.HapticFeedbackConstants


import com.bumptech.glide.Glide
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R

import app.camera.TypeHash
import app.camera.ViewUtils
import app.social.EventLikeWatcher
import app.social.MainViewModel
import app.social.ViewCountUpdater
import app.util.ListChecks
import app.util.CurrentUserCheck
import app.ui.handlers.ActionClickListener
import app.ui.handlers.ActionClickListener3
import app.ui.handlers.ActionClickListener4
import app.ui.handlers.AddressEventClickListener
import app.ui.handlers.ClickActionListener
import app.ui.handlers.HolderClickListener
import app.ui.handlers.ItemClickListener
import app.ui.handlers.MultiActionClickListener
import app.ui.handlers.MultiActionClickListener2
import app.ui2.EventCardClickListener
import app.ui2.EventCardClickListener2
import app.ui2.EventClickListener
import app.ui2.LazyAdapterInitializer
import app.ui2.MapFragment
import payment.IndexedConsumer
import payment.MainConstantConsumer
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity

import com.google.firebase.storage.StorageTask
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * Each override casts target to a different type, so an instance can only serve the callback that
 * matches what it was built with; any other callback fails with a ClassCastException at the cast.
 */
class EventMarkerListener(
    val target: Any,
) : eventstore.EventStore.DbFunction<Any?, Any?>,
    GoogleMap.OnInfoWindowClickListener,
    ru.lorvimex.tds.sdk.device.DataItem.ItemCallback,
    ru.lorvimex.tds.sdk.web.SdkWebViewClient.Listener {
    override fun onSubmit(str: String?) {
        // Passes the submitted string, null included, to HtmlChallengeActivity.submit together
        // with the activity held in target.
        HtmlChallengeActivity.submit(target as HtmlChallengeActivity, str)
    }

    override fun onItem(item: ru.lorvimex.tds.sdk.device.DataItem?) {
        // Hands the received item, possibly null, to DeviceInfoCollector.wifiBssid along with the
        // WifiManager held in target.
        ru.lorvimex.tds.sdk.device.DeviceInfoCollector.wifiBssid(target as WifiManager, item)
    }

    /**
     * Reads column 0 of every row as an int widened to long and column 1 as a string, and records
     * each pair on the store as dropped with MAX_RETRIES_REACHED; it always returns null.
     */
    override fun apply(obj: Any?): Any? {
        val retryHandler = target as SQLiteEventStore
        val cursor = obj as Cursor
        // A cursor that has not been moved yet sits before the first row, so moveToNext visits
        // each row once and stops after the last; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            retryHandler.recordLogEventDropped(cursor.getInt(0).toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1))
        }
        return null
    }

    override fun onInfoWindowClick(marker: Marker) {
        val mapFragment = target as MapFragment
        // Event markers are matched by exact tag equality, while every other String tag falls
        // through to the user-marker branch below.
        if (marker.tag == "EVENT_MARKER_TAG") {
            // Matches events by exact LatLng equality with the marker position, so the card
            // assumes at least one event sits at that position; only the first match is shown.
            val list =
                mapFragment.events.filter {
                    LatLng(
                        it.location.latitude,
                        it.location.longitude,
                    ) == marker.position
                }
            mapFragment.eventCardView.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS,
            )
            // From here on every value shown and every listener uses list[0], so two events at the
            // same position always display the first one.
            mapFragment.routeSettings = list[0]
            val picturesUrl = list[0].gallery.map { it["preview"] }
            val emptyList =
                arrayListOf(
                    mapFragment.eventCardFirstGalleryIndicator,
                    mapFragment.eventCardSecondGalleryIndicator,
                    mapFragment.eventCardThirdGalleryIndicator,
                    mapFragment.eventCardFourthGalleryIndicator,
                    mapFragment.eventCardFifthGalleryIndicator,
                )

            // The platform value 8 is View.GONE and 0 is View.VISIBLE, so all five indicators
            // start hidden.
            emptyList.forEach {
                it.visibility = 8
            }

            // With one picture no indicator shows; with three, the first three indicators show and
            // the first is selected. There are five indicators, one per picture index.
            if (picturesUrl.size >= 2) {
                for (i in 0 until picturesUrl.size) {
                    emptyList[i].visibility = 0
                }
                mapFragment.selectGalleryIndicator(0)
            }
            // Refs are shared with the click listeners created below
            val isLiked = Ref.BooleanRef()
            isLiked.element = ListChecks.containsCurrentUser(list[0].likedList)
            val isPresent = Ref.BooleanRef()
            isPresent.element = app.util.ListChecks.containsCurrentUser(list[0].activePeople)
            // Computed as maxPeople minus the attendee count, for example 10 and 3 give 7, and
            // shared with the route listener so it can track changes.
            val freePlaces = Ref.IntRef()
            freePlaces.element = list[0].maxPeople - list[0].activePeople.size
            val adapter =
                lazy(
                    LazyAdapterInitializer(
                        mapFragment,
                    ),
                )
            // Reading value forces LazyAdapterInitializer to build the adapter here, and that same
            // instance later receives the photo list.
            mapFragment.eventCardRecyclerView.adapter = adapter.value
            // When isCardAnimating is set, the user card is hidden first so the two cards are not
            // shown together.
            if (mapFragment.isCardAnimating) {
                mapFragment.hideUserCard(true)
            }
            mapFragment.eventCardViewAboveScrollView.visibility = 0
            val events = mapFragment.getRouteViewModel()
            val id = list[0].id
            // The double-bang requires a signed-in Firebase user; the uid is passed to the like
            // consumer below.
            val uid = FirebaseAuth.getInstance().uid!!
            // Two separate queries on the events collection match the same id. The first result
            // goes to a consumer built around ViewCountUpdater, and the second to one built around
            // EventLikeWatcher with the current uid.
            val viewTask = events.firestore.collection("events").whereEqualTo("id", id).get()
            viewTask.addOnSuccessListener(IndexedConsumer(12, ViewCountUpdater(events)))
            mapFragment.eventCardDismissed = false
            val events2 = mapFragment.getRouteViewModel()
            val eventID = list[0].id
            val viewModel = events2
            val task = viewModel.firestore.collection("events").whereEqualTo("id", eventID).get()
            task.addOnSuccessListener(MainConstantConsumer(8, EventLikeWatcher(viewModel, uid)))

            val windowManager = mapFragment.requireActivity().windowManager
            val display = windowManager.defaultDisplay
            val height = display.height
            // The card only slides in when it is not already visible; a visible card stays put and
            // just gets new content. For a 2000 px screen, a 600 px card and 52 dp equal to 156
            // px, it moves from y 2000 to 1556 over 200 ms.
            if (mapFragment.eventCardView.visibility != 0) {
                mapFragment.eventCardView.y = height.toFloat()
                mapFragment.eventCardView.visibility = 0
                mapFragment.eventCardVisible = true
                mapFragment.eventCardView
                    .animate()
                    .y(
                        height.toFloat() - mapFragment.eventCardView.height + mapFragment.dpToPx(52).toFloat(),
                    ).setDuration(200L)
                    .start()
                mapFragment.shiftButtonsAboveCard(mapFragment.eventCardView)
            }

            // Glide loads the creator avatar asynchronously into the image view, so the remaining
            // fields fill in without waiting for it.
            Glide.with(mapFragment.requireContext()).load(list[0].creatorAvatar).into(mapFragment.eventCardCreatorAvatar)
            // Unlike the count above, this casts each preview to String, so every gallery entry
            // must hold a String under "preview".
            val galleryPath = list[0].gallery.map { it["preview"] as String }
            adapter.value.photos = galleryPath
            adapter.value.notifyDataSetChanged()
            mapFragment.eventCardTitle.text = list[0].name
            // Categories 0 to 3 map to their string resources, and any other value leaves the
            // label empty.
            mapFragment.eventCardCategory.text =
                when (list[0].category) {
                    0 -> mapFragment.getString(R.string.sale)
                    1 -> mapFragment.getString(R.string.event)
                    2 -> mapFragment.getString(R.string.interesting_place)
                    3 -> mapFragment.getString(R.string.other)
                    else -> ""
                }
            mapFragment.eventCardViews.text = list[0].views.toString()
            mapFragment.eventCardLikeCount.text = list[0].likes.toString()
            mapFragment.eventCardCommentsCount.text = list[0].commentsCount.toString()
            mapFragment.eventCardDescription.text = list[0].description
            // Formats the start date with the device's default locale through the legacy
            // Date.toLocaleString.
            mapFragment.eventCardTime.text =
                list[0]
                    .startDate
                    .toDate()
                    .toLocaleString()
            mapFragment.eventCardCreatorName.text = list[0].creatorName
            mapFragment.eventCardDistance.text = mapFragment.formatDistanceKm(list[0].location)
            val currentUser = MapFragment.currentUser
            // With no current user the friend icon is left untouched, keeping whatever background
            // the previous card set. A friend takes precedence over the own-account check.
            if (currentUser != null) {
                if (currentUser.friends.contains(list[0].creatorUid)) {
                    mapFragment.eventCardCreatorIsFriend.setBackgroundResource(R.drawable.handshake)
                } else if (CurrentUserCheck.isCurrentUser(list[0].creatorUid)) {
                    mapFragment.eventCardCreatorIsFriend.setBackgroundResource(R.drawable.user_circle)
                } else {
                    mapFragment.eventCardCreatorIsFriend.setBackgroundResource(R.drawable.stranger_view)
                }
            }
            // Any exception from the geocoder shows the unknown label. A
            // result without a street name shows the unknown label.
            val arrayList =
                Geocoder(mapFragment.requireContext(), Locale.getDefault())
            try {
                val getAddress =
                    arrayList.getFromLocation(
                        list[0].location.latitude,
                        list[0].location.longitude,
                        1,
                    )
                mapFragment.eventCardLocation.text =
                    getAddress?.firstOrNull()?.thoroughfare ?: mapFragment.getString(R.string.unknown)
            } catch (exception: Exception) {
                mapFragment.eventCardLocation.text = mapFragment.getString(R.string.unknown)
            }
            if (isLiked.element) {
                mapFragment.eventCardLikeBtn.setBackgroundResource(
                    R.drawable.like_round_green,
                )
            } else {
                mapFragment.eventCardLikeBtn.setBackgroundResource(R.drawable.like_round_grey)
            }
            // The remaining time until expiration, in milliseconds. For 90,061,000 ms the fields
            // are 1 day, 1 hour and 1 minute; a past expiration gives negative values because
            // division truncates toward zero.
            val remaining =
                list[0]
                    .expiration
                    .toDate()
                    .getTime() - Calendar.getInstance().also {
                val date = Date()
                it.setTime(date)
            }.timeInMillis
            val days = remaining / 86400000L
            val hours = (remaining / 3600000L % 24).toInt()
            val minutes = (remaining / 60000L % 60).toInt()
            mapFragment.eventCardExpirationTime.text =
                mapFragment.getString(
                    R.string._d_h_m,
                    days.toInt(),
                    hours,
                    minutes,
                )
            val isOwnEvent =
                CurrentUserCheck.isCurrentUser(list[0].creatorUid)
            // The event owner sees the edit button instead of the like button, and everyone else
            // sees the reverse.
            mapFragment.eventCardLikeBtn.visibility = if (isOwnEvent) 8 else 0
            mapFragment.eventCardEditBtn.visibility = if (isOwnEvent) 0 else 8
            // Only category 1 shows attendance. The route button becomes a join or cancel toggle
            // that shares the isPresent and freePlaces refs, while other categories get a plain
            // route button built with the screen height.
            if (list[0].category == 1) {
                mapFragment.eventCardRouteTextView.text =
                    mapFragment.getString(if (isPresent.element) R.string.cancel else R.string.i_go)
                mapFragment.eventLittleRouteBtn.visibility = 0
                mapFragment.eventcardFreePlacesContainer.visibility = 0
                mapFragment.eventCardFreePlacesTextView.text =
                    mapFragment.getString(
                        R.string.there_are_places_left_of,
                        list[0].maxPeople - list[0].activePeople.size,
                        list[0].maxPeople,
                    )
                mapFragment.eventCardRouteBtn.setOnClickListener(
                    EventCardClickListener(isPresent, mapFragment, freePlaces, list[0]),
                )
            } else {
                mapFragment.eventCardRouteTextView.text = mapFragment.getString(R.string.route)
                mapFragment.eventLittleRouteBtn.visibility = 8
                mapFragment.eventcardFreePlacesContainer.visibility = 8
                mapFragment.eventCardRouteBtn.setOnClickListener(
                    AddressEventClickListener(height, list[0], mapFragment),
                )
            }
            // Comment access: 1 = everyone, 2 = friends only, 3 = nobody; -1 when unknown
            val et =
                list[0]
                    .commentAccess
            // Picks the entry among TypeHash.values(3) whose mapped status equals commentAccess,
            // then looks up its ordinal in ordinalMap.
            val r: Int? =
                TypeHash.values(3).find { ViewUtils.mapStatus(it) == et }
            val i2 =
                if (r == null) {
                    -1
                } else {
                    MapFragment.ActionHandler.ordinalMap[
                        TypeHash.ordinal(
                            r,
                        ),
                    ]
                }
            // When i2 is -1, or is 2 with no current user, none of these branches runs, so the
            // comment button keeps its state from the previously shown card.
            if (i2 == 1) {
                mapFragment.eventCardCommentBtn.setEnabled(true)
                mapFragment.eventCardCommentBtn.setBackgroundResource(R.drawable.chat_round)
            } else if (i2 == 2) {
                val user = MapFragment.currentUser
                if (user != null) {
                    if (!user.friends.contains(list[0].creatorUid)) {
                        mapFragment.eventCardCommentBtn.setEnabled(false)
                        mapFragment.eventCardCommentBtn.setBackgroundResource(
                            R.drawable.chat_round_inactive,
                        )
                    } else {
                        mapFragment.eventCardCommentBtn.setEnabled(true)
                        mapFragment.eventCardCommentBtn.setBackgroundResource(R.drawable.chat_round)
                    }
                }
            } else if (i2 == 3) {
                mapFragment.eventCardCommentBtn.setEnabled(false)
                mapFragment.eventCardCommentBtn.setBackgroundResource(R.drawable.chat_round_inactive)
            }
            // Each setOnClickListener replaces the listener from any earlier card, so the buttons
            // always act on the event shown now.
            mapFragment.eventCardCommentsCount.setOnClickListener(
                ClickActionListener(7, mapFragment, list[0]),
            )
            mapFragment.eventCardCommentView.setOnClickListener(
                MultiActionClickListener2(
                    6,
                    mapFragment,
                    list[0],
                ),
            )
            mapFragment.eventLittleRouteBtn.setOnClickListener(
                EventCardClickListener2(height, list[0], mapFragment),
            )
            mapFragment.eventCardLikeBtn.setOnClickListener(
                ItemClickListener(mapFragment, list[0], isLiked, 3),
            )
            mapFragment.eventCardEditBtn.setOnClickListener(
                HolderClickListener(6, mapFragment, list[0]),
            )
            mapFragment.eventCardCommentBtn.setOnClickListener(
                MultiActionClickListener(6, mapFragment, list[0]),
            )
            mapFragment.eventCardMoreBtn.setOnClickListener(
                ActionClickListener(5, mapFragment, list[0]),
            )
            mapFragment.eventPopupShareBtn.setOnClickListener(
                EventClickListener(1, list[0], mapFragment),
            )
            mapFragment.eventPopupSaveBtn.setOnClickListener(
                EventClickListener(
                    0,
                    (list[0]),
                    mapFragment,
                ),
            )
            mapFragment.eventPopupDeleteBtn.setOnClickListener(
                ActionClickListener3(9, mapFragment, list[0]),
            )
            mapFragment.eventPopupComplainBtn.setOnClickListener(
                ActionClickListener4(
                    7,
                    mapFragment,
                    list[0],
                ),
            )
            return
        }
        // Клик на пользовательский маркер
        if (marker.tag is String) {
            // Users without a location are skipped, and the rest are matched by exact position
            // equality, as with event markers.
            val userProfile = mapFragment.userMarkers.filter({
                val location = it.location
                location != null && LatLng(
                    location.latitude,
                    location.longitude
                ) == marker.position
            })

            if (userProfile.isNotEmpty()) {
                // Если найден профиль пользователя, показываем его данные
                mapFragment.showUserCard(userProfile.get(0))
            }
        }
    }

    /**
     * Casts target to StorageTask only as a type check, then passes the snapshot's error to the
     * given listener's onFailure; the double-bang requires that error to be non-null.
     */
    fun e(listener: Any?, snapshot: StorageTask<*>.SnapshotBase) {
        val storageTask = target as StorageTask<*>
        val successListener = listener as com.google.android.gms.tasks.OnFailureListener
        successListener.onFailure(snapshot.error!!)
    }
}
