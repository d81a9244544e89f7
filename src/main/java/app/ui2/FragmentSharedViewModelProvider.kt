/*
 * Builds a Koin-backed ViewModel factory for UserProfileViewModel and resolves it from the
 * fragment's Koin scope; the two trailing nulls pass no qualifier and no parameters. The file-wide
 * opt-in is needed because the code uses Koin APIs marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import app.social.UserProfileViewModel

internal class FragmentSharedViewModelProvider(
    private val ownerProducer: FragmentProvider,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return KoinViewModelFactory(
            UserProfileViewModel::class,
            fragment.getKoinScope(),
            null,
            null
        )
    }
}
