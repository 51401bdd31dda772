/*
 * Supplies the view model store of the lazily resolved owner; that owner is resolved on the first
 * call, then reused.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SellerOffersViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
