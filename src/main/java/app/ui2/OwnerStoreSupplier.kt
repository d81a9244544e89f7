/*
 * Wraps an owner-producing function so the store is looked up only when invoked.
 */
package app.ui2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Supplies the ViewModelStore of the produced owner.
class OwnerStoreSupplier(
    private val ownerProducer: Function0<*>
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The cast throws ClassCastException if the producer yields a non-owner.
        return (ownerProducer.invoke() as ViewModelStoreOwner).getViewModelStore()
    }
}

private fun ViewModelStoreOwner.getViewModelStore(): androidx.lifecycle.ViewModelStore = viewModelStore
