/*
 * Adapts onEmailSellerButtonClicked, whose descriptor takes a String, into a zero-argument
 * callable bound to a MotorsListingViewModel target.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.AdaptedFunctionReference
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OnEmailSellerButtonClicked(target: Any?) : AdaptedFunctionReference(0, target, MotorsListingViewModel::class.java, "onEmailSellerButtonClicked", "onEmailSellerButtonClicked(Ljava/lang/String;)V", 0), Function0<Unit> {
    /**
     * Function0 supplies no String, so the parameter's default value must stand in for it.
     */
    override fun invoke() {
        // Called with its default argument
        return (this.receiver as MotorsListingViewModel).onEmailSellerButtonClicked()
    }
}
