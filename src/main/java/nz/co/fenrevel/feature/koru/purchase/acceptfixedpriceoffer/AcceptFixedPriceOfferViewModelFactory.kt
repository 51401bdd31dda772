/*
 * Turns a Factory plus listing and offer ids into a ViewModelProvider.Factory, whose create
 * ignores the requested class and calls Factory.create with those ids.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import androidx.lifecycle.ViewModelProvider

internal class AcceptFixedPriceOfferViewModelFactory {

    companion object {
        fun factory(
            factory: Factory,
            listingId: String,
            offerId: String
        ): ViewModelProvider.Factory {
            return AcceptFixedPriceOfferViewModelProviderFactory(factory, listingId, offerId)
        }
    }
}
