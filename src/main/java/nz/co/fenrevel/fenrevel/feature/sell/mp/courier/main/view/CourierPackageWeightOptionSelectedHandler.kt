/*
 * Binds onWeightOptionSelected of a CourierCostViewModel as a (Long, Long) -> Unit callback that
 * takes a package id and a weight option id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel

@Instrumented
internal class CourierPackageWeightOptionSelectedHandler(
    private val viewModel: CourierCostViewModel
) : FunctionReferenceImpl(
    2,
    viewModel,
    CourierCostViewModel::class.java,
    "onWeightOptionSelected",
    "onWeightOptionSelected(JJ)V",
    0
),
    (Long, Long) -> Unit {
    /**
     * The package id comes first and the weight option id second, matching the two longs in the
     * "(JJ)V" descriptor.
     */
    override fun invoke(packageId: Long, weightOptionId: Long) {
        viewModel.onWeightOptionSelected(packageId, weightOptionId)
    }
}
