package jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.filter.PeopleFilterFragment
import app.filter.PeopleFragment
import app.filter.UserProfileFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.centreMenu
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.AppStartTest.Companion.type
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The people screen, reached from the launcher by the map's centre menu (press, slide to its third
 * entry, let go): the feed of the other users under the stories row, its filter, a like from a
 * card, a profile opened from a card, and the search by name.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleFeedTest {
    private val users = FirebaseFirestore.getInstance().collection("users")
    private val everyone = setOf("Boris", "Vera", "Gleb", "Dina", "Egor")

    /** Signs "anna" in and seeds her and five other users; returns her uid. */
    private fun seed(): String {
        val me = signIn()
        users.document("boris").set(mapOf("username" to "Boris", "sex" to 0, "age" to 30, "zodiac" to 0))
        users.document("vera").set(mapOf("username" to "Vera", "sex" to 1, "age" to 25, "zodiac" to 4))
        users.document("gleb").set(mapOf("username" to "Gleb"))
        users.document("dina").set(mapOf("username" to "Dina", "sex" to 1, "age" to 19, "zodiac" to 11))
        users.document("egor").set(mapOf("username" to "Egor"))
        idle()
        return me
    }

    private fun story(uid: String, name: String) {
        FirebaseFirestore.getInstance().collection("stories").document(uid).set(mapOf("category" to "image",
            "creatorName" to name, "creatorUid" to uid, "data" to "", "time" to Timestamp.now(), "uid" to uid, "views" to 0))
        idle()
    }

    /** Starts the app and opens the people screen from the map's centre menu; returns the screen. */
    private fun openPeople(): PeopleFragment {
        val main = start() as AppCompatActivity
        centreMenu(main, "people")
        return main.supportFragmentManager.fragments.first { it is PeopleFragment } as PeopleFragment
    }

    /** The feed's cards, each brought on screen in turn, as pairs of the name shown and the card. */
    private fun cards(people: PeopleFragment) = sequence {
        val list = people.requireView().findViewById<RecyclerView>(R.id.people_main_recycler_view)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            val card = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            card.findViewById<TextView>(R.id.people_small_card_name)?.let { yield(it.text.toString() to card) }
        }
    }

    /** The names in the feed; the list is then back at its top. */
    private fun names(people: PeopleFragment): Set<String> = cards(people).map { it.first }.toSet().also {
        people.requireView().findViewById<RecyclerView>(R.id.people_main_recycler_view).scrollToPosition(0)
        idle()
    }

    /** The names in the feed once its first page is on screen. */
    private fun feed(people: PeopleFragment) = await { names(people).takeIf { it.isNotEmpty() } }

    /** The card of the person [name], brought on screen. */
    private fun card(people: PeopleFragment, name: String) = cards(people).first { it.first == name }.second

    private fun field(uid: String, name: String): Any? {
        val task = users.document(uid).get()
        idle()
        return task.result.get(name)
    }

    @Test
    fun feedListsEveryoneUnderTheStoriesRowWithMyCard() {
        seed()
        val people = openPeople()
        assertEquals(everyone, feed(people))
        val row = people.requireView().findViewById<RecyclerView>(R.id.people_stories_recycler_view)
        assertEquals(1, row.adapter!!.itemCount)
        assertTrue(row.findViewById<View>(R.id.people_my_add_story_container).isShown)
    }

    @Test
    fun storiesOfTwoUsersFillTheRowAndLeaveTheFeed() {
        seed()
        story("vera", "Vera")
        story("gleb", "Gleb")
        val people = openPeople()
        assertEquals(everyone, feed(people))
        val row = people.requireView().findViewById<RecyclerView>(R.id.people_stories_recycler_view)
        await { row.adapter!!.itemCount.takeIf { it == 3 } }
    }

    @Test
    fun filterByLeoAfterElevenSignsAndAnOversizedAgeAreClearedLeavesVeraAndTheFeedUsable() {
        seed()
        val people = openPeople()
        feed(people)
        tap(people.requireView().findViewById(R.id.people_card_filter_icon))
        val filter = people.parentFragmentManager.fragments.first { it is PeopleFilterFragment }.requireView()
        // Every sign but Cancer: the badge counts 11 filters.
        tap(filter.findViewById(R.id.filter_people_chose_all))
        tap(filter.findViewById(R.id.zodiac_cancer_card_view))
        assertEquals("11 filters applied", filter.findViewById<TextView>(R.id.people_filter_clear_count_text_view).text.toString())
        // An age too large for a number applies nothing: the sheet stays open.
        type(filter.findViewById(R.id.filter_people_age_from_edit_text), "99999999999")
        tap(filter.findViewById(R.id.filter_people_apply_card_view))
        assertTrue(people.parentFragmentManager.fragments.any { it is PeopleFilterFragment })
        for (id in listOf(R.id.people_filter_clear_card_view, R.id.zodiac_leo_card_view, R.id.filter_people_apply_card_view)) {
            tap(filter.findViewById(id))
        }
        assertEquals(setOf("Vera"), names(people))
        assertTrue(people.parentFragmentManager.fragments.none { it is PeopleFilterFragment })
        tap(card(people, "Vera").findViewById(R.id.people_small_card_view))
        assertTrue(people.parentFragmentManager.fragments.any { it is UserProfileFragment })
    }

    @Test
    fun heartOnACardLikesThePersonAndStaysOnTheFeed() {
        val me = seed()
        val people = openPeople()
        feed(people)
        tap(card(people, "Boris").findViewById(R.id.people_small_card_like))
        assertEquals(listOf(me), field("boris", "likedBy"))
        assertTrue(people.parentFragmentManager.fragments.none { it is UserProfileFragment })
    }

    @Test
    fun openingAProfileFromItsCardRecordsAView() {
        val me = seed()
        val people = openPeople()
        feed(people)
        tap(card(people, "Boris").findViewById(R.id.people_small_card_view))
        assertTrue(people.parentFragmentManager.fragments.any { it is UserProfileFragment })
        assertEquals(listOf(me), field("boris", "viewsList"))
    }

    @Test
    fun searchByNameListsThatPersonAndANameNobodyHasNoOne() {
        seed()
        val people = openPeople()
        feed(people)
        val search = people.requireView().findViewById<EditText>(R.id.people_search_edit_text)
        search.setText("Boris")
        await { names(people).takeIf { it == setOf("Boris") } }
        search.setText("Nobody")
        await { names(people).takeIf { it.isEmpty() } }
        assertTrue(people.requireView().findViewById<View>(R.id.people_screen_stab_container).isShown)
    }
}
