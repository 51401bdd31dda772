package nz.co.fenrevel.fenrevel.feature.mytrademe.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Looks up the property id of a home listing, on the given dispatcher.
 */
@Instrumented
class DefaultHomeListingDetailsRepository(
    private val dataSource: HomeListingDetailsDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Throws [HttpException] for a reply that is not successful; a successful reply without a body
     * gives an empty id, which the caller treats like a missing property.
     */
    suspend fun retrievePropertyId(listingId: String): String = withContext(dispatcher) {
        val response = dataSource.retrieveListingDetails(listingId)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        response.body()?.propertyId.orEmpty()
    }
}
