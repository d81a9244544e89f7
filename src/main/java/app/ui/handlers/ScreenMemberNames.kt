package app.ui.handlers

import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import app.avatar.InfoAgeFragment
import app.avatar.InfoSexFragment
import app.filter.ProfileCallbacks
import app.model2.Event
import app.model2.UserProfile
import app.social.MainViewModel
import app.ui2.ItemEventListener
import app.ui2.MapFragment
import app.social.NotificationFlagsViewModel
import app.social.UserViewModel
import app.ui2.CreateEventFragment
import app.user.NotificationsInteractor
import app.user.UserActions
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult
import payment.NotificationSender
import com.google.android.material.card.MaterialCardView
import com.shawnlin.numberpicker.NumberPicker
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment
import kotlin.coroutines.Continuation

/*
 * The names the merged click handlers give to members that the screens declare under other names.
 */

/** Who sees the new event: 1 everyone (CreateEventFragment.visibilityType). */
var CreateEventFragment.visibilityState: Int
    get() = visibilityType
    set(value) { visibilityType = value }

val InfoAgeFragment.numberPicker: NumberPicker get() = agePicker
val InfoSexFragment.manCardView: MaterialCardView get() = manSexCard
val InfoSexFragment.womanCardView: MaterialCardView get() = womanSexCard
val InfoSexFragment.otherCardView: MaterialCardView get() = otherSexCard

/** The user actions of a screen's lazily made UserViewModel (AccountAvatarFragment.viewModel). */
val ViewModelLazy<*>.userInteractor: UserActions get() = (value as UserViewModel).userInteractor

/** Runs the payment screen's button animation (its frames load on a thread of their own). */
fun PaymentAnimationCoroutine(imageView: ImageView, fragment: PaymentScreenFragment) {
    app.ui2.PaymentAnimationCoroutine(imageView, fragment, null as Continuation<app.ui2.PaymentAnimationCoroutine>?).invokeSuspend(Unit)
}

/** The recovery-code watchers' no-op callbacks: the lambdas' single instances. */
val NoOpIntLambda: (Any?) -> Any? get() = app.ui2.NoOpIntLambda.instance
val IgnoreIntCallback: (Any?) -> Any? get() = app.ui2.IgnoreIntCallback.INSTANCE
val IgnoreIntAction: (Any?) -> Any? get() = app.ui2.IgnoreIntAction.INSTANCE

/** The notification settings' data side: its interactor, which writes through the sender's Firestore. */
val NotificationFlagsViewModel.repository: NotificationsInteractor get() = notificationsInteractor
val NotificationsInteractor.source: NotificationSender get() = notificationSender

fun GoogleRouteRequestResult.getRoutes(): ArrayList<GoogleLegsArrayEntity> = routes

/** A tap on a person's expanded card opens their profile. */
fun ProfileCallbacks.onPersonClick(user: UserProfile) = onProfileLoaded(user)

/** A tap on an event card's body opens the event. */
fun ItemEventListener.onEventClick(event: Event) = onItemClicked(event)

val MapFragment.routeViewModel: MainViewModel get() = getRouteViewModel()

/** The notification cards have all appeared: the list takes touches again (the overlay goes). */
fun app.ui2.RouteCallbacks.onAppearAnimationsFinished() = onCancel()

