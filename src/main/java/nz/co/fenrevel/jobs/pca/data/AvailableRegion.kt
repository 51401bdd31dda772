/*
 * Holds a region id and name copied from the salary-insights wrapper model. Two instances are
 * equal when both fields match, and toString yields only the name, so anything that renders items
 * through toString shows plain region names.
 */
package nz.co.fenrevel.jobs.pca.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.salaryinsights.AvailableRegion as FenreVelAvailableRegion

@Instrumented
class AvailableRegion(
    val regionId: Int,
    val regionName: String
) {
    override fun toString(): String {
        return regionName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableRegion) return false

        if (regionId != other.regionId) return false
        if (regionName != other.regionName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = regionId.hashCode()
        result = 31 * result + regionName.hashCode()
        return result
    }

    companion object {
        /**
         * Copies both fields unchanged from the wrapper object.
         */
        fun fromWrapper(region: FenreVelAvailableRegion): AvailableRegion {
            return AvailableRegion(
                region.regionId,
                region.regionName
            )
        }
    }
}
