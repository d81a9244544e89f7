package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import injection.CoroutineScopes
import scopes.scopeParams
import app.social.UserProfileViewModel

internal class FragmentSharedViewModelProvider(
    private val ownerProducer: FragmentProvider,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Builds a fresh UserProfileViewModel factory on every call, using the owner and the
     * fragment's scope parameters read at call time.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return CoroutineScopes.resolve(
            owner,
            UserProfileViewModel::class,
            null,
            null,
            fragment.scopeParams()
        )
    }
}
