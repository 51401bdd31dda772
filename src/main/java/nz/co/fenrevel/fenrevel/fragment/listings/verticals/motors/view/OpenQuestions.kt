/*
 * Bound zero-argument callable that forwards each call to openQuestions on the
 * MotorsListingViewModel given as target.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OpenQuestions(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "openQuestions", "openQuestions()V", 0), Function0<Unit> {
    /**
     * Other receiver types throw ClassCastException.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).openQuestions()
    }
}
