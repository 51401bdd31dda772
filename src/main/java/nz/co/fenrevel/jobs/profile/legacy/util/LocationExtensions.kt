/*
 * Turns job and work locations into display text by looking up region and district names through
 * the localities manager. Job locations outside New Zealand, or without a region id, use the
 * country's name in the default locale. Inside New Zealand the district name is preferred, then
 * the region name. Work locations have no country fallback and return null instead. One variant
 * emits an Optional through Rx; the rest are suspend functions returning a string or a pair.
 */
package nz.co.fenrevel.jobs.profile.legacy.util

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import java.util.Locale
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.WorkLocation

fun JobLocation.isNewZealand(): Boolean {
    return countryCode == "NZ"
}

val JobLocation.countryDisplayName: String
    get() = Locale("", countryCode).displayCountry

fun JobLocation.getShortDisplayLocation(localitiesManager: JobsProfileLocalitiesManagerApi): Observable<Optional<String>> {
    if (isNewZealand()) {
        // Picks the district lookup when both ids exist, else the region lookup. If that lookup
        // returns null, or the location is not in New Zealand, an absent Optional is emitted
        // rather than the country name.
        regionId?.toInt()?.let { regionId ->
            (districtId?.toInt()?.let { districtId ->
                localitiesManager.getDistrictNameById(
                    regionId,
                    districtId
                )
            }
                ?: localitiesManager.getRegionNameById(regionId))?.let {
                return it
            }
        }
    }
    return Observable.just(Optional.absent())
}

suspend fun JobLocation.getShortDisplayLocationSuspend(localitiesManager: JobsProfileLocalitiesManagerApi): String {
    if (!isNewZealand()) return countryDisplayName

    val regionId = regionId ?: return countryDisplayName

    // The region is looked up only when there is no district id or the district lookup returns
    // null.
    val result = districtId?.toInt()?.let {
        localitiesManager.getDistrictNameByIdSuspend(regionId.toInt(), it)
    } ?: localitiesManager.getRegionNameByIdSuspend(regionId.toInt())

    return result ?: countryDisplayName
}

suspend fun WorkLocation.getDisplayLocationSuspend(
    districtRegionSeparator: String,
    localitiesManager: JobsProfileLocalitiesManagerApi
): String? {
    val regionId = regionId ?: return null
    val regionName = localitiesManager.getRegionNameByIdSuspend(regionId)

    // With no district id, the region name is returned alone and may be null.
    val districtId = districtId ?: return regionName

    val districtName = localitiesManager.getDistrictNameByIdSuspend(regionId, districtId.toInt())

    // Both names must resolve; if either lookup fails, the result is null rather than the region
    // alone.
    return if (districtName != null && regionName != null) {
        // For example, separator ", " with district "A" and region "B" gives "A, B".
        return listOf(districtName, regionName).joinToString(districtRegionSeparator)
    } else null
}

suspend fun WorkLocation.getLocationPairSuspend(
    localitiesManager: JobsProfileLocalitiesManagerApi
): Pair<String, String?>? {
    val regionId = regionId ?: return null
    val regionName = localitiesManager.getRegionNameByIdSuspend(regionId) ?: return null

    // A resolved region without a district id still returns null here.
    val districtId = districtId ?: return null

    val districtName = localitiesManager.getDistrictNameByIdSuspend(regionId, districtId.toInt())

    // If the district lookup fails, the region takes the first slot.
    return if (districtName != null) {
        Pair(districtName, regionName)
    } else Pair(regionName, null)
}

suspend fun JobLocation.getDisplayLocationSuspend(
    districtRegionSeparator: String,
    localitiesManager: JobsProfileLocalitiesManagerApi
): String {
    if (!isNewZealand()) return countryDisplayName
    val regionId = regionId ?: return countryDisplayName
    val regionName = localitiesManager.getRegionNameByIdSuspend(regionId.toInt())

    val districtId = districtId ?: return regionName ?: countryDisplayName
    val districtName = localitiesManager.getDistrictNameByIdSuspend(regionId.toInt(), districtId.toInt())
    val nameResult = if (districtName != null && regionName != null) {
        listOf(districtName, regionName).joinToString(districtRegionSeparator)
    } else null
    // Fallback order is the joined names, then the region, then the country.
    return nameResult ?: regionName ?: countryDisplayName
}

suspend fun JobLocation.getLocationPairSuspend(localitiesManager: JobsProfileLocalitiesManagerApi): Pair<String, String?> {
    if (!isNewZealand()) return Pair(countryDisplayName, null)

    val regionId = regionId ?: return Pair(countryDisplayName, null)
    val regionName = localitiesManager.getRegionNameByIdSuspend(regionId.toInt())

    val districtId = districtId ?: return Pair(regionName ?: countryDisplayName, null)
    val districtName = localitiesManager.getDistrictNameByIdSuspend(regionId.toInt(), districtId.toInt())

    // The first slot holds the most specific name found; the second is the region only when a
    // district resolved.
    return if (districtName != null && regionName != null) {
        Pair(districtName, regionName)
    } else Pair(regionName ?: countryDisplayName, null)
}
