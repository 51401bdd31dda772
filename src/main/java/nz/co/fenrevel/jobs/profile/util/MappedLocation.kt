/*
 * A serializable pair of region and district, each with a name and an id, compared by value on all
 * four fields. hashCode combines the fields in the same order with a factor of 31, so equal
 * instances hash alike.
 */
package nz.co.fenrevel.jobs.profile.util

import kotlinx.serialization.Serializable

@Serializable
class MappedLocation(
    private val regionName: String,
    val regionId: Int,
    private val districtName: String,
    val districtId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a MappedLocation, including null, is never equal.
        if (other !is MappedLocation) return false
        return this.regionName == other.regionName &&
            this.regionId == other.regionId &&
            this.districtName == other.districtName &&
            this.districtId == other.districtId
    }

    override fun hashCode(): Int {
        return ((this.regionName.hashCode() * 31 +
            this.regionId.hashCode()) * 31 +
            this.districtName.hashCode()) * 31 +
            this.districtId.hashCode()
    }

    override fun toString(): String {
        return "MappedLocation(regionName=$regionName, regionId=$regionId, districtName=$districtName, districtId=$districtId)"
    }
}
