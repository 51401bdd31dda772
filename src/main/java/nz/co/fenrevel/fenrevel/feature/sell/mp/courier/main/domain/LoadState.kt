/*
 * An event carrying a fetched courier cost response together with the category id it belongs to.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierCostResponse

@Instrumented
data class LoadState(
    val costResponse: CourierCostResponse,
    val categoryId: Int
) : CourierCostEvent()
