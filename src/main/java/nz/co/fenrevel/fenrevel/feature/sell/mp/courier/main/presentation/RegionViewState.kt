/*
 * Pairs a region's numeric id with its display name for listing regions.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RegionViewState(
    val regionId: Long,
    val regionName: String
)
