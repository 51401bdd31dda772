/*
 * Immutable bundle of summary strings; as a data class it gets value equality and copy.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SummaryResources(
    val title: String,
    val description: String,
    val priceTitle: String,
    val viewListingText: String,
    val contactTitle: String,
)
