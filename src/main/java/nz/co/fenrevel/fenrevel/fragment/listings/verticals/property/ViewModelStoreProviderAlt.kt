/*
 * Yields the ViewModelStore of a lazily resolved owner; the owner is fixed after the first call,
 * while the store is fetched each time.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderAlt(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
  public override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
