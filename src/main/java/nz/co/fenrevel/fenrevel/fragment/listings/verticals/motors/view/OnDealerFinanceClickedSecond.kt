/*
 * Zero-argument callable that, like OnDealerFinanceClicked, forwards to onDealerFinanceClicked on
 * its bound MotorsListingViewModel target.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OnDealerFinanceClickedSecond(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "onDealerFinanceClicked", "onDealerFinanceClicked()V", 0), Function0<Unit> {
    /**
     * The receiver cast is unchecked and is repeated on every call.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).onDealerFinanceClicked()
    }
}
