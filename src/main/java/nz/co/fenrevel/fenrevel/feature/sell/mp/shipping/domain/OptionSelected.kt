/*
 * Shipping-selection event that carries the chosen ShippingOptionType.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType

data class OptionSelected(val shippingOptionType: ShippingOptionType) : ShippingSelectionEvent()
