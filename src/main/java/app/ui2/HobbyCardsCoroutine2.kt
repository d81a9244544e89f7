/*
 * Fills the fragment's fifth horizontal hobbies row with one inflated card per entry in names,
 * pausing 8 ms before each card. After each card is added, it posts a HobbiesLayoutRunnable2 that
 * carries the card, the shared selection IntRef, the selected ids and the card's index. The
 * coroutine inflates and adds views, so it must run on the main thread.
 */
package app.ui2

import android.widget.LinearLayout
import android.widget.TextView
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.model2.HobbyEntity
import kotlin.jvm.internal.Ref.IntRef
import app.ui2.AccountSettingsFragment as AccountSettings

class HobbyCardsCoroutine2(
    private val names: List<String>,
    private val accountFragment: AccountSettings,
    private val hobbyEntries:List<HobbyEntity>,
    private val selectedRef: IntRef,
    private val selectedIdList:List<Int>
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java hobbies runnable launches: the body of a coroutine, with no completion yet. */
    constructor(
        names: List<String>, accountFragment: AccountSettings, hobbyEntries: List<HobbyEntity>,
        selectedRef: IntRef, selectedIdList: List<Int>, continuation: Continuation<*>?
    ) : this(names, accountFragment, hobbyEntries, selectedRef, selectedIdList)

    override suspend fun invoke(scope: CoroutineScope) = loadCards()

    suspend fun loadCards() {
        names.forEachIndexed { index, name ->
            delay(8)
            val hobbyCardView = accountFragment.layoutInflater.inflate(R.layout.hobbie_blue_card, null)
            val linearLayoutCard = hobbyCardView.findViewById<LinearLayout>(R.id.hobby_card_view)
            val textViewCard = hobbyCardView.findViewById<TextView>(R.id.hobby_card_text_view)
            // An id with no matching entry still gets a card, with empty text. If several entries
            // share the id, the first one wins.
            var hobbyToRem = hobbyEntries.firstOrNull { it.id == names[index] }
            textViewCard.text = hobbyToRem?.name ?: ""
            accountFragment.hobbiesHorizontalFifthLinearLayout.addView(hobbyCardView)
            // post only queues the runnable, so it runs later on the card's thread, when the card
            // is already in the row.
            linearLayoutCard.post(
                HobbiesLayoutRunnable2(
                    accountFragment,
                    hobbyEntries,
                    linearLayoutCard,
                    selectedRef,
                    selectedIdList,
                    names,
                    index
                )
            )
        }
    }
}
