/*
 * Zero-argument callable bound to a MotorsListingViewModel target that forwards each call to
 * onClickAfterPay.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OnClickAfterPay(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "onClickAfterPay", "onClickAfterPay()V", 0), Function0<Unit> {
    /**
     * The cast happens on each call, so a wrong target fails only when invoked.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).onClickAfterPay()
    }
}
