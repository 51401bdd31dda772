package nz.co.fenrevel.motorshome.ui.savedsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieves the creation extras (lazily) as a provider. The [extrasProducer] can return explicit
 * creation extras to use, or can be absent or return null to default to the [ownerDelegate]'s
 * [HasDefaultViewModelProviderFactory] if it has one, or will return [CreationExtras.Empty]
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return resolveCreationExtras(extrasProducer, ownerDelegate)
    }
}

private fun resolveCreationExtras(
    extrasProducer: (() -> CreationExtras?)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): CreationExtras {
    // An explicit producer that returns null falls through to the owner's defaults rather than
    // stopping here.
    return extrasProducer?.invoke() // Use an explicit producer first
        ?:
        // Secondly, if there is one, use the owner provided factory
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        // Thirdly, will not provide any CreationExtras
        ?: CreationExtras.Empty
}
