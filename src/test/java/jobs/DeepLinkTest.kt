package jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.ui2.MapFragment
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.follow
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A profile link (exampleapp://?user=UID, as the QR code holds it) opens the home map with that user's
 * card; its "more" menu offers a stranger what applies to a stranger, and "add friend" sends her the request.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun theLinkOpensTheLinkedUsersCard() {
        val users = FirebaseFirestore.getInstance().collection("users")
        val me = signIn()
        users.document("b1").set(mapOf("username" to "Boris", "visibility" to 0))
        idle()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://?user=b1"))
        link.component = link.resolveActivity(context.packageManager)
        val main = follow(link) as AppCompatActivity
        val map = main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        assertEquals(View.VISIBLE, map.userCardView.visibility)
        val card = map.requireView()
        assertEquals("Boris", card.findViewById<TextView>(R.id.user_card_username_text_view).text.toString())
        tap(card.findViewById(R.id.user_card_more_btn))
        val entries = listOf(R.id.user_card_popup_add_friend_linear_layout, R.id.user_card_popup_delete_friend_request_linear_layout,
            R.id.user_card_popup_delete_friend_linear_layout, R.id.user_profile_popup_block_linear_layout,
            R.id.user_profile_popup_unblock_linear_layout)
        assertEquals(listOf(true, false, false, true, false), entries.map { card.findViewById<View>(it).isShown })
        tap(card.findViewById(R.id.user_card_popup_add_friend_linear_layout))
        val task = users.document("b1").get()
        idle()
        assertEquals(listOf(me), task.result.get("friendReqs"))
    }
}
