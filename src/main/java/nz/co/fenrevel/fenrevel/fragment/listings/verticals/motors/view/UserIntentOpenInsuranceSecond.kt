/*
 * Zero-argument callable that, like UserIntentOpenInsurance, forwards to userIntentOpenInsurance
 * on its bound MotorsListingViewModel.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class UserIntentOpenInsuranceSecond(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "userIntentOpenInsurance", "userIntentOpenInsurance()V", 0), Function0<Unit> {
    /**
     * The receiver is cast on each call, so a wrong target fails only then.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).userIntentOpenInsurance()
    }
}
