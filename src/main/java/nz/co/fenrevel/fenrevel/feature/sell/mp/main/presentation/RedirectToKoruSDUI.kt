/*
 * Event for redirecting to the Koru SDUI sell flow, with nullable CommonSellFlowFields data.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields

@Instrumented
data class RedirectToKoruSDUI(val data: CommonSellFlowFields?) : MarketplaceSellViewEvent()
