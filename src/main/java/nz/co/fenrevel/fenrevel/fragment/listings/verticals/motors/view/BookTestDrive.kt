/*
 * Zero-argument callable bound to one MotorsListingViewModel that forwards each invocation to its
 * bookTestDrive method.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel

/**
 * The target given here becomes the receiver, and it must be a MotorsListingViewModel.
 */
internal class BookTestDrive(target: Any?) : FunctionReferenceImpl(0, target, MotorsListingViewModel::class.java, "bookTestDrive", "bookTestDrive()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as MotorsListingViewModel).bookTestDrive()
    }
}
