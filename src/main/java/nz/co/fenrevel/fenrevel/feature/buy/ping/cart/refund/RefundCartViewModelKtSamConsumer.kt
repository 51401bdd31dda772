package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to a [Consumer].
 */
internal class RefundCartViewModelKtSamConsumer(private val function: (Any?) -> Any?) : Consumer<Any?> {

    /**
     * The single value goes straight to the function; the result is ignored.
     */
    override fun accept(t: Any?) {
        function(t)
    }
}
