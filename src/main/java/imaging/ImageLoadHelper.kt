package imaging

import app.util.AvatarTextHelper
import com.bumptech.glide.RequestBuilder

/**
 * The account screen's avatar load: [onFailed] runs when the photo can't be loaded (the initials stay),
 * [onLoaded] once it is ready (the initials go).
 */
object ImageLoadHelper {
    fun <T> withListeners(request: RequestBuilder<T>, onFailed: () -> Unit, onLoaded: () -> Unit): RequestBuilder<T> =
        AvatarTextHelper.loadAvatar(request, onLoaded) { onFailed() }
}
