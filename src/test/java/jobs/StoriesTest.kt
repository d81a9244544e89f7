package jobs

import android.view.View
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.centreMenu
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Stories: a photo from the picker posted as my story (people screen, my card in the stories row),
 * another user's story watched with its view recorded, and my own story deleted from the settings
 * hub's story circle.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    private val db get() = FirebaseFirestore.getInstance()

    private fun story(uid: String, name: String) = mapOf("category" to "image", "creatorName" to name, "creatorUid" to uid,
        "data" to "file:///none.png", "time" to Timestamp.now(), "uid" to uid, "views" to 0)

    private fun data(collection: String, id: String): Map<String, Any>? =
        db.collection(collection).document(id).get().also { idle() }.result.data

    /** Taps the picker's first photo (after its camera slot), then select. */
    private fun pickFirstPhoto(main: AppCompatActivity) {
        val grid = main.findViewById<RecyclerView>(R.id.avatar_photo_picker_recycler_view)
        tap(grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.photo_picker_image_view))
        tap(main.findViewById<View>(R.id.story_picker_select_card_view))
    }

    @Test
    fun pickedPhotoIsPostedAsPhotoStory() {
        val me = signIn()
        Gallery.holding("beach.png", 60, 40)
        idle()
        val main = start() as AppCompatActivity
        centreMenu(main, "people")
        tap(main.findViewById<View>(R.id.people_my_add_story_container))
        idle()
        // Permission granted: the grid, not the "not allowed" panel.
        assertEquals(View.GONE, main.findViewById<View>(R.id.avatar_photo_picker_permissions_not_allowed_linear_layout).visibility)
        pickFirstPhoto(main)
        val story = await { data("stories", me) }
        assertEquals("image", story["category"])
        assertTrue(story["data"].toString().endsWith("stories/$me.png"))
    }

    @Test
    fun settingsAddStoryPostsThePickedPhoto() {
        val me = signIn()
        Gallery.holding("park.png", 60, 40)
        idle()
        val main = start() as AppCompatActivity
        openSettings(main)
        tap(main.findViewById<View>(R.id.profile_settings_add_story_container))
        idle()
        pickFirstPhoto(main)
        val story = await { data("stories", me) }
        assertEquals("image", story["category"])
    }

    @Test
    fun watchedStoryRecordsTheView() {
        val me = signIn()
        db.collection("users").document("boris").set(mapOf("username" to "Boris", "storyTime" to Timestamp.now()))
        db.collection("stories").document("boris").set(story("boris", "Boris"))
        idle()
        val main = start() as AppCompatActivity
        centreMenu(main, "people")
        tap(main.findViewById<View>(R.id.people_story_card_view))
        idle()
        val story = data("stories", "boris")!!
        assertEquals(1, (story["views"] as Number).toInt())
        assertEquals(listOf(me), story["viewedBy"])
    }

    @Test
    fun deletedStoryRemovesTheCircle() {
        val me = signIn()
        db.collection("users").document(me).set(mapOf("username" to "anna", "storyTime" to Timestamp.now()))
        db.collection("stories").document(me).set(story(me, "anna"))
        idle()
        val main = start() as AppCompatActivity
        openSettings(main)
        val circle = main.findViewById<View>(R.id.profile_settings_avatar_story_view)
        assertEquals(View.VISIBLE, circle.visibility)
        tap(circle)
        idle()
        // Delete stands in the "more" popup, hidden until "more" opens it.
        val delete = main.findViewById<View>(R.id.popup_delete_linear_layout)
        assertFalse(delete.isShown)
        tap(main.findViewById<View>(R.id.story_more_view))
        assertSame(main.findViewById(R.id.story_popup_card_view), delete.parent)
        tap(delete)
        idle()
        assertNull(data("stories", me))
        assertNull(data("users", me)!!["storyTime"])
        assertEquals(View.GONE, circle.visibility)
    }
}
