package nz.co.fenrevel.fenrevel.feature.buy.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.ConfirmBuyingFragment

/**
 * Lets the confirm-buying fragment receive its dependencies.
 */
@Instrumented
interface BuyingComponent {

    fun inject(fragment: ConfirmBuyingFragment)
}
