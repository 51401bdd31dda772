package nz.co.fenrevel.jobs.profile.util

import java.util.Locale
import nz.co.fenrevel.jobs.profile.api.manager.JobsProfileModuleLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.api.objects.JobLocation

/**
 * Returns true if this location is in New Zealand.
 */
fun JobLocation.isNewZealand(): Boolean = countryCode == "NZ"

/**
 * The display name of the country from the country code.
 * E.g., "AU" -> "Australia", "NZ" -> "New Zealand", "US" -> "United States"
 */
val JobLocation.countryDisplayName: String
    get() {
        // An empty language with only a country code yields the country name in the default
        // locale, so the text follows the device language; an unrecognised code comes back as the
        // code itself.
        return Locale("", countryCode).displayCountry
    }

/**
 * Gets the short display location according to the job location type:
 * - Overseas: Returns display name of country code, e.g., "Australia"
 * - Only Country: Returns display name of country code, e.g., "New Zealand"
 * - All NZ/Region only: Returns the region name, e.g., "Wellington"
 * - Region & District: Returns the district name, or region name if no district name is found
 *
 * Falls back to the country display name when no locality name is found.
 */
suspend fun JobLocation.getShortDisplayLocationSuspend(
    localitiesManager: JobsProfileModuleLocalitiesManagerApi
): String {    
    // Overseas location - return country name
    if (!isNewZealand()) {
        // Regions and districts are only looked up for NZ, so any non-NZ code short-circuits here
        // whatever its region or district ids.
        return countryDisplayName
    }
    
    // NZ location - use region and optionally district
    val regionId = this.regionId
    
    // Only Country - no region means just return country name
    if (regionId == null) {
        return countryDisplayName
    }
    
    // A district id is only consulted once a region id is present, since the district lookup needs
    // both.
    val districtId = this.districtId

    // All NZ/Region only - get region name
    if (districtId == null) {
        // A null lookup result falls back to the country name, so this never returns null.
        return localitiesManager.getRegionNameByIdSuspend(regionId) ?: countryDisplayName
    }
    
    // Region & District - try to get district name, fall back to region
    return localitiesManager.getDistrictNameByIdSuspend(regionId, districtId)
        ?: localitiesManager.getRegionNameByIdSuspend(regionId)
        ?: countryDisplayName
}
