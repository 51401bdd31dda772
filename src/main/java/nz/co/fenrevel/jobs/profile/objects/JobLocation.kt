/*
 * Holds location IDs decoded from JSON; CountryCode is non-nullable with no default, so a payload
 * lacking it fails to decode.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class JobLocation
(

    @SerialName("RegionId")
    val regionId: Int?,

    @SerialName("DistrictId")
    val districtId: Int?,

    @SerialName("CountryCode")
    val countryCode: String

)
