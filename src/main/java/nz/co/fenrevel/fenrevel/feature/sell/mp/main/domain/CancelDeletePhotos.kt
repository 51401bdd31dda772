/*
 * Data-free photo event; being an object, only one instance exists.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object CancelDeletePhotos : MarketplaceSellPhotoEvent()
