/*
 * Bound zero-argument callable that calls onDealerFinanceClicked on the MotorsListingViewModel
 * given as target.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OnDealerFinanceClicked(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "onDealerFinanceClicked", "onDealerFinanceClicked()V", 0), Function0<Unit> {
    /**
     * Each invocation reaches the view model, and nothing is debounced here.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).onDealerFinanceClicked()
    }
}
