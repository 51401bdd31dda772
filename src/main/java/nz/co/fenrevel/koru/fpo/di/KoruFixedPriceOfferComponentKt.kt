/*
 * Gets the fixed price offer component from any Context by asking the application context to
 * create it as a subcomponent.
 */
package nz.co.fenrevel.koru.fpo.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

internal inline val Context.koruFixedPriceOfferComponent: KoruFixedPriceOfferComponent get() {
    // Any application context that is not a DaggerApplication throws IllegalArgumentException.
    return when (val application = applicationContext) {
        is DaggerApplication -> {
            application.createSubComponent(KoruFixedPriceOfferComponent::class.java)
        }
        else -> throw IllegalArgumentException("Could not get ${KoruFixedPriceOfferComponent::class.java.name}")
    }
}
