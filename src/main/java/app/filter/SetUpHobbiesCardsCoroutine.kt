/*
 * Adds one blue hobby card per hobby id of a profile to a row of UserProfileFragment, pausing
 * before each card, and defers each card's placement to a posted runnable. setUpHobbiesCards does
 * the work, and SetUpHobbiesCardsCoroutine adapts it to a (CoroutineScope, Continuation) function
 * so it can be started as a coroutine body.
 */
package app.filter

import android.widget.LinearLayout
import android.widget.TextView
import app.model2.HobbyEntity
import app.model2.UserProfile
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref.IntRef
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun setUpHobbiesCards(
    viewModelScope: UserProfile,
    fragmentHost: UserProfileFragment,
    iterableItems: List<HobbyEntity>,
    childIndexRef: IntRef,
    hobbyXPositions: List<Int>,
) {
    // delay suspends rather than blocks, so the thread is free for 8 ms before each card is built.
    repeat(viewModelScope.hobbies.size) { idx ->
        delay(8)
        // The card is inflated with no parent, so the root layout params from the XML are dropped
        // and addView applies default ones.
        val hobbyCardView = fragmentHost.layoutInflater.inflate(R.layout.hobbie_blue_card, null)
        val blueCardEntryView = hobbyCardView.findViewById<LinearLayout>(R.id.hobby_card_view)
        val hobbyNameTextView = hobbyCardView.findViewById<TextView>(R.id.hobby_card_text_view)
        // Names are matched by id; an id missing from iterableItems leaves an empty label.
        val hobbyEntity = iterableItems.find { it.id == viewModelScope.hobbies[idx] }
        hobbyNameTextView.text = hobbyEntity?.name ?: ""

        fragmentHost.hobbiesHorizontalFifthLinearLayout.addView(hobbyCardView)
        // The runnable runs after the card has been added. It gets the card's index and shares
        // childIndexRef with the runnables of the other cards.
        blueCardEntryView.post(
            PlaceViewToSendInConstructorIfHold(
                fragmentHost,
                iterableItems,
                blueCardEntryView,
                childIndexRef,
                hobbyXPositions,
                viewModelScope,
                idx
            )
        )
    }
}

/** The coroutine that TaskRunnable launches to lay out the hobby cards of a profile. */
class SetUpHobbiesCardsCoroutine(
    private val profile: UserProfile,
    private val fragment: UserProfileFragment,
    private val hobbies: List<HobbyEntity>,
    private val childIndexRef: IntRef,
    private val hobbyXPositions: List<Int>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Starts the body on the caller's thread with no dispatcher. It returns COROUTINE_SUSPENDED
     * when the body suspends, which happens at the first delay if hobbies is non-empty, and Unit
     * otherwise. scope is unused.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { setUpHobbiesCards(profile, fragment, hobbies, childIndexRef, hobbyXPositions) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
