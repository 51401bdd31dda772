package nz.co.fenrevel.feature.search.ui.refine.location.data

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.sync.withLock

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality

/*
 * This repository adds an in memory cache layer around the locality requests.
 */
@Instrumented
class LocalitiesRepository(
    private val wrapper: FenreVelWrapper,
    private val cache: LocalitiesCache
) {

    /**
     * This adds caching onto the [retrieveLocalities()][nz.co.fenrevel.wrapper.api.CatalogueApi.retrieveLocalities] API call.
     * It isn't wholesale replacement.
     *
     * Adds in memory caching to localities api request.
     */
    suspend fun getLocalities(): List<JSONThreeTierLocality> = cache.mutex.withLock {
        // A list cached by an earlier call is returned without a request; only a null cache counts
        // as a miss.
        cache.localities?.let {
            return@withLock it
        }

        // A failed call throws from bodyOrError before the cache is set, so the next call retries
        // the request.
        return@withLock wrapper.catalogueApi.retrieveLocalities(null).bodyOrError().also {
            cache.localities = it
        }
    }
}
