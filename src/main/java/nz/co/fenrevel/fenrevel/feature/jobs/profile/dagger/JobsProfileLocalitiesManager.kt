/*
 * Fetches the catalogue's three-tier localities, turns them into a list of regions whose children
 * are districts, and looks up region or district names by numeric id. The Rx and suspend paths
 * share cachedLocalities, so once either path has stored a list, later calls on both paths return
 * it without a network request. Only the suspend path takes the mutex; the Rx path writes the
 * cache inside its map step.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality

class JobsProfileLocalitiesManager(
    private val wrapper: FenreVelWrapper
) : JobsProfileLocalitiesManagerApi {
    /**
     * Stays null until a fetch stores a list; nothing here clears it, so the first stored list is
     * kept for the manager's lifetime.
     */
    private var cachedLocalities: List<MultiLevelItem>? = null

    private val mutex = Mutex()

    override fun retrieveLocalities(): Observable<List<MultiLevelItem>> {
        // On a cache hit the stored list is emitted without subscribing to catalogueApiRx.
        cachedLocalities?.let { return Observable.fromCallable { it } }

        return wrapper.catalogueApiRx
            .flatMap { it.retrieveLocalitiesRx(null) }
            .map { response ->
                val localities = response.body()!!
                val allRegions = localities.toMultiLevelItems()

                cachedLocalities = allRegions

                allRegions
            }
    }

    override fun getDistrictNameById(regionId: Int, districtId: Int): Observable<Optional<String>> {
        return retrieveLocalities()
            .map { multiLevelItems ->
                val region = multiLevelItems.find { it.id == regionId.toString() }
                // Example: region "5" has districts "12" and "13", so districtId 12 gives that
                // district's name; a missing region, missing district or null children gives an
                // empty Optional.
                val district = region?.children?.find { it.id == districtId.toString() }

                return@map Optional.ofNullable(district?.name)
            }
    }

    override fun getRegionNameById(regionId: Int): Observable<Optional<String>> {
        return retrieveLocalities()
            .map { multiLevelItems ->
                val region = multiLevelItems.find { it.id == regionId.toString() }

                return@map Optional.ofNullable(region?.name)
            }
    }

    // ---- Suspend versions ----

    suspend fun retrieveLocalitiesSuspend(): List<MultiLevelItem> = mutex.withLock {
        // The mutex makes concurrent suspend callers wait, so they share one fetch. A null body
        // becomes an empty list, which is returned but not cached.
        cachedLocalities ?: run {
            val body = wrapper.catalogueApi.retrieveLocalities(null).body()
            val localities = body ?: emptyList()
            val allRegions = localities.toMultiLevelItems()
            if (body != null) cachedLocalities = allRegions
            allRegions
        }
    }

    override suspend fun getDistrictNameByIdSuspend(regionId: Int, districtId: Int): String? {
        val localities = retrieveLocalitiesSuspend()
        val region = localities.find { it.id == regionId.toString() }
        val district = region?.children?.find { it.id == districtId.toString() }
        return district?.name
    }

    override suspend fun getRegionNameByIdSuspend(regionId: Int): String? {
        val localities = retrieveLocalitiesSuspend()
        val region = localities.find { it.id == regionId.toString() }
        return region?.name
    }

    override suspend fun getRegionOrDistrictNameSuspend(regionId: Int?, districtId: Int?): String? {
        return when {
            // With both ids given the district name is returned, and the region name is not used
            // as a fallback when the district is missing.
            regionId != null && districtId != null -> getDistrictNameByIdSuspend(regionId, districtId)
            // Any call without regionId reaches the else branch and throws
            // IllegalArgumentException, whatever districtId holds.
            regionId != null -> getRegionNameByIdSuspend(regionId)
            else -> throw IllegalArgumentException("Either region and district can be null or just district")
        }
    }

    /**
     * Each region keeps its localityId as a string id, and each district gets the region's id as
     * parentId; a region whose districts are null keeps null children, which the lookups treat as
     * having no districts.
     */
    private fun List<JSONThreeTierLocality>.toMultiLevelItems(): List<MultiLevelItem> {
        return this
            .filterNot { it.localityId == 100 } // Locality 100 is left out of the list
            .map { region ->
                MultiLevelItem(
                    id = region.localityId.toString(),
                    name = region.name,
                    children = region.districts?.map { district ->
                        MultiLevelItem(
                            id = district.districtId.toString(),
                            name = district.name,
                            parentId = region.localityId.toString()
                        )
                    }
                )
            }
    }
}
