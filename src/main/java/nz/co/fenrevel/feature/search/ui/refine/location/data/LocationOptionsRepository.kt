package nz.co.fenrevel.feature.search.ui.refine.location.data

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * This repository adds an in memory cache layer around the location option requests.
 */
@Instrumented
class LocationOptionsRepository(
    private val dataStore: LocationOptionsDataStore
) {

    private var cachedLocations: List<LocationOption>? = null
    private val mutex = Mutex()

    /**
     * Gets a list of location options.
     *
     * Results are cached in memory while no filters are selected.
     */
    suspend fun getLocationOptions(
        selectedRegions: List<String>,
        selectedDistricts: List<String>,
        selectedSuburbs: List<String>
    ): List<LocationOption> = mutex.withLock {
        // Use cache if user has no selected filters
        val allowCache = selectedRegions.isEmpty() && selectedDistricts.isEmpty() && selectedSuburbs.isEmpty()
        // With any filter selected the cache is never read, because the result depends on the
        // filters.
        if (allowCache) {
            cachedLocations?.let {
                return@withLock it
            }
        }

        // The fetch runs under the lock, so concurrent callers wait for it instead of each sending
        // a request.
        return@withLock dataStore.fetchLocationOptions(selectedRegions, selectedDistricts, selectedSuburbs)
            .also {
                // Only unfiltered results are stored, so a filtered list can never be served as
                // the unfiltered one.
                if (allowCache) {
                    cachedLocations = it
                }
            }
    }
}
