/*
 * A job location: a required country code, plus optional region and district ids.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobLocation(
    val regionId: Int?,
    val districtId: Int?,
    val countryCode: String,
)
