package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import app.model2.UserProfile
import com.google.firebase.Timestamp
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.zalritra.heavenappandroid.R
import unnamed.AnimationCallbacks
import unnamed.LoadTask
import java.io.ByteArrayOutputStream

// The settings hub (SettingsFragment) names its host activity, its rows and the signed-out start
// screen by names that exist nowhere else; these point them at the screens that exist.
typealias MainActivity2 = com.zalritra.heavenappandroid.ui.main.MainActivity
typealias StartActivity = com.zalritra.heavenappandroid.ui.main.AuthActivity
typealias User = UserProfile

/** A story stays on the profile for a day after it is posted. */
fun Timestamp?.isRecentStory(): Boolean =
    this != null && System.currentTimeMillis() - toDate().time < 24 * 60 * 60 * 1000L

val UserProfile.isStoryRecent: Boolean
    get() = storyTime.isRecentStory()

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsAccountFragment(index: Int): Fragment = AccountSettingsFragment()

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsNotificationsFragment(index: Int): Fragment = NotificationsSettingsFragment()

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsInfoFragment(index: Int): Fragment = AboutAppFragment()

/**
 * The map's settings button takes a snapshot of the map; the settings hub opens over the map with
 * the snapshot (JPEG, 1024 px wide) in its argument "param_1", and Back closes it.
 */
fun MapFragment.onMapSnapshot(bitmap: Bitmap?) {
    if (bitmap == null) return
    val stream = ByteArrayOutputStream()
    Bitmap.createScaledBitmap(bitmap, 1024, (1024.0 / bitmap.width * bitmap.height).toInt(), true)
        .compress(Bitmap.CompressFormat.JPEG, 100, stream)
    val settings = SettingsFragment()
    settings.arguments = Bundle().apply { putByteArray("param_1", stream.toByteArray()) }
    parentFragmentManager.beginTransaction()
        .add(R.id.main_fragment_container, settings, "set")
        .addToBackStack(null)
        .commit()
}

/** Plays an animation drawable's frames on the image view; the frames load off the main thread. */
fun SettingsFragment.animateImageView(drawableRes: Int, imageView: ImageView) {
    Thread(LoadTask(drawableRes, 0, imageView.context, AnimationCallbacks(PlaceholderRunnable(0), imageView, PlaceholderRunnable(0)))).start()
}

/** The name the settings hub calls RequestBuilder.listener by. */
fun <T> RequestBuilder<T>.A(listener: RequestListener<T>): RequestBuilder<T> = listener(listener)

fun Float.toDP(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

fun Int.toDP(context: Context): Int = toFloat().toDP(context).toInt()

fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.colorFromAttribute(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}
