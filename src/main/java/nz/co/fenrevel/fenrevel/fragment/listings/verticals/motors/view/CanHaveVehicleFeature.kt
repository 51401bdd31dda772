/*
 * Property reference object that reads the canHaveFeatureList flag from a MotorsListingState; the
 * Z in its descriptor makes it a Boolean.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal object CanHaveVehicleFeature : PropertyReference1Impl(MotorsListingState::class.java, "canHaveFeatureList", "getCanHaveFeatureList()Z", 0) {
    /**
     * The Boolean comes back boxed as Any?.
     */
    override operator fun get(`_this`: Any?): Any? {
        return ((`_this`) as MotorsListingState).canHaveFeatureList
    }
}
