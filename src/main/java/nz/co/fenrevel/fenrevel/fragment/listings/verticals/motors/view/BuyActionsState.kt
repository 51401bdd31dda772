/*
 * Property reference object that reads buyActionsState from a MotorsListingState; its descriptor
 * types the result as the buy-actions section's BuyActionsState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal object BuyActionsState : PropertyReference1Impl(MotorsListingState::class.java, "buyActionsState", "getBuyActionsState()Lnz/co/fenrevel/fenrevel/fragment/listings/verticals/motors/sections/buyactions/BuyActionsState;", 0) {
    /**
     * The result is returned untyped as Any?, so callers must cast it.
     */
    override operator fun get(`_this`: Any?): Any? {
        return (`_this` as MotorsListingState).buyActionsState
    }
}
