/*
 * Shipping-selection event that carries a complete ShippingSelectionState together with a
 * SellingMode.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

class Init(val state: ShippingSelectionState, val sellingMode: SellingMode) : ShippingSelectionEvent()
