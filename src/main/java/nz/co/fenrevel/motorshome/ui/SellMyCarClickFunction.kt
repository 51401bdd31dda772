/*
 * Wraps the view model's sell-my-car click handler as a one-argument function object, passing the
 * section identifier through unchanged.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel

@Instrumented
internal class SellMyCarClickFunction(
    private val viewModel: MotorsHomeViewModel
) : (String) -> Unit {
    override fun invoke(promoCardSectionIdentifier: String) {
        viewModel.onClickSellMyCar(promoCardSectionIdentifier)
    }
}
