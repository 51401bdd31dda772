package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup

import io.reactivex.functions.Function

/**
 * Converts a Kotlin lambda to an Rx Function.
 */
internal class PickupFunction(private val function: (Any?) -> Any?) : Function<Any, Any?> {
    /**
     * The Rx input is non-null, so the lambda never receives null from this path, though it may
     * return null.
     */
    override fun apply(t: Any): Any? {
        return function(t)
    }
}
