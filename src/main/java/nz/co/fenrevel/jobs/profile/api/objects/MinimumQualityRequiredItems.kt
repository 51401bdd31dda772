/*
 * Groups the minimum quality state of the basics, work preference and work experience sections,
 * and all three fields are private.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MinimumQualityRequiredItems(
    private val basicsState: MinimumQuality,
    private val workPreferenceState: MinimumQuality,
    private val workExperienceState: MinimumQuality,
)
