/*
 * Returns the ViewModelStore of an owner held in a Lazy, so the owner is resolved only when this
 * is first invoked.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RemoveHighestBidStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Lazy caches the owner, so repeated calls read the store of the same owner.
        return ownerDelegate.value.viewModelStore
    }
}
