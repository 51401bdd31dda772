/*
 * Gets the sell feature's Dagger component from any Context by having the application object,
 * which must be a DaggerApplication, create it as a subcomponent.
 */
package nz.co.fenrevel.koru.sell.di

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.dagger.application.DaggerApplication

@Instrumented
internal fun Context.getKoruSellComponent(): KoruSellComponent {
    return when (val applicationContext = applicationContext) {
        is DaggerApplication -> {
            applicationContext.createSubComponent<KoruSellComponent>(KoruSellComponent::class.java)
        }
        else -> {
            // Any other application type throws instead of returning null.
            throw IllegalArgumentException("Could not get " + KoruSellComponent::class.java.name)
        }
    }
}
