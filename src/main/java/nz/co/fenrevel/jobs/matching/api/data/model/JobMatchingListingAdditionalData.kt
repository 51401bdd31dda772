/*
 * Holds optional extra listing detail: a nullable list of bullet points.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobMatchingListingAdditionalData(
    val bulletPoints: List<String>?,
)
