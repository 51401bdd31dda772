/*
 * Resolves the creation extras used when building view models. Extras from an explicitly supplied
 * producer take priority; otherwise the lazily resolved owner's default extras are used.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ListingFragmentViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Checked first, so the lazy owner is resolved only when the producer is absent or returns
        // null.
        val explicitExtras = extrasProducer?.invoke()
        if (explicitExtras != null) {
            return explicitExtras
        }

        // Fall back to the owner's default extras, or empty ones if it provides none
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
