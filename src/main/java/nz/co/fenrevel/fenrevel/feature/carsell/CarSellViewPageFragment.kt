/*
 * Base page fragment that calls onVisible once the page is user-visible and has a view. The check
 * runs on resume and on each visibility-hint change.
 */
package nz.co.fenrevel.fenrevel.feature.carsell

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
abstract class CarSellViewPageFragment : Fragment(), CarSellViewPagerScreen, TraceFieldInterface {

    override fun _nr_setTrace(trace: Trace?) {}

    /**
     * Throws if the parent fragment is missing or does not implement CarSellExitListener.
     */
    val listener: CarSellExitListener
        get() = parentFragment as CarSellExitListener

    override fun onResume() {
        super.onResume()
        tryTriggerOnVisibleIfVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryTriggerOnVisibleIfVisible()
    }

    private fun tryTriggerOnVisibleIfVisible() {
        // The view check covers hint changes that arrive before the view exists. onVisible can run
        // more than once.
        if (userVisibleHint && view != null) {
            onVisible()
        }
    }

    open fun onVisible() = Unit
}
