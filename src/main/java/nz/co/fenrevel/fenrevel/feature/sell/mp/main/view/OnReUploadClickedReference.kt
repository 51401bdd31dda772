/*
 * Turns MarketplaceSellViewModel.onReUploadClicked into a no-argument function object, keeping
 * arity 0, the method name and its JVM signature for reflection.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class OnReUploadClickedReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        MarketplaceSellViewModel::class.java,
        "onReUploadClicked",
        "onReUploadClicked()V",
        0
    ),
    Function0<Unit> {
    /**
     * Each call casts the stored receiver, so a receiver that is not a MarketplaceSellViewModel
     * throws ClassCastException at this point.
     */
    override fun invoke() {
        (this.receiver as MarketplaceSellViewModel).onReUploadClicked()
    }
}
