/*
 * Bound zero-argument callable that forwards to onSeeAllDealerOtherListings on the
 * MotorsListingViewModel passed as target.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OnSeeAllDealerOtherListings(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "onSeeAllDealerOtherListings", "onSeeAllDealerOtherListings()V", 0), Function0<Unit> {
    /**
     * A wrong target type surfaces as a ClassCastException at call time.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).onSeeAllDealerOtherListings()
    }
}
