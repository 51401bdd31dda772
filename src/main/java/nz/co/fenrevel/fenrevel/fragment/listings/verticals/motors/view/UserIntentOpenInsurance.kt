/*
 * Zero-argument callable bound to a MotorsListingViewModel target that invokes its
 * userIntentOpenInsurance method on every call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class UserIntentOpenInsurance(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "userIntentOpenInsurance", "userIntentOpenInsurance()V", 0), Function0<Unit> {
    /**
     * The cast is unchecked, so the target must be that view model.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).userIntentOpenInsurance()
    }
}
