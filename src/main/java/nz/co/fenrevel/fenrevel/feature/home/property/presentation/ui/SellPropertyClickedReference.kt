/*
 * Wraps a PropertyHomeViewModel receiver as a no-argument function that calls its
 * onSellPropertyClicked when invoked. The superclass gets arity 0, the receiver, the owner class,
 * the name and its JVM signature.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui

import nz.co.fenrevel.fenrevel.feature.home.property.presentation.PropertyHomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to the [PropertyHomeViewModel]'s [PropertyHomeViewModel.onSellPropertyClicked] function.
 */
private class SellPropertyClickedReference(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    PropertyHomeViewModel::class.java,
    "onSellPropertyClicked",
    "onSellPropertyClicked()V",
    0
), Function0<Unit> {
    /**
     * Because the receiver is cast on each call, a null receiver or one of another type throws
     * here.
     */
    override fun invoke() {
        (receiver as PropertyHomeViewModel).onSellPropertyClicked()
    }
}
