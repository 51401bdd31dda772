/*
 * Bound zero-argument callable that runs onClickLearnMore on the MotorsListingViewModel supplied
 * as target.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class OnClickLearnMore(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "onClickLearnMore", "onClickLearnMore()V", 0), Function0<Unit> {
    /**
     * Returns Unit, since the view model method returns void according to its descriptor.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).onClickLearnMore()
    }
}
