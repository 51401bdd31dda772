/*
 * Builds the listing-details screen's starting state for dependency injection from the repository
 * template, cached metadata and session phone numbers.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsState
import nz.co.fenrevel.session.api.SessionManager

@Module
internal object ListingDetailsModule {

    /**
     * Requires cached metadata, since !! throws on null; a missing session summary leaves both
     * phone numbers null.
     */
    @Provides
    @JvmStatic
    fun provideInitialState(carSellRepository: CarSellRepository, sessionManager: SessionManager): ListingDetailsState =
        ListingDetailsState(
            carSellRepository.template,
            carSellRepository.cachedMetadata!!,
            mobilePhoneNumber = sessionManager.summary?.mobilePhoneNumber,
            landlinePhoneNumber = sessionManager.summary?.landlinePhoneNumber
        )
}
