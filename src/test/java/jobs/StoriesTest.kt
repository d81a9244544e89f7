package jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.centreMenu
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.R
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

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

    @Test
    fun pickedPhotoIsPostedAsPhotoStory() {
        val me = signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        db.collection("users").document(me).set(mapOf("username" to "anna"))
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "beach.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Gallery.paths = listOf(photo.path)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        idle()
        val main = start() as AppCompatActivity
        centreMenu(main, "people")
        main.findViewById<View>(R.id.people_my_add_story_container).performClick()
        idle()
        // Permission granted: the grid, not the "not allowed" panel.
        assertEquals(View.GONE, main.findViewById<View>(R.id.avatar_photo_picker_permissions_not_allowed_linear_layout).visibility)
        val grid = main.findViewById<RecyclerView>(R.id.avatar_photo_picker_recycler_view)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.photo_picker_image_view).performClick()
        main.findViewById<View>(R.id.story_picker_select_card_view).performClick()
        val story = await { data("stories", me) }
        assertEquals("image", story["category"])
        assertTrue(story["data"].toString().endsWith("stories/$me.png"))
    }

    @Test
    fun settingsAddStoryPostsThePickedPhoto() {
        val me = signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        db.collection("users").document(me).set(mapOf("username" to "anna"))
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "park.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Gallery.paths = listOf(photo.path)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        idle()
        val main = start() as AppCompatActivity
        openSettings(main)
        main.findViewById<View>(R.id.profile_settings_add_story_container).performClick()
        idle()
        val grid = main.findViewById<RecyclerView>(R.id.avatar_photo_picker_recycler_view)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.photo_picker_image_view).performClick()
        main.findViewById<View>(R.id.story_picker_select_card_view).performClick()
        val story = await { data("stories", me) }
        assertEquals("image", story["category"])
    }

    @Test
    fun watchedStoryRecordsTheView() {
        val me = signIn()
        db.collection("users").document(me).set(mapOf("username" to "anna"))
        db.collection("users").document("boris").set(mapOf("username" to "Boris", "storyTime" to Timestamp.now()))
        db.collection("stories").document("boris").set(story("boris", "Boris"))
        idle()
        val main = start() as AppCompatActivity
        centreMenu(main, "people")
        main.findViewById<View>(R.id.people_story_card_view).performClick()
        idle()
        val story = data("stories", "boris")!!
        assertEquals(1, (story["views"] as Number).toInt())
        assertEquals(listOf(me), story["viewedBy"])
    }

    /** The device's gallery: the media store lists [paths] as its images. */
    class Gallery : ContentProvider() {
        companion object { var paths = listOf<String>() }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf("_data", "bucket_display_name")).apply { paths.forEach { addRow(arrayOf(it, "Camera")) } }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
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
        circle.performClick()
        idle()
        main.findViewById<View>(R.id.story_more_view).performClick()
        main.findViewById<View>(R.id.popup_delete_linear_layout).performClick()
        idle()
        assertNull(data("stories", me))
        assertNull(data("users", me)!!["storyTime"])
        assertEquals(View.GONE, circle.visibility)
    }
}
