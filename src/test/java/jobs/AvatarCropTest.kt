package jobs

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.drag
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The avatar crop: settings hub -> (swipe to) settings page -> account -> avatar -> change opens the crop editor
 * over my avatar; its save crops the photo under the round frame, and the avatar screen's save uploads the crop
 * and closes the screen (its sheet hides).
 */
@RunWith(RobolectricTestRunner::class)
class AvatarCropTest {
    @Test
    fun savedCropIsUploadedAsTheAvatar() {
        val me = signIn()
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val user = FirebaseFirestore.getInstance().collection("users").document(me)
        user.set(mapOf("username" to "anna", "avatar" to photo.toURI().toString()))
        idle()
        val main = start() as AppCompatActivity
        openSettings(main)
        // A swipe to the left on the hub's tabs brings the settings page.
        drag(main.findViewById(R.id.settings_tabs_view), -0.4f)
        for (id in listOf(R.id.account_settings_linear_layout, R.id.account_settings_avatar, R.id.account_avatar_change_card_view,
                R.id.edit_avatar_save_card_view, R.id.account_avatar_save_card_view)) {
            tap(main.findViewById<View>(id))
            idle()
        }
        val avatar = await { (user.get().also { idle() }.result.get("avatar") as String?)?.takeIf { it.contains("avas") } }
        assertTrue(avatar, File(RuntimeEnvironment.getApplication().filesDir, "").walk().any { it.path.endsWith("avas/$me.png") })
        assertNull(main.findViewById(R.id.account_avatar_bottom_sheet))
    }
}
