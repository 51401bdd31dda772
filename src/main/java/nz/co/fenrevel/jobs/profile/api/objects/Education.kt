/*
 * One education entry: provider, qualification, start and end month and year, a current flag and a
 * duration string. Like Certificate, its fields are private and nullable.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Education(
    private val educationId: Int?,
    private val educationProviderName: String?,
    private val educationProviderId: Int?,
    private val qualification: String?,
    private val startDateMonth: Int?,
    private val startDateYear: Int?,
    private val endDateMonth: Int?,
    private val endDateYear: Int?,
    private val isCurrent: Boolean?,
    private val duration: String?,
)
