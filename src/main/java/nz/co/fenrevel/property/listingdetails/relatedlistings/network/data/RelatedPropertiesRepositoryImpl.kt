package nz.co.fenrevel.property.listingdetails.relatedlistings.network.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.listingdetails.network.client.getAPIResult
import nz.co.fenrevel.property.listingdetails.network.client.parse
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

/**
 * Fetches the related listings on [dispatcher]; a failed call throws, so the screen shows the error.
 */
class RelatedPropertiesRepositoryImpl(
    private val dataSource: RelatedListingsDataSource,
    private val dispatcher: CoroutineDispatcher,
) : RelatedPropertiesRepository {

    override suspend fun relatedListings(listingId: String): List<RelatedListing> =
        withContext(dispatcher) {
            parse(getAPIResult { dataSource.relatedListings(listingId) }) { response ->
                response.listings.orEmpty()
                    // The listing shown is not related to itself.
                    .filter { it.listingId != null && it.listingId != listingId }
                    .map(RelatedListing::from)
            }
        }
}
