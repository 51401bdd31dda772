/*
 * Binds onPackageOptionSelected of a CourierCostViewModel as a (Long, Long) -> Unit callback that
 * takes a package id and a packaging option id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel

@Instrumented
internal class CourierPackageOptionSelectedHandler(
    private val viewModel: CourierCostViewModel
) : FunctionReferenceImpl(
    2,
    viewModel,
    CourierCostViewModel::class.java,
    "onPackageOptionSelected",
    "onPackageOptionSelected(JJ)V",
    0
),
    (Long, Long) -> Unit {
    /**
     * The argument order is fixed, with the package id first and the option id second, as the
     * "(JJ)V" descriptor of two longs records.
     */
    override fun invoke(packageId: Long, packagingOptionId: Long) {
        viewModel.onPackageOptionSelected(packageId, packagingOptionId)
    }
}
