/*
 * Lists the four shipping choices for a listing, each with a fixed English display label. The
 * label lookup is an exhaustive when, so a new constant will not compile until it is given a
 * label.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ShippingOptions {
    SHIPPING_FREE,
    SHIPPING_COURIER,
    SHIPPING_SPECIFY_COST,
    SHIPPING_UNKNOWN;

    val displayName: String
        get() {
            return when (this) {
                SHIPPING_COURIER -> "Calculate courier costs"
                SHIPPING_FREE -> "Free shipping within New Zealand"
                SHIPPING_SPECIFY_COST -> "Specify shipping costs"
                SHIPPING_UNKNOWN -> "I don't know yet"
            }
        }
}
