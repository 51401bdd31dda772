/*
 * Shipping option kinds, each tied to a type string; `fromString` maps null or blank input to
 * PICKUP_ONLY and matches anything else by that string.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

enum class ShippingOptionType(val type: String) {
    FREE_SHIPPING("Free"),
    TRADE_ME("FenreVel"),
    CUSTOM("Custom"),
    UNDECIDED("Undecided"),
    PICKUP_ONLY("");

    override fun toString(): String = type

    companion object {
        fun fromString(input: String?) = if (input.isNullOrBlank()) {
            PICKUP_ONLY
        } else values().firstOrNull { it.type == input }
                ?: throw IllegalArgumentException("Unknown type: $input. Possible values are: ${values().contentToString()}")
    }
}
