/*
 * Binds onTermsSelection of a CourierCostViewModel as a (Long, Boolean) -> Unit callback that
 * takes a package id and a toggle flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel

@Instrumented
internal class CourierPackageTermsSelectionHandler(
    private val viewModel: CourierCostViewModel
) : FunctionReferenceImpl(
    2,
    viewModel,
    CourierCostViewModel::class.java,
    "onTermsSelection",
    "onTermsSelection(JZ)V",
    0
),
    (Long, Boolean) -> Unit {
    /**
     * Both values pass through unchanged, and the arity 2 and "(JZ)V" descriptor above must stay
     * aligned with the parameters of onTermsSelection.
     */
    override fun invoke(packageId: Long, isToggle: Boolean) {
        viewModel.onTermsSelection(packageId, isToggle)
    }
}
