/*
 * Property reference object that reads the Boolean canTestDrive from a MotorsListingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal object CanTestDrive : PropertyReference1Impl(MotorsListingState::class.java, "canTestDrive", "getCanTestDrive()Z", 0) {
    /**
     * Returns the flag boxed, and a non-MotorsListingState argument throws ClassCastException.
     */
    override operator fun get(`_this`: Any?): Any? {
        return ((`_this`) as MotorsListingState).canTestDrive
    }
}
