/*
 * Data-free singleton view event; being an object, one shared instance is emitted.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object AddPhotoClickedEvent : MarketplaceSellViewEvent()
