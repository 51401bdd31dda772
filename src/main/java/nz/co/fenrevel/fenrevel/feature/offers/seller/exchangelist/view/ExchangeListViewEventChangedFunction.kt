/*
 * Wraps ExchangeListFragment.onViewEventChanged as a function value, so code expecting
 * (ExchangeListViewEvent) -> Unit can forward each event to the fragment.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewEvent

@Instrumented
internal class ExchangeListViewEventChangedFunction(private val fragment: ExchangeListFragment) : Function1<ExchangeListViewEvent, Unit> {
    override fun invoke(ve: ExchangeListViewEvent) {
        fragment.onViewEventChanged(ve)
    }
}
