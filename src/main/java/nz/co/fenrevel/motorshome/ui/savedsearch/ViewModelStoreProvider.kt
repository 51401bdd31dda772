package nz.co.fenrevel.motorshome.ui.savedsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStore (as a provider so that it can be lazily delegated).
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value here resolves the owner only when the store is first requested.
        return ownerDelegate.value.viewModelStore
    }
}
