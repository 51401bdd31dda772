package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Resolves the homes property id of a listing, keeping each id found for the life of the repository.
 */
class HomesRepository(
    private val dataSource: HomesDataSource,
    private val dispatcher: CoroutineDispatcher,
) {

    private val homesIds = ConcurrentHashMap<String, String>()

    /**
     * The property id of [listingId], or null when the listing has none or the lookup fails. Only ids
     * that were found are kept, so a failed lookup is tried again next time.
     */
    suspend fun retrieveHomesIdWithCache(listingId: String): String? {
        homesIds[listingId]?.let { return it }
        return withContext(dispatcher) {
            try {
                val response = dataSource.retrieveListingDetails(listingId)
                response.body()?.propertyId?.takeIf { response.isSuccessful && it.isNotEmpty() }
            } catch (exception: Exception) {
                null
            }
        }?.also { homesIds[listingId] = it }
    }
}
