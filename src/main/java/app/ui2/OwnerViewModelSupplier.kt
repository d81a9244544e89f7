package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import app.social.MainViewModel

// Resolves MainViewModel for the produced owner within the fragment's scope.
class OwnerViewModelSupplier(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The producer must return a ViewModelStoreOwner, or the cast throws; it runs on every
        // invoke.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        val scope = a1.g1_2.o(fragment)
        return e0.k_2.M(
            owner,
            MainViewModel::class,
            null,
            null,
            scope
        )
    }
}
