/*
 * Holds the profile fields for a jobs home call-to-action; only basicsValid is var, so it alone
 * can change after construction.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobsHomeProfileCTADisplay(
    val id: Int?,
    val name: String,
    val location: String,
    val phone: String,
    val email: String,
    val active: Boolean,
    val visibility: JobProfileVisibilitySettings,
    val tier: JobProfileTier?,
    var basicsValid: Boolean,
)
