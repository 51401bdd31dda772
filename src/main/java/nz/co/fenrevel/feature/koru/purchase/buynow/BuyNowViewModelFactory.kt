/*
 * Adapts a Factory into a ViewModelProvider.Factory that always builds the BuyNowViewModel for one
 * fixed listing id, whatever class is requested.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class BuyNowViewModelFactory {

  companion object {
    fun factory(factory: Factory, listingId: String): ViewModelProvider.Factory {

      return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return factory.create(listingId) as T
        }
      }
    }
  }
}
