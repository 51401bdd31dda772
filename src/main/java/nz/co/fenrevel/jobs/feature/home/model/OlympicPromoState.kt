/*
 * Immutable pair of flags, compared by value as a data class.
 */
package nz.co.fenrevel.jobs.feature.home.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OlympicPromoState(
    val enabled: Boolean,
    val isGold: Boolean
)
