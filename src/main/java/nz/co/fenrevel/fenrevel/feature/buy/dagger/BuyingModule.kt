/*
 * Builds the objects shared by the buying screens and picks offer or purchase behaviour from the
 * ViewType given to the constructor. The repository and the store's starting state both read that
 * one value, so a single module wires a screen consistently for one mode. The buyer selection
 * starts empty and carries only a provider of the allowed tax countries.
 */
package nz.co.fenrevel.fenrevel.feature.buy.dagger

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyerSelectedData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingEvent
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.ViewType
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.BuyingRepository
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.DefaultBuyingRepository
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.NonDeferredPaymentHandler
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.BuyingViewResourceProvider
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxCountryProvider
import nz.co.fenrevel.fenrevel.feature.offers.buyer.data.MakeOfferRepository
import nz.co.fenrevel.fenrevel.feature.offers.data.respository.DeliveryAddressDataSource
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class BuyingModule(private val viewType: ViewType) {

    /**
     * Returns the empty selection. The tax country list is converted to an array for
     * TaxCountryProvider.
     */
    fun provideBuyerSelectedData(
        context: Context,
        taxCountries: List<String>
    ): BuyerSelectedData {
        return BuyerSelectedData.None(TaxCountryProvider(taxCountries.toTypedArray()))
    }

    fun provideBuyingRepository(
        fenreVelWrapper: FenreVelWrapper,
        listingRepo: ListingRepo,
        paymentStatusDataSource: PaymentStatusDataSource,
        nonDeferredPaymentHandler: NonDeferredPaymentHandler
    ): BuyingRepository {
        // MAKE_OFFER_TYPE gets an offers-backed repository with its own delivery address source
        // built from the wrapper's API. Every other view type falls through to
        // DefaultBuyingRepository, which takes the payment status and non-deferred payment
        // dependencies instead.
        return when (viewType) {
            ViewType.MAKE_OFFER_TYPE -> {
                MakeOfferRepository(
                    fenreVelWrapper.offersApi,
                    listingRepo,
                    DeliveryAddressDataSource(fenreVelWrapper.myFenreVelApi)
                )
            }
            else -> DefaultBuyingRepository(listingRepo, paymentStatusDataSource, nonDeferredPaymentHandler)
        }
    }

    fun provideBuyingViewResourceProvider(context: Context): BuyingViewResourceProvider {
        return BuyingViewResourceProvider(context)
    }

    /**
     * Builds the store for whatever viewType the module holds, not only for make-offer. Its
     * starting state carries that viewType, so it agrees with the repository chosen above.
     */
    fun provideMakeOfferStore(buyerSelectedData: BuyerSelectedData): Store<BuyingState, BuyingEvent> {
        return Store(
            BuyingState(
                viewType = viewType,
                selectedData = buyerSelectedData
            )
        )
    }
}
