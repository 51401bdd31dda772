/*
 * Holds the already-mapped values that a profile call-to-action needs. visibility and tier are
 * declared nullable, although toDisplay always supplies a visibility.
 */
package nz.co.fenrevel.jobs.profile.legacy.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.feature.model.UiProfileVisibility

@Instrumented
data class JobsHomeProfileCTADisplay(
    val name: String,
    val location: String,
    val phone: String,
    val email: String,
    val active: Boolean,
    val visibility: UiProfileVisibility?,
    val loading: Boolean,
    val tier: JobProfileTier?,
    val basicsValid: Boolean,
)
