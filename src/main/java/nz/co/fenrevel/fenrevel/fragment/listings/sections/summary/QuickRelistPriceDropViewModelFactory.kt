/*
 * Wraps a Factory that builds a view model from an optional Listing as a
 * ViewModelProvider.Factory; create ignores the requested class and casts the built object to T
 * unchecked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nz.co.fenrevel.wrapper.model.Listing

class QuickRelistPriceDropViewModelFactory {
    companion object {
        fun factory(factory: Factory, listing: Listing?):
            ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(listing) as T
            }
        }
    }
}
