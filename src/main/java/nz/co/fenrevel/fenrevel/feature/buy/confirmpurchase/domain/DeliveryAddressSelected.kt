package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import nz.co.fenrevel.wrapper.model.DeliveryAddress

/**
 * Event raised when the buyer picks a delivery address.
 */
data class DeliveryAddressSelected(val address: DeliveryAddress) : BuyingEvent()
