/*
 * Wraps a list of CourierPickupRegion values as a CourierCostViewEvent subtype; data class
 * equality compares the whole regions list.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierPickupRegion

@Instrumented
data class OpenPickupRegionsViewEvent(val regions: List<CourierPickupRegion>) : CourierCostViewEvent()
