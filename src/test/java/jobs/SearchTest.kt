package jobs

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.SearchFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.centreMenu
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.AppStartTest.Companion.texts
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Searching, by finger taps from the map's centre menu: a place's name lists the places found; that place and
 * two users searched and opened one after the other (each user shows on the results screen's card) are all in
 * the history, newest first, when the search screen opens again; a history entry, tapped after an event search,
 * opens its own result.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var main: AppCompatActivity

    private fun seed() {
        val users = FirebaseFirestore.getInstance().collection("users")
        signIn()
        users.document("u1").set(mapOf("username" to "Boris Petrov"))
        users.document("u2").set(mapOf("username" to "Vera Ivanova"))
        FirebaseFirestore.getInstance().collection("events").document("jazz")
            .set(mapOf("name" to "Jazz night", "location" to GeoPoint(55.75, 37.61)))
        idle()
        main = start() as AppCompatActivity
    }

    /** Presses the map's centre button, slides to the search entry (the fourth) and lets go. */
    private fun openSearch(): SearchFragment {
        centreMenu(main, "search")
        return main.supportFragmentManager.fragments.last { it is SearchFragment } as SearchFragment
    }

    /** Types [query] and taps the view [id] of the row at [position] once it shows [text]. */
    private fun pick(search: SearchFragment, query: String?, text: String, id: Int, position: Int = 0) {
        query?.let { search.requireView().findViewById<EditText>(R.id.search_edit_text).setText(it) }
        tap(await { search.recyclerView.findViewHolderForAdapterPosition(position)?.takeIf { text in texts(it.itemView) } }
            .itemView.findViewById(id))
    }

    private fun results() = texts(main.findViewById<RecyclerView>(R.id.search_result_recycler_view))

    private fun back() = tap(main.findViewById(R.id.search_result_back_arrow_card_view))

    @Test
    fun aPlaceIsFoundAndThreeSearchesAreKept() {
        seed()
        var search = openSearch()
        pick(search, "pari", "Paris, FR", R.id.address_card_view)
        // Places were found, so the empty-result stub is gone.
        assertEquals(View.GONE, search.searchScreenStabContainer.visibility)
        back()
        for ((query, name) in listOf("@petr" to "Boris Petrov", "@vera" to "Vera Ivanova")) {
            pick(search, query, name, R.id.user_search_card_view)
            assertEquals(listOf(name), results())
            back()
        }
        tap(search.cancelBtn)
        search = openSearch()
        await { search.historyAdapter.itemCount.takeIf { it == 3 } }
        assertEquals(listOf("Vera Ivanova", "Boris Petrov", "Paris"), texts(search.recyclerView))
    }

    @Test
    fun aHistoryEntryOpensItsOwnResultAfterAnEventSearch() {
        seed()
        val search = openSearch()
        pick(search, "@vera", "Vera Ivanova", R.id.user_search_card_view)
        back()
        pick(search, "#jazz", "Jazz night", R.id.event_search_card_view)
        assertTrue(results().toString(), "Jazz night" in results())
        back()
        // The field cleared: the history is back, and its entry searches that user again.
        pick(search, "", "Vera Ivanova", R.id.search_item_linear_layout, 1)
        assertEquals("@Vera Ivanova", search.searchEditText.text.toString())
        pick(search, null, "Vera Ivanova", R.id.user_search_card_view)
        assertEquals(listOf("Vera Ivanova"), results())
    }
}
