package app.ui2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the ViewModel owner.
class FragmentSelfSupplier(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // ViewModels are then scoped to this fragment, not its activity.
        return fragment
    }
}
