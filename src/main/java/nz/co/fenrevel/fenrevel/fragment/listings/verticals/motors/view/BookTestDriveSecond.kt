/*
 * Bound zero-argument callable that forwards to bookTestDrive on the MotorsListingViewModel passed
 * as target, the same as BookTestDrive.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

internal class BookTestDriveSecond(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "bookTestDrive", "bookTestDrive()V", 0), Function0<Unit> {
    /**
     * The receiver is cast on every call, not when the object is constructed.
     */
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).bookTestDrive()
    }
}
