/*
 * Wraps ExchangeListFragment.onViewStateChanged as a function value, so code expecting
 * (ExchangeListViewState) -> Unit can forward each state to the fragment.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewState

@Instrumented
internal class ExchangeListViewStateChangedFunction(private val fragment: ExchangeListFragment) : Function1<ExchangeListViewState, Unit> {
    override fun invoke(vs: ExchangeListViewState) {
        fragment.onViewStateChanged(vs)
    }
}
