/*
 * An event carrying the bag entry state and the box entry state to apply once a draft loads.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnDraftLoaded(
    val bagEntryState: PackageEntryState,
    val boxEntryState: BoxEntryState
) : CourierCostEvent()
