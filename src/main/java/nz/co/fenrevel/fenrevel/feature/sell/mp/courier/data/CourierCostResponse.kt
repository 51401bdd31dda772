/*
 * Pairs a list of package states with a list of courier pickup regions. Both lists default to
 * empty, so either one can be left out.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.PackageState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierPickupRegion

@Instrumented
class CourierCostResponse(
    val packages: List<PackageState> = emptyList(),
    val regions: List<CourierPickupRegion> = emptyList(),
)
