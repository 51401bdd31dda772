/*
 * Property reference to MotorsListingState.dealerReviewsData. The name string and JVM getter
 * descriptor passed to the superclass must match the real getter's name and return type.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object DealerReviewsDataProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "dealerReviewsData",
    "getDealerReviewsData()Lnz/co/fenrevel/fenrevel/fragment/listings/verticals/motors/sections/dealership/dealerreviews/data/DealerReviewsData;",
    0
) {

    /**
     * Returns the state's dealerReviewsData as it is; a receiver of another type fails at the
     * cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).dealerReviewsData
    }
}
