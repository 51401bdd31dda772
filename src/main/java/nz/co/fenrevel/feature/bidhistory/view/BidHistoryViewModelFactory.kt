/*
 * Adapts a Factory to ViewModelProvider so it builds a view model bound to one listingId; the
 * requested class is ignored.
 */
package nz.co.fenrevel.feature.bidhistory.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class BidHistoryViewModelFactory {
    companion object {
        fun factory(factory: Factory, listingId: String) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(listingId) as T
            }
        }
    }
}
