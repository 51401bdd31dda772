package nz.co.fenrevel.motorshome.ui.savedsearch

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner of the ViewModel (as a provider so that it can be lazily delegated).
 */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invocation; it does not cache the owner itself.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
