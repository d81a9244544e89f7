/*
 * Fetches, at call time, the ViewModelStore of whichever fragment the provider returns.
 */
package app.ui2

import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProvider(
    private val ownerProducer: FragmentProvider
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
