/*
 * Supplies the view model store of a lazily resolved owner, so the owner is resolved on the first
 * call rather than at construction.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ListingFragmentViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
