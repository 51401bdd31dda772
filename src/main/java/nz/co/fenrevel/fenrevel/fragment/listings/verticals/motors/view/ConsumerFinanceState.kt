/*
 * Property reference object that reads consumerFinanceState from a MotorsListingState; the getter
 * descriptor types it as a ConsumerFinanceSectionModel rather than a state class.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal object ConsumerFinanceState : PropertyReference1Impl(MotorsListingState::class.java, "consumerFinanceState", "getConsumerFinanceState()Lnz/co/fenrevel/fenrevel/feature/motors/finance/consumer/section/ConsumerFinanceSectionModel;", 0) {
    /**
     * The cast is unchecked, so other receivers throw ClassCastException.
     */
    override operator fun get(`_this`: Any?): Any? {
        return (`_this` as MotorsListingState).consumerFinanceState
    }
}
