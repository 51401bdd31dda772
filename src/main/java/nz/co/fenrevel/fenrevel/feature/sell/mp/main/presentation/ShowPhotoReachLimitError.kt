/*
 * Event reporting that the photo limit was reached, with that limit in limitNumber.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowPhotoReachLimitError(val limitNumber: Int) : MarketplaceSellViewEvent()
