/*
 * Builds the listing summary screen's Store and its starting state. Dagger resolves
 * provideInitialState first and passes its result into provideListingSummaryStore. The state
 * combines the injected template, a fresh empty CarSellListingDetailsMetadata and the repository's
 * cached metadata.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryState
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

@Module
object ListingSummaryModule {

    /**
     * Each call creates a new Store seeded with the ListingSummaryState that Dagger builds from
     * provideInitialState.
     */
    @JvmStatic
    @Provides
    fun provideListingSummaryStore(
        initialState: ListingSummaryState
    ): Store<ListingSummaryState, ListingSummaryEvent> =
        Store(initialState)

    /**
     * The repository's metadata must already be cached before this runs, because the !! throws
     * when cachedMetadata is null.
     */
    @JvmStatic
    @Provides
    fun provideInitialState(
        carSellRepository: CarSellRepository,
        carListingTemplate: CarListingTemplate
    ): ListingSummaryState =
        ListingSummaryState(
            template = carListingTemplate,
            carSellListingDetailsMetadata = CarSellListingDetailsMetadata(),
            metadata = carSellRepository.cachedMetadata!!
        )
}
