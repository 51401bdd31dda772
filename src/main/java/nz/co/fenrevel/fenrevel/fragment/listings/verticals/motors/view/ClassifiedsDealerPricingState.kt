/*
 * Property reference object that reads classifiedsDealerPricingState from a MotorsListingState,
 * typed by its descriptor as the dealer pricing section's ClassifiedsDealerPricingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal object ClassifiedsDealerPricingState : PropertyReference1Impl(MotorsListingState::class.java, "classifiedsDealerPricingState", "getClassifiedsDealerPricingState()Lnz/co/fenrevel/fenrevel/fragment/listings/verticals/motors/sections/dealerpricing/ClassifiedsDealerPricingState;", 0) {
    /**
     * Reads the current value on each call, so no result is cached here.
     */
    override operator fun get(`_this`: Any?): Any? {
        return (`_this` as MotorsListingState).classifiedsDealerPricingState
    }
}
