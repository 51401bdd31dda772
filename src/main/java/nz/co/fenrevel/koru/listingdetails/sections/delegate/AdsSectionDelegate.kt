/*
 * Builds the advertisement section. Each new listing payload resets the section to a loading state
 * and starts a background load on ioDispatcher. When that load finishes, setSectionState replaces
 * adRequest with either a success or an error.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase

class AdsSectionDelegate(
    private val advertisementUseCase: AdvertisementUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : SectionDelegate<AdvertisementSectionState>() {
    override val sectionType: Section = Section.AdsSection

    override val sectionStateClass: Class<AdvertisementSectionState>
        get() {
            return AdvertisementSectionState::class.java
        }

    override fun onNewKoruData(
        state: AdvertisementSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): AdvertisementSectionState {
        // The previous state and the action metadata are not used, so every new listing payload
        // restarts the advertisement load.
        return sectionState(koruListing)
    }

    internal fun sectionState(
        koruListing: GetListingQuery.Listing
    ): AdvertisementSectionState {
        // The load is started with the delegate's listingId before the Loading state is returned,
        // so its result arrives later through setSectionState.
        loadAdvertisement(listingId)
        return AdvertisementSectionState(Async.Loading(null))
    }

    /**
     * The load runs in viewModelScope, and that same scope is also passed to the use case.
     */
    private fun loadAdvertisement(listingId: String) = viewModelScope.launch(ioDispatcher) {
        try {
            val details = advertisementUseCase.loadAdvertisement(listingId, viewModelScope)
            setSectionState {
                copy(
                    adRequest = Async.Success(details)
                )
            }
        } catch (e: Throwable) {
            // Any throwable from the use case becomes an Async.Error, so a failed load also leaves
            // the Loading state.
            setSectionState {
                copy(
                    adRequest = Async.Error(e)
                )
            }
        }
    }
}
