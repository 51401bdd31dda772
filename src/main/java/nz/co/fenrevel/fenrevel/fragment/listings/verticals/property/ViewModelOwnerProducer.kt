/*
 * Turns an untyped producer into a ViewModelStoreOwner producer; each call reruns it and casts,
 * throwing ClassCastException on other types.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
  private val ownerProducer: () -> Any
) : () -> androidx.lifecycle.ViewModelStoreOwner {
  public override fun invoke(): ViewModelStoreOwner = ownerProducer() as
      androidx.lifecycle.ViewModelStoreOwner
}
