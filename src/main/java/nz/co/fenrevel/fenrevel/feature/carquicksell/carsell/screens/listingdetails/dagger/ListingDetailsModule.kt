/*
 * Supplies the starting ListingDetailsState through a Dagger provider. It takes the listing
 * template and cached metadata from CarSellRepository and seeds the landline and mobile numbers
 * from the session summary.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsState
import nz.co.fenrevel.session.api.SessionManager

@Module
object ListingDetailsModule {

    @Provides
    @JvmStatic
    fun provideInitialState(
        carSellRepository: CarSellRepository,
        sessionManager: SessionManager
    ): ListingDetailsState {
        // The cached metadata must already be loaded before this provider runs. Otherwise the
        // non-null assertion throws a NullPointerException while the state is being built.
        return ListingDetailsState(
            template = carSellRepository.template,
            metadata = carSellRepository.cachedMetadata!!,

            // The session summary may be absent, in which case no phone numbers are prefilled.
            landlinePhoneNumber = sessionManager.summary
                ?.landlinePhoneNumber,
            mobilePhoneNumber = sessionManager.summary
                ?.mobilePhoneNumber
        )
    }
}
