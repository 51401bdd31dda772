/*
 * Immutable promo tile state: two flags plus an optional image URL and bottom copy.
 */
package nz.co.fenrevel.jobs.feature.home.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PromoTileState(
    val enabled: Boolean,
    val hasDestination: Boolean,
    val imageUrl: String?,
    val bottomCopy: String?
)
