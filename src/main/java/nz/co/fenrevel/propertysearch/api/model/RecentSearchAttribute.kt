/*
 * Pairs a recent-search refinement's display value and name; either may be null.
 */
package nz.co.fenrevel.propertysearch.api.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class RecentSearchAttribute(
    val displayValue: String?,
    val displayName: String?,
)
