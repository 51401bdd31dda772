/*
 * Describes one shipping rate for display, with the price and subtitle already held as text, and
 * gives value equality over all four fields.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShippingRateViewState(
    val randomId: Long,
    val displayName: String,
    val price: String,
    val subtitle: String?
) {
    /**
     * The id takes part in equality, so two rates with the same text but different ids are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingRateViewState) return false

        if (randomId != other.randomId) return false
        if (displayName != other.displayName) return false
        if (price != other.price) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = randomId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + price.hashCode()
        // A null subtitle contributes 0, so any two otherwise equal states with no subtitle hash
        // the same.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShippingRateViewState(randomId=$randomId, displayName=$displayName, price=$price, subtitle=$subtitle)"
    }
}
