/*
 * Serializable record pairing a region and a district, each with name and id.
 */
package nz.co.fenrevel.jobs.profile.legacy.util

import kotlinx.serialization.Serializable

@Serializable
data class MappedLocation(private val regionName: String, val regionId: Int, private val districtName: String, val districtId: Int)
