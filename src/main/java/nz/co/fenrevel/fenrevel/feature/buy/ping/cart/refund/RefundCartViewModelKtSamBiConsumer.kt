package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund

import io.reactivex.functions.BiConsumer

/**
 * Adapts a Kotlin function to a [BiConsumer].
 */
internal class RefundCartViewModelKtSamBiConsumer(private val function: (Any?, Any?) -> Any?) : BiConsumer<Any?, Any?> {

    /**
     * Both arguments go straight to the function in order, and its result is ignored.
     */
    override fun accept(t1: Any?, t2: Any?) {
        function(t1, t2)
    }
}
