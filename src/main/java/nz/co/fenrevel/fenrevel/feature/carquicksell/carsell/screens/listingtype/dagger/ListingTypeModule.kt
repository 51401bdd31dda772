/*
 * Supplies the listing type screen's starting state. Metadata starts as Loading and is paired with
 * the car listing template that is passed in.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.dagger

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.Loading

object ListingTypeModule {

    @JvmStatic
    fun provideInitialState(carListingTemplate: CarSellRepository.CarListingTemplate) =
        ListingTypeState(Loading, carListingTemplate)
}
