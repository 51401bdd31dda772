/*
 * The object's name mentions a finance estimate, but it reads the dealerFinance property, an
 * IDealerFinanceEstimate per the getter descriptor, from MotorsListingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object FinanceEstimateProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "dealerFinance",
    "getDealerFinance()Lnz/co/fenrevel/fenrevel/feature/motors/data/IDealerFinanceEstimate;",
    0
) {

    /**
     * Delegates straight to the dealerFinance getter on the cast receiver.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).dealerFinance
    }
}
