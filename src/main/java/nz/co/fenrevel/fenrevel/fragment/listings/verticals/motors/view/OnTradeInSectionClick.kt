/*
 * Zero-argument callable that calls onTradeInSectionClick on its bound MotorsListingViewModel each
 * time it is invoked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OnTradeInSectionClick(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "onTradeInSectionClick", "onTradeInSectionClick()V", 0), Function0<Unit> {
    /**
     * The cast and the call both happen on every invocation.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).onTradeInSectionClick()
    }
}
