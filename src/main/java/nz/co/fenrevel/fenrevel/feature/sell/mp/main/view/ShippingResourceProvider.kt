/*
 * Declares the shipping display text for the sell flow, built from an option type, courier costs,
 * custom cost options and pick-up locations.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostOption

@Instrumented
interface ShippingResourceProvider {
    val buyerCanPickUp: String
    val buyerMustPickUp: String
    val shippingNotAvailableError: String
    /**
     * costLabel may be null, and getCustomCostText may return null, so both implementers and
     * callers must handle missing text.
     */
    fun getShippingLabel(shippingOptionType: ShippingOptionType, costLabel: String?): String
    fun getCourierText(costs: List<CourierCost>, extraDetails: String?): String
    fun getCustomCostText(options: List<ShippingCostOption>): String?
    fun getPickUpLocationLabel(location: String): String
    fun getMustPickUpLocationLabel(location: String): String
}
