/*
 * Declares the sell feature's injection graph: a Builder produces the component, and inject fills
 * in KoruSellActivity's dependencies.
 */
package nz.co.fenrevel.koru.sell.di

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.view.KoruSellActivity

/**
 * Dagger component.
 *
 * @see getKoruSellComponent
 */
@Instrumented
internal interface KoruSellComponent {

    interface Builder {
        fun build(): KoruSellComponent
    }

    fun inject(koruSellActivity: KoruSellActivity)
}
