/*
 * Data-free photo event object; like CancelDeletePhotos, a single shared instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ConfirmDeletePhotos : MarketplaceSellPhotoEvent()
