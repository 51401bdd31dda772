/*
 * Turns a flat list of region, district and suburb options from the options repository into a
 * linked Location tree, optionally narrowed by the selected ids. The unfiltered tree is kept in
 * the shared cache, and its mutex guards the fetch. If the options call or the tree building
 * throws, the full locality tree from GetLocationsUseCase is returned instead.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOption

class GetLocationOptionsUseCase(
    private val repository: LocationOptionsRepository,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val cache: LocationOptionsCache
) {
    /**
     * Options are grouped only by the exact type strings, so any other type is dropped. A district
     * whose parentId matches no region is dropped, and so is a suburb whose parentId matches no
     * district. An id that is not numeric becomes 0.
     */
    private fun buildLocationTree(options: List<LocationOption>): List<Location> {
        val regionOptions = options.filter { it.type == "region" }
        val districtOptions = options.filter { it.type == "district" }
        val suburbOptions = options.filter { it.type == "suburb" }

        // For example, region "1", district "12" with parentId "1", and suburb "120" with parentId
        // "12" give one Region holding one District holding one Suburb, each carrying its option
        // count.
        return regionOptions.map { regionOption ->
            val regionId = regionOption.id.toIntOrNull() ?: 0

            val districts = districtOptions
                .filter { it.parentId == regionOption.id }
                .map { districtOption ->
                    val districtId = districtOption.id.toIntOrNull() ?: 0

                    val suburbs = suburbOptions
                        .filter { it.parentId == districtOption.id }
                        .map { suburbOption ->
                            val suburbId = suburbOption.id.toIntOrNull() ?: 0

                            Location.Suburb(
                                id = suburbId,
                                name = suburbOption.name,
                                district = null,
                                addListingCount = suburbOption.count
                            )
                        }

                    val district = Location.District(
                        id = districtId,
                        name = districtOption.name,
                        suburbs = suburbs,
                        region = null,
                        addListingCount = districtOption.count
                    )

                    // Children are built before their parent exists, so the back-links are set
                    // afterwards.
                    suburbs.forEach { suburb ->
                        suburb.district = district
                    }

                    district
                }

            val region = Location.Region(
                id = regionId,
                name = regionOption.name,
                districts = districts,
                addListingCount = regionOption.count
            )

            // Same back-linking one level up, so any suburb can reach its region through its
            // district.
            districts.forEach { district ->
                district.region = region
            }

            region
        }
    }

    // Falls back to the full locality list when the options request or tree building fails.
    private suspend fun fetchAndBuild(
        selectedRegionIds: List<String>,
        selectedDistrictIds: List<String>,
        selectedSuburbIds: List<String>
    ): List<Location> = try {
        buildLocationTree(repository.getLocationOptions(selectedRegionIds, selectedDistrictIds, selectedSuburbIds))
    } catch (failure: Exception) {
        // This fallback comes from the localities repository, so its nodes carry null listing
        // counts.
        getLocationsUseCase()
    }

    suspend operator fun invoke(
        selectedRegionIds: List<String> = emptyList(),
        selectedDistrictIds: List<String> = emptyList(),
        selectedSuburbIds: List<String> = emptyList()
    ): List<Location> {
        // A non-empty list of any one kind is enough to skip the cache entirely.
        val hasFilters = selectedRegionIds.isNotEmpty() || selectedDistrictIds.isNotEmpty() || selectedSuburbIds.isNotEmpty()
        if (hasFilters) return fetchAndBuild(selectedRegionIds, selectedDistrictIds, selectedSuburbIds)
        // Only the unfiltered tree is cached; the lock keeps concurrent callers from fetching it twice.
        cache.locations?.let { return it }
        return cache.mutex.withLock {
            // Checks again inside the lock, since another caller may have filled the cache while
            // this one waited.
            cache.locations ?: try {
                buildLocationTree(repository.getLocationOptions(emptyList(), emptyList(), emptyList()))
                    .also { cache.locations = it }
            } catch (failure: Exception) {
                // The fallback tree is not stored, so the next unfiltered call tries the options
                // repository again.
                getLocationsUseCase()
            }
        }
    }
}
