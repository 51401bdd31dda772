/*
 * Declares the field-injection entry points for the marketplace sell flow: one `inject` overload
 * for the sell activity and one for each of six fragments, all on an interface that also inherits
 * whatever `FenreVelComponent` declares. Its nested `Builder` has only `build()`, so creating the
 * component needs no extra arguments.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.dagger.components.FenreVelComponent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes.AttributeSelectionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentSelectionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.ShippingCostsFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionFragment

@Instrumented
interface MarketplaceSellComponent : FenreVelComponent {
    fun inject(activity: MarketplaceSellActivity)
    fun inject(fragment: MarketplaceSellFragment)
    fun inject(fragment: AttributeSelectionFragment)
    fun inject(fragment: ShippingSelectionFragment)
    fun inject(fragment: ShippingCostsFragment)
    fun inject(fragment: PaymentSelectionFragment)
    fun inject(fragment: PromotionFragment)

    /**
     * Builder takes no modules or seed values; every dependency must come from bindings the
     * component already knows.
     */
    @Instrumented
    interface Builder {
        fun build(): MarketplaceSellComponent
    }
}
