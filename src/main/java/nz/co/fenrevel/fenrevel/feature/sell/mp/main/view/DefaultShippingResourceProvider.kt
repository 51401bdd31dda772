/*
 * Builds shipping labels and cost summaries from Android resources. Courier and custom cost lists
 * are reduced to a lowest and highest value by sorting, then rendered by the two-value subtitle
 * builder as one cost or a range. Empty or invalid input is turned into an error message, or null
 * for empty custom options, before any sorting happens.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import android.content.res.Resources

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

@Instrumented
class DefaultShippingResourceProvider(private val resources: Resources) : ShippingResourceProvider {
    /**
     * Custom and courier types show the caller's cost label, or an empty string if it is null; any
     * type not listed also gives an empty string.
     */
    override fun getShippingLabel(
        shippingOptionType: ShippingOptionType,
        costLabel: String?
    ): String = when (shippingOptionType) {
        ShippingOptionType.FREE_SHIPPING -> resources.getString(R.string.sell_shipping_display_free)
        ShippingOptionType.SHIPPING_UNDECIDED -> resources.getString(R.string.sell_shipping_display_to_be_arranged)
        ShippingOptionType.CUSTOM_COSTS -> costLabel ?: ""
        ShippingOptionType.TRADE_ME_COURIER -> costLabel ?: ""
        else -> ""
    }

    /**
     * Equal bounds give one formatted cost; otherwise non-empty extra details prefix the range,
     * else "from" does, e.g. 5.0 and 12.0 with no details give "from", the formatted 5.0, a dash
     * and the formatted 12.0.
     */
    private fun getCostsSubtitle(minCost: Double, maxCost: Double, extraDetails: String?): String {
        return when {
            minCost == maxCost -> with(SellProcessHelper) { minCost.formatCost() }
            !extraDetails.isNullOrEmpty() -> {
                "$extraDetails ${with(SellProcessHelper) { minCost.formatCost() }} - ${with(SellProcessHelper) { maxCost.formatCost() }}"
            }
            else -> "from ${with(SellProcessHelper) { minCost.formatCost() }} - ${with(SellProcessHelper) { maxCost.formatCost() }}"
        }
    }

    /**
     * first() and last() throw on an empty list, so callers must check for empty lists first.
     */
    private fun getCostsSubtitle(rates: List<Double>, extraDetails: String?) =
        rates.sorted().let { sortedRates ->
            getCostsSubtitle(sortedRates.first(), sortedRates.last(), extraDetails)
        }

    override fun getCourierText(costs: List<CourierCost>, extraDetails: String?): String {
        return if (costs.isEmpty()) {
            resources.getString(R.string.sell_courier_custom_error)
        } else {
            getCostsSubtitle(costs.map { it.cost }, extraDetails)
        }
    }

    /**
     * Checks run in order: any cost that is negative or fails to parse wins over a missing
     * description, and only after both pass are the costs parsed and summarised with no extra
     * details.
     */
    override fun getCustomCostText(options: List<ShippingCostOption>): String? {
        if (options.isEmpty()) return null
        // A cost that can't be parsed counts as negative
        if (options.find { (with(SellProcessHelper) { it.cost.currencyToDoubleOrNull() } ?: -1.0) < 0.0 } != null)
            return resources.getString(R.string.sell_shipping_display_custom_error)
        if (options.find { it.description.isNullOrEmpty() } != null)
            return resources.getString(R.string.shipping_specify_cost__desc_error)

        return options.map { with(SellProcessHelper) { it.cost.currencyToDouble() } }.let { costs ->
            getCostsSubtitle(costs, null)
        }
    }

    override val shippingNotAvailableError: String get() = resources.getString(R.string.sell_shipping_not_available)
    override val buyerCanPickUp: String get() = resources.getString(R.string.marketplace_sell_pickup_available)
    override val buyerMustPickUp: String get() = resources.getString(R.string.marketplace_sell_pickup_demand)
    override fun getPickUpLocationLabel(location: String): String {
        return resources.getString(R.string.marketplace_sell_pickup_suburb, location)
    }
    override fun getMustPickUpLocationLabel(location: String): String {
        return resources.getString(R.string.marketplace_sell_pickup_suburb_demand, location)
    }
}
