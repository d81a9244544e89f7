package app.filter

import android.widget.LinearLayout
import android.widget.TextView
import app.model2.HobbyEntity
import app.model2.UserProfile
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref.IntRef

suspend fun setUpHobbiesCards(
    viewModelScope: UserProfile,
    fragmentHost: UserProfileFragment,
    iterableItems: List<HobbyEntity>,
    childIndexRef: IntRef,
    hobbyXPositions: List<Int>,
) {
    // One card per hobby id of the profile; the 8 ms delay before each one suspends, so five
    // hobbies take at least 40 ms.
    repeat(viewModelScope.hobbies.size) { idx ->
        delay(8)
        // With a null root, the layout_* attributes on the card's root are not applied.
        val hobbyCardView = fragmentHost.layoutInflater.inflate(R.layout.hobbie_blue_card, null)
        val blueCardEntryView = hobbyCardView.findViewById<LinearLayout>(R.id.hobby_card_view)
        val hobbyNameTextView = hobbyCardView.findViewById<TextView>(R.id.hobby_card_text_view)
        // An id with no matching entity still gets a card, with empty text.
        val hobbyEntity = iterableItems.find { it.id == viewModelScope.hobbies[idx] }
        hobbyNameTextView.text = hobbyEntity?.name ?: ""

        fragmentHost.hobbiesHorizontalFifthLinearLayout.addView(hobbyCardView)
        // Posted to run later on the UI thread, after the card has been added; idx tells the
        // runnable which hobby it is handling.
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
