/*
 * Picks the CreationExtras for ViewModel creation. A supplied producer is used first, and
 * otherwise the lazily resolved owner's default extras are used.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderAlt(
  private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
  public override fun invoke(): CreationExtras {
    extrasProducer?.invoke()?.let {
      return it
    }
    val owner: ViewModelStoreOwner = ownerDelegate.value
    // An owner that is not a HasDefaultViewModelProviderFactory falls back to
    // CreationExtras.Empty.
    return if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
