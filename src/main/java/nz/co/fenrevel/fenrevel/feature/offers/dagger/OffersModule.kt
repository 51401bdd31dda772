/*
 * Factory methods that build the offers feature's objects from the dependencies passed in. The
 * data source is built from the session and the wrapper's listing and offers APIs, and resource
 * providers are built from the Context's resources. For the exchange screen, the card resource
 * provider feeds the view resource provider, which feeds the state mapper. The delegate then pairs
 * that mapper with a store. The class keeps no state, so each call returns a new instance and
 * callers decide which instances are shared.
 */
package nz.co.fenrevel.fenrevel.feature.offers.dagger

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersDataSource
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository
import nz.co.fenrevel.fenrevel.feature.offers.data.respository.ExchangeDataSource
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeEvent
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeState
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeStateMapper
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewEvent
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewState
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeViewResourceProvider
import nz.co.fenrevel.fenrevel.feature.offers.listing.DefaultListingOffersViewModel
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class OffersModule {
    fun provideCounterOffersDataSource(
        sessionManager: SessionManager,
        fenreVelWrapper: FenreVelWrapper,
    ): OffersDataSource {
        // Declared as OffersDataSource, so callers depend only on the interface; the concrete type
        // takes its two APIs from the wrapper.
        return ExchangeDataSource(sessionManager, fenreVelWrapper.listingApi, fenreVelWrapper.offersApi)
    }

    fun provideOfferCardResourceProvider(context: Context): OfferCardResourceProvider {
        // Only the Resources are kept, not the Context itself.
        return OfferCardResourceProvider(context.resources)
    }

    fun provideListingOffersViewModel(
        offersRepository: OffersRepository,
        offerCardResourceProvider: OfferCardResourceProvider,
    ): ListingOffersViewModel {
        return DefaultListingOffersViewModel(offersRepository, offerCardResourceProvider)
    }

    fun provideExchangeStore(): Store<ExchangeState, ExchangeEvent> {
        // Every call starts a separate store from a default ExchangeState, so two calls give two
        // independent states.
        return Store(ExchangeState())
    }

    fun provideExchangeViewResourceProvider(
        context: Context,
        cardResourceProvider: OfferCardResourceProvider
    ): ExchangeViewResourceProvider {
        // The card provider is passed in rather than built here, so the exchange view can reuse
        // the same card resources.
        return ExchangeViewResourceProvider(context.resources, cardResourceProvider)
    }

    fun provideExchangeStateMapper(
        viewResourceProvider: ExchangeViewResourceProvider,
    ): ExchangeStateMapper {
        return ExchangeStateMapper(viewResourceProvider)
    }

    fun provideExchangeViewModelDelegate(
        exchangeStore: Store<ExchangeState, ExchangeEvent>,
        exchangeStateMapper: ExchangeStateMapper,
    ): ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent> {
        // The delegate reads state from whichever store it receives. That store must be the one
        // that exchange events are sent to, or the view will not reflect them.
        return ScaffoldStoreViewModelDelegate(exchangeStore, exchangeStateMapper)
    }
}
