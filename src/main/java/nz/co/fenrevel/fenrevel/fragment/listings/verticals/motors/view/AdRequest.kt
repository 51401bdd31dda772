/*
 * Property reference object that reads adRequest from a MotorsListingState, whose getter
 * descriptor declares a chassis Async result.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal object AdRequest : PropertyReference1Impl(MotorsListingState::class.java, "adRequest", "getAdRequest()Lnz/co/fenrevel/chassis/Async;", 0) {
    /**
     * The cast is unchecked, so passing anything but a MotorsListingState throws
     * ClassCastException.
     */
    override operator fun get(`_this`: Any?): Any? {
        return (`_this` as MotorsListingState).adRequest
    }
}
