/*
 * Holds the platform, view id and position fields parsed from a string key-value map.
 */
package nz.co.fenrevel.braze.kvp

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KeyValuePairsModel(
    val platform: Platform?,
    val viewId: String,
    val positionOverride: Int?,
    val positionPriority: Double,
)
