package jobs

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching people: the map's centre menu, its search entry, "@" and part of a name -> the users found by it. */
@RunWith(RobolectricTestRunner::class)
class UserSearchTest {
    @Test
    fun partOfANameListsThatUserOnly() {
        val users = FirebaseFirestore.getInstance().collection("users")
        signIn()
        users.document("u1").set(mapOf("username" to "Boris Petrov", "age" to 30))
        users.document("u2").set(mapOf("username" to "Vera Ivanova", "age" to 25))
        idle()
        val main = start() as AppCompatActivity
        centreMenu(main, "search")
        val search = main.supportFragmentManager.fragments.first { it is SearchFragment } as SearchFragment
        search.searchEditText.setText("@petr")
        // The view model searches on the IO dispatcher: wait for its answer in real time.
        await { search.userItems.takeIf { it.isNotEmpty() } }
        val shown = texts(search.requireView().findViewById<RecyclerView>(R.id.search_recycler_view))
        assertTrue(shown.toString(), "Boris Petrov" in shown)
        assertFalse(shown.toString(), "Vera Ivanova" in shown)
    }
}
