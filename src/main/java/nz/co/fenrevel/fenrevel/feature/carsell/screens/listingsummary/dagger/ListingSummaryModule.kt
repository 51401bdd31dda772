/*
 * Builds the listing summary screen's starting state from the injected car listing template and
 * empty listing details metadata, then seeds a typed Store with that state, so the store provider
 * depends on provideInitialState.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryState
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

@Module
object ListingSummaryModule {

    /**
     * Other fields keep their defaults, so fees start out loading and funds start out unknown.
     */
    @JvmStatic
    @Provides
    fun provideInitialState(
        carListingTemplate: CarSellRepository
            .CarListingTemplate
    ): ListingSummaryState =
        ListingSummaryState(
            template = carListingTemplate,
            carSellListingDetailsMetadata = CarSellListingDetailsMetadata()
        )

    @JvmStatic
    @Provides
    fun provideListingSummaryStore(initialState: ListingSummaryState) =
        Store<ListingSummaryState, ListingSummaryEvent>(initialState)
}
