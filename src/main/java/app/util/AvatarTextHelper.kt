package app.util

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.RequestBuilder

/**
 * Avatar helpers shared by the cards: the initials shown while a user has no avatar image, and a Glide
 * listener that clears them when the image loads and shows them when it fails. The callers name the
 * same two jobs with several method names.
 */
object AvatarTextHelper {
    @JvmField
    val instance: AvatarTextHelper = this

    /** First letters of the first two words of the name, upper case ("Anna Lee" gives "AL"). */
    @JvmStatic
    fun initials(name: String?): String =
        (name ?: "").trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1) }.uppercase()

    @JvmStatic fun initialsOf(name: String?): String = initials(name)
    @JvmStatic fun getInitials(name: String?): String = initials(name)
    @JvmStatic fun avatarText(name: String?): String = initials(name)
    @JvmStatic fun avatarTextOf(name: String?): String = initials(name)
    @JvmStatic fun getAvatarText(name: String?): String = initials(name)
    @JvmStatic fun toAvatarText(name: String?): String = initials(name)
    @JvmStatic fun formatName(name: String?): String = initials(name)
    @JvmStatic fun placeholderAvatar(name: String?): String = initials(name)

    /** onLoaded runs when the image is ready, onFailed when it fails (with the error). */
    @JvmStatic
    fun <T> loadAvatar(request: RequestBuilder<T>, onLoaded: () -> Any?, onFailed: (Any?) -> Any?): RequestBuilder<T> =
        request.listener(object : RequestListener<T> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
                onFailed(e)
                return false
            }

            override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onLoaded()
                return false
            }
        })

    @JvmStatic fun <T> withCallbacks(r: RequestBuilder<T>, l: () -> Any?, f: (Any?) -> Any?) = loadAvatar(r, l, f)
    @JvmStatic fun <T> withLoadCallbacks(r: RequestBuilder<T>, l: () -> Any?, f: (Any?) -> Any?) = loadAvatar(r, l, f)
    @JvmStatic fun <T> withFallbacks(r: RequestBuilder<T>, l: () -> Any?, f: (Any?) -> Any?) = loadAvatar(r, l, f)
    @JvmStatic fun <T> addListeners(r: RequestBuilder<T>, l: () -> Any?, f: (Any?) -> Any?) = loadAvatar(r, l, f)
    @JvmStatic fun <T> attachCallbacks(r: RequestBuilder<T>, l: () -> Any?, f: (Any?) -> Any?) = loadAvatar(r, l, f)
    @JvmStatic fun <T> addCallbacks(r: RequestBuilder<T>, l: () -> Any?, f: (Any?) -> Any?) = loadAvatar(r, l, f)
    @JvmStatic fun <T> withListeners(r: RequestBuilder<T>, l: () -> Any?, f: (Any?) -> Any?) = loadAvatar(r, l, f)
}
