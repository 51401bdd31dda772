/*
 * Supplies the CreationExtras for building a seller offers view model. An explicit producer wins
 * whenever it returns non-null extras. Otherwise the owner's default extras are used, or empty
 * extras if the owner has no default factory.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SellerOffersCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
     override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) return producedExtras
        // Reading the lazy owner only after the producer check means the owner is never resolved
        // when the producer already gave extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
