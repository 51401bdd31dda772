/*
 * A single shared object event, since a result click carries no data.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OnResultClickedEvent : CourierCostEvent()
