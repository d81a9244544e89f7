/*
 * Adds one blue hobby card per entry of hobbies to a row on the map screen, pausing 8 ms before
 * each card so they appear one after another. Each card's label is the name of the first
 * HobbyEntity whose id equals the entry, or empty if none matches.
 */
package app.ui2

import android.widget.LinearLayout
import android.widget.TextView
import com.zalritra.heavenappandroid.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.model2.HobbyEntity

internal suspend inline fun HobbyCardsCoroutine(
    hobbies: List<String>,
    fragment: MapFragment,
    hobbyList: List<HobbyEntity>,
    y: Ref.IntRef,
    items: List<Int>
) {
    // Five entries take at least 40 ms in total.
    hobbies.forEachIndexed { index, item ->
        delay(8L)
        val view = fragment.layoutInflater.inflate(R.layout.hobbie_blue_card, null)
        val findViewById: LinearLayout =
            view.findViewById(R.id.hobby_card_view)
        view.findViewById<TextView>(R.id.hobby_card_text_view).text =
            hobbyList.firstOrNull { it.id == item }?.name ?: ""
        fragment.userCardHobbiesHorizontalFifthLinearLayout.addView(view)
        // Posting on the card's own view queues the runnable for later on the UI thread, after the
        // card has been added; it also receives the card's index in hobbies.
        findViewById.post(
            HobbyCardRunnable(fragment, hobbyList, findViewById, y, items, hobbies, index)
        )
    }
}

/** The fifth row of the map's user card hobbies, which MapFragment declares as layoutDistance. */
private val MapFragment.userCardHobbiesHorizontalFifthLinearLayout: LinearLayout get() = layoutDistance
