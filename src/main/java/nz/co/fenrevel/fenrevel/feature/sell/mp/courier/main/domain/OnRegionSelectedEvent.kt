/*
 * An event carrying the id of the region the user selected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnRegionSelectedEvent(val regionId: Long) : CourierCostEvent()
