/*
 * Looks the store up lazily on each invoke, so it must be called while the fragment has an
 * activity.
 */
package app.ui2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's ViewModelStore.
class ActivityStoreGetter(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return fragment.requireActivity().viewModelStore
    }
}
