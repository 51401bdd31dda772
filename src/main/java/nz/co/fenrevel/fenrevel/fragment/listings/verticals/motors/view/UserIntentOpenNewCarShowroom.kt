/*
 * Bound zero-argument callable that calls userIntentOpenNewCarShowroom on the
 * MotorsListingViewModel supplied as target.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class UserIntentOpenNewCarShowroom(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "userIntentOpenNewCarShowroom", "userIntentOpenNewCarShowroom()V", 0), Function0<Unit> {
    /**
     * The cast happens on each invocation, so passing another type throws ClassCastException when
     * called.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).userIntentOpenNewCarShowroom()
    }
}
