/*
 * The sealed base for box dimension text events; extractSize turns "12" into 12 and "12a" into 0.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class OnBoxSizeChangedEvent(open val size: String) : CourierCostEvent() {
    fun extractSize() = size.toIntOrNull() ?: 0
}
