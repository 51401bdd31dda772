/*
 * Declares the injection entry points for the four courier screens on top of FenreVelComponent.
 * The nested Builder exposes only build(), so obtaining the component needs no extra inputs here.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger

import nz.co.fenrevel.fenrevel.dagger.components.FenreVelComponent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierPackageFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.pickup.view.PickupRegionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesFragment

interface CourierComponent : FenreVelComponent {

    fun inject(fragment: CourierCostFragment)

    fun inject(fragment: CourierPackageFragment)

    fun inject(fragment: PickupRegionFragment)

    fun inject(fragment: CourierQuotesFragment)

    /**
     * The code here gives no way to pass modules or bound values to the builder.
     */
    interface Builder {

        fun build(): CourierComponent
    }
}
