/*
 * Holds a work location as a region id and a district id, each null when the serialized data omits
 * it.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class WorkLocation(
    @SerialName("RegionId")
    val regionId: Int? = null,

    @SerialName("DistrictId")
    val districtId: Int? = null
)
