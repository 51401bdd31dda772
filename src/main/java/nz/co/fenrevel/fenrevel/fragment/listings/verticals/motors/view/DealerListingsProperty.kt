/*
 * Wraps MotorsListingState.dealerListings as a Kotlin property reference, so the list can be read
 * from a state object typed as Any.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object DealerListingsProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "dealerListings",
    "getDealerListings()Ljava/util/List;",
    0
) {

    /**
     * Casts without a check: a null or non-MotorsListingState receiver throws instead of returning
     * null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).dealerListings
    }
}
