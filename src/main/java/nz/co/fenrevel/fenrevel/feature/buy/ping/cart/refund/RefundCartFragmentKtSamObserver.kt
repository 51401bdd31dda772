package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin function to an [Observer].
 */
internal class RefundCartFragmentKtSamObserver(private val function: (Any?) -> Any?) : Observer<Any?> {

    /**
     * The function's return value is discarded; only its side effect matters.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
