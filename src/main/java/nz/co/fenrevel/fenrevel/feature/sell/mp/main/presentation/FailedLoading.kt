/*
 * View event carrying an Alertable; as a data class, events with equal alertables compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
data class FailedLoading(val alertable: Alertable) : MarketplaceSellViewEvent()
