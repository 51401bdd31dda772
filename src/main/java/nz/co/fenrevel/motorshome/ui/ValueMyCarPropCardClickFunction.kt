/*
 * Wraps the view model's value-my-car card click handler as a one-argument function object,
 * passing the analytics identifier through unchanged.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel

@Instrumented
internal class ValueMyCarPropCardClickFunction(
    private val viewModel: MotorsHomeViewModel
) : (String) -> Unit {
    override fun invoke(analyticsIdentifier: String) {
        viewModel.onClickValueMyCarPropCard(analyticsIdentifier)
    }
}
