package app.ui2

import app.model2.HobbyEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fills the hobby rows of the map's user card once their width can be read (TaskRunnable case 9
 * posts it after clearing the rows): each of the shown user's hobbies becomes a card, named from
 * hobbyList, placed row by row by HobbyCardsCoroutine.
 */
class UserCardHobbiesRunnable(
    private val fragment: MapFragment,
    private val hobbies: List<String>,
    private val hobbyList: List<HobbyEntity>
) : Runnable {
    override fun run() {
        // The five rows start with the same room: the width of the vertical layout that holds them.
        val widths = MutableList(5) { fragment.userCardHobbiesVerticalLinearLayout.width }
        CoroutineScope(Dispatchers.Main).launch {
            HobbyCardsCoroutine(hobbies, fragment, hobbyList, Ref.IntRef(), widths)
        }
    }
}
