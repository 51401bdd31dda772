/*
 * Zero-argument callable bound to a MotorsListingViewModel that forwards each invocation to
 * onConsumerFinanceClicked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OnConsumerFinanceClicked(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "onConsumerFinanceClicked", "onConsumerFinanceClicked()V", 0), Function0<Unit> {
    /**
     * A target of any other type throws ClassCastException here rather than at construction.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).onConsumerFinanceClicked()
    }
}
