/*
 * Shipping-selection view event for opening book-a-courier; its packaging details may be null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

data class OpenBookACourier(val packagingDetails: PackagingDetails?) : ShippingSelectionViewEvent()
