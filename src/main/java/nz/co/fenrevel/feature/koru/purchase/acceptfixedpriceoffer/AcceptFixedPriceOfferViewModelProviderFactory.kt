package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Creates the view model through the assisted factory, ignoring the requested class.
internal class AcceptFixedPriceOfferViewModelProviderFactory(
    private val factory: Factory,
    private val listingId: String,
    private val offerId: String
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because the requested class is ignored; a caller asking for any other
     * view model type fails when the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(listingId, offerId) as T
    }
}
