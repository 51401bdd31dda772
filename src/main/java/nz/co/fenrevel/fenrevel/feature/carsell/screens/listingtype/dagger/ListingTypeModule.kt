/*
 * Builds the screen's first state: Loading as the data state, the given template, and the default
 * empty error map.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.dagger

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.Loading

object ListingTypeModule {

    /**
     * Lets Java callers use it as a static method.
     */
    @JvmStatic
    fun provideInitialState(carListingTemplate: CarSellRepository.CarListingTemplate) = ListingTypeState(
        Loading,
        carListingTemplate
    )
}
