package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

/**
 * A Car Sell fragment which will be contained in a view pager. This fragment will have some
 * shared common behaviours.
 *
 * This class exposes some new life cycle events from androidx.fragment to work with view pagers
 * onVisible fires whenever the fragment is resumed or made visible while its view exists
 * onScreenCurrent will fire every time the fragment is current
 *
 * ALWAYS USE onVisible in the fragment when deciding to use old onResume patterns
 */
@Instrumented
abstract class CarSellViewPageFragment : Fragment(), CarSellViewPagerScreen, TraceFieldInterface {

    /**
     * Parent fragment, which must be a [CarSellExitListener].
     */
    val listener: CarSellExitListener
        get() = parentFragment as CarSellExitListener

    /**
     * For view pagers we need to manage when the pager is visible
     */
    override fun onResume() {
        // Covers the case where the page was already marked visible before it resumed.
        super.onResume()
        tryTriggerOnVisibleIfVisible()
    }

    // For View pager implementation, controlled by lifecycle listeners
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The pager changes the visibility hint on page switches, which may happen while the
        // fragment stays resumed, so onResume alone would miss them.
        super.setUserVisibleHint(isVisibleToUser)
        tryTriggerOnVisibleIfVisible()
    }

    /**
     * onVisible needs both the visibility hint and an existing view. It may run more than once per
     * display, because resume and hint changes each trigger it.
     */
    private fun tryTriggerOnVisibleIfVisible() {
        if (userVisibleHint && view != null) {
            onVisible()
        }
    }

    // New Relic trace hook, no-op here
    override fun _nr_setTrace(trace: Trace?) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Lifecycle events specific for view pagers
     * internalised into the view pager
     */
    open fun onVisible() = Unit
}
