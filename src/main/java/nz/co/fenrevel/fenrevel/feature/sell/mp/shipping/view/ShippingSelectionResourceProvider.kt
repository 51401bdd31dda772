package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostOption

/**
 * Display strings of the shipping selection screen.
 */
interface ShippingSelectionResourceProvider {
    val pickUpHeader: String
    val shippingHeader: String

    fun getOptionTitle(optionType: ShippingOptionType): String

    /**
     * The location row text for a chosen pick-up suburb.
     */
    fun getPickUpLocationLabel(location: String): String

    /**
     * Null when there is nothing to show under the option's title.
     */
    fun getCourierSubTitle(costs: List<CourierCost>, extraDetails: String?): String?

    fun getCustomCostSubTitle(options: List<ShippingCostOption>): String?
}
