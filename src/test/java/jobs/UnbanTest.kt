package jobs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.drag
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.AppStartTest.Companion.texts
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ban list: the settings page's blacklist row lists the users I banned; a swipe left on one's card
 * unbans them, and the rest of my user document stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
class UnbanTest {
    @Test
    fun swipeLeftUnbansAndKeepsTheRestOfMyDocument() {
        val users = FirebaseFirestore.getInstance().collection("users")
        val me = users.document(signIn())
        me.set(mapOf("username" to "anna", "coins" to 5, "banned" to listOf("boris")))
        users.document("boris").set(mapOf("username" to "Boris"))
        idle()
        val main = start() as AppCompatActivity
        openSettings(main)
        // A swipe to the left on the tabs brings the settings page, where the blacklist row is.
        drag(main.findViewById(R.id.settings_tabs_view), -0.4f)
        tap(main.findViewById(R.id.blacklist_constraint_layout))
        val list = main.findViewById<RecyclerView>(R.id.ban_recycler_view)
        await { texts(list).takeIf { "Boris" in it } }
        // Drag the card left into the delete band, then past half the screen, and let go.
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ban_card_view)
        drag(card, -0.3f, -0.6f)
        val saved = me.get()
        idle()
        assertEquals(emptyList<String>(), saved.result.get("banned"))
        assertEquals("anna", saved.result.get("username"))
        assertEquals(5, (saved.result.get("coins") as Number).toInt())
    }
}
