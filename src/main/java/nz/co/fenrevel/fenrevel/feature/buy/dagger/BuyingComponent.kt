/*
 * Declares injection entry points for the confirm-buying and make-offer fragments, so one
 * component serves both buying screens.
 */
package nz.co.fenrevel.fenrevel.feature.buy.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.ConfirmBuyingFragment
import nz.co.fenrevel.fenrevel.feature.offers.buyer.view.MakeOfferFragment

@Instrumented
interface BuyingComponent {

    fun inject(fragment: ConfirmBuyingFragment)

    fun inject(fragment: MakeOfferFragment)
}
