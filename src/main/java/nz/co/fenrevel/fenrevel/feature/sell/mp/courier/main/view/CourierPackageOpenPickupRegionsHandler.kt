/*
 * Wraps a CourierCostViewModel as a () -> Unit callback, and each call runs the view model's
 * openPickupRegions.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel

@Instrumented
internal class CourierPackageOpenPickupRegionsHandler(
    private val viewModel: CourierCostViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    CourierCostViewModel::class.java,
    "openPickupRegions",
    "openPickupRegions()V",
    0
),
    () -> Unit {
    /**
     * The zero arity and "()V" descriptor declared above must keep matching the empty parameter
     * list of openPickupRegions.
     */
    override fun invoke() {
        viewModel.openPickupRegions()
    }
}
