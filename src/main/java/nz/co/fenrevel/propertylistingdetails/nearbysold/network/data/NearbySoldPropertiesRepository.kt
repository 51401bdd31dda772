package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertylistingdetails.nearbysold.helpers.NearbySoldPropertyMapper
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

/**
 * Fetches the nearby sold properties for a listing.
 */
internal class NearbySoldPropertiesRepository(
    private val dataSource: NearbySoldPropertiesDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * retrieve nearby sold listings for the property of [listingId], excluding the listing itself
     */
    suspend fun retrieveNearbySoldListings(listingId: String, returnNearbySold: Boolean): PropertyCarouselModel =
        withContext(dispatcher) {
            // Listing details are fetched first because the sold lookup is keyed by propertyId,
            // not listingId.
            val response = dataSource.retrieveListingDetails(listingId)

            // A failed call or missing body yields an empty carousel rather than an error.
            return@withContext if (!response.isSuccessful || response.body() == null) {
                //Show nothing so return early with empty carousel model
                PropertyCarouselModel(emptyList())
            } else {
                // A body without a propertyId also ends early with an empty carousel.
                val propertyId = response.body()?.propertyId ?:
                return@withContext PropertyCarouselModel(emptyList())

                // Any exception other than cancellation from the sold lookup or mapping is turned into an empty carousel,
                // so callers never see a failure.
                try {
                    nz.co.fenrevel.wrapper.network.util.parse(
                        nz.co.fenrevel.wrapper.network.util.getAPIResult {
                            dataSource.retrieveNearBySoldListings(
                                propertyId,
                                returnNearbySold
                            )
                        },
                        mapper = { webNearbySold ->
                            webNearbySold.data?.let { receivedResponse ->
                                NearbySoldPropertyMapper.mapNearbySoldResponse(
                                    receivedResponse.nearbySoldProperties.filter {
                                        // The listing being viewed can appear among its own nearby
                                        // sales, so it is filtered out by listingId.
                                        it.listingId != listingId
                                    }
                                )
                            } ?: PropertyCarouselModel(emptyList())
                        }
                    )
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    PropertyCarouselModel(emptyList())
                }
            }
        }
}
