/*
 * Wraps a CourierCostViewModel as a no-argument () -> Unit callback, and each call runs the view
 * model's onGetResultsClicked.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel

@Instrumented
internal class CourierPackageGetResultsClickedHandler(
    private val viewModel: CourierCostViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    CourierCostViewModel::class.java,
    "onGetResultsClicked",
    "onGetResultsClicked()V",
    0
),
    () -> Unit {
    /**
     * Arity 0 and the "()V" descriptor above must keep matching onGetResultsClicked, which takes
     * no parameters.
     */
    override fun invoke() {
        viewModel.onGetResultsClicked()
    }
}
