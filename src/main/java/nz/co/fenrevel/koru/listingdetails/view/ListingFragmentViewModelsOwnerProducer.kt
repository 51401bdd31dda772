/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer; the cast throws when the
 * producer returns anything else, including null.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ListingFragmentViewModelsOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
