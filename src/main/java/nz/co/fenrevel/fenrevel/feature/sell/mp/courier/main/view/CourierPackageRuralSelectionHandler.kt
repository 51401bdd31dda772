/*
 * Binds onRuralSelection of a CourierCostViewModel as a (Long, Boolean) -> Unit callback that
 * takes a package id and a toggle flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel

@Instrumented
internal class CourierPackageRuralSelectionHandler(
    private val viewModel: CourierCostViewModel
) : FunctionReferenceImpl(
    2,
    viewModel,
    CourierCostViewModel::class.java,
    "onRuralSelection",
    "onRuralSelection(JZ)V",
    0
),
    (Long, Boolean) -> Unit {
    /**
     * The "(JZ)V" descriptor records a long and then a boolean, so the package id must come before
     * the flag.
     */
    override fun invoke(packageId: Long, isToggle: Boolean) {
        viewModel.onRuralSelection(packageId, isToggle)
    }
}
