/*
 * Builds a Koin ViewModel factory for MainViewModel bound to the fragment's Koin scope; the opt-in
 * permits Koin internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import app.social.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

// Resolves MainViewModel for the produced owner within the fragment's scope.
class OwnerViewModelSupplier(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The producer runs on every invoke, and the cast throws if it returns no
        // ViewModelStoreOwner.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        val scope = fragment.getKoinScope()
        // Returns the factory itself, not a MainViewModel; the nulls leave qualifier and
        // parameters unset.
        return KoinViewModelFactory(
            MainViewModel::class,
            scope,
            null,
            null
        )
    }
}
