/*
 * Implements the screen's strings. Headers and option titles come straight from resources, while
 * the pick-up label and both cost subtitles are passed to the shared ShippingResourceProvider.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view

import android.content.res.Resources
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.ShippingResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostOption

/**
 * Takes the option titles from resources and the cost texts from the sell screen's shipping
 * provider, so both screens describe costs the same way.
 */
class DefaultShippingSelectionResourceProvider(
    private val resources: Resources,
    private val shippingResourceProvider: ShippingResourceProvider
) : ShippingSelectionResourceProvider {

    /**
     * Read from resources on every access rather than cached, so the text follows the current
     * Resources.
     */
    override val pickUpHeader: String
        get() = resources.getString(R.string.marketplace_sell_pickup_switch_title)

    override val shippingHeader: String
        get() = resources.getString(R.string.marketplace_sell_shipping_options_switch_title)

    /**
     * There is no else branch, so this when only compiles while every ShippingOptionType value has
     * a title here; NONE gives an empty string.
     */
    override fun getOptionTitle(optionType: ShippingOptionType): String = when (optionType) {
        ShippingOptionType.FREE_SHIPPING -> resources.getString(R.string.marketplace_sell_shipping_free)
        ShippingOptionType.TRADE_ME_COURIER -> resources.getString(R.string.marketplace_sell_shipping_courier_option_title)
        ShippingOptionType.CUSTOM_COSTS -> resources.getString(R.string.marketplace_sell_shipping_custom_option_title)
        ShippingOptionType.SHIPPING_UNDECIDED -> resources.getString(R.string.marketplace_sell_shipping_arrange)
        ShippingOptionType.NONE -> ""
    }

    override fun getPickUpLocationLabel(location: String): String =
        shippingResourceProvider.getPickUpLocationLabel(location)

    /**
     * No costs gives null, so the mapper shows no subtitle and, through its own check, marks a
     * selected courier row in error; the shared provider is only asked when costs exist.
     */
    override fun getCourierSubTitle(costs: List<CourierCost>, extraDetails: String?): String? =
        if (costs.isEmpty()) null else shippingResourceProvider.getCourierText(costs, extraDetails)

    override fun getCustomCostSubTitle(options: List<ShippingCostOption>): String? =
        shippingResourceProvider.getCustomCostText(options)
}
