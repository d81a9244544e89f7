package jobs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.SearchFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.centreMenu
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.texts
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Searching: a place's name lists the places found; that place and two users searched and opened one after the
 * other (each user shows on the results screen's card) are all in the history when the search screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun aPlaceIsFoundAndThreeSearchesAreKept() {
        val users = FirebaseFirestore.getInstance().collection("users")
        users.document(signIn()).set(mapOf("username" to "anna"))
        users.document("u1").set(mapOf("username" to "Boris Petrov"))
        users.document("u2").set(mapOf("username" to "Vera Ivanova"))
        idle()
        val main = start() as AppCompatActivity
        var search = openSearch(main)
        val list = search.requireView().findViewById<RecyclerView>(R.id.search_recycler_view)
        search.searchEditText.setText("pari")
        await { list.findViewHolderForAdapterPosition(0)?.takeIf { "Paris, FR" in texts(it.itemView) } }!!
            .itemView.findViewById<View>(R.id.address_card_view).performClick()
        // Places were found, so the empty-result stub is gone.
        assertEquals(View.GONE, search.searchScreenStabContainer.visibility)
        idle()
        main.findViewById<View>(R.id.search_result_back_arrow_card_view).performClick()
        idle()
        for ((query, name) in listOf("@petr" to "Boris Petrov", "@vera" to "Vera Ivanova")) {
            search.searchEditText.setText(query)
            await { list.findViewHolderForAdapterPosition(0)?.takeIf { name in texts(it.itemView) } }!!
                .itemView.findViewById<View>(R.id.user_search_card_view).performClick()
            idle()
            assertEquals(listOf(name), texts(main.findViewById(R.id.search_result_recycler_view)))
            main.findViewById<View>(R.id.search_result_back_arrow_card_view).performClick()
            idle()
        }
        search.cancelBtn.performClick()
        idle()
        search = openSearch(main)
        await { search.historyAdapter.itemCount.takeIf { it == 3 } }
        val shown = texts(search.recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Paris", "Boris Petrov", "Vera Ivanova")))
    }

    /** Presses the map's centre button, slides to the search entry (the fourth) and lets go. */
    private fun openSearch(main: AppCompatActivity): SearchFragment {
        centreMenu(main, "search")
        return main.supportFragmentManager.fragments.last { it is SearchFragment } as SearchFragment
    }
}
