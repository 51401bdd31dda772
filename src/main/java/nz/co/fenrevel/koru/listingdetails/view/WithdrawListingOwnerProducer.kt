/*
 * Forwards each call to the wrapped owner producer and returns its owner unchanged, without
 * caching it.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.lifecycle.ViewModelStoreOwner

class WithdrawListingOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
