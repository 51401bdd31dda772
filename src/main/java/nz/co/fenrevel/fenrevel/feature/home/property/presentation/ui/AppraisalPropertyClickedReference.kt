/*
 * Wraps a PropertyHomeViewModel receiver as a no-argument function that calls its
 * onAppraisalPropertyClicked when invoked. The superclass gets arity 0, the receiver, the owner
 * class, the function name, its JVM signature and flags 0.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui

import nz.co.fenrevel.fenrevel.feature.home.property.presentation.PropertyHomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to the [PropertyHomeViewModel]'s [PropertyHomeViewModel.onAppraisalPropertyClicked] function.
 */
private class AppraisalPropertyClickedReference(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    PropertyHomeViewModel::class.java,
    "onAppraisalPropertyClicked",
    "onAppraisalPropertyClicked()V",
    0
), Function0<Unit> {
    /**
     * The receiver is cast on every call, so a null receiver or one of another type fails here
     * with an exception rather than at construction.
     */
    override fun invoke() {
        (receiver as PropertyHomeViewModel).onAppraisalPropertyClicked()
    }
}
