/*
 * Pairs an optional resource id and key with its type and location enums, and all four properties
 * are private.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobResource(
    private val resourceId: Int?,
    private val resourceKey: String?,
    private val type: JobResourceType,
    private val location: JobResourceLocation,
)
