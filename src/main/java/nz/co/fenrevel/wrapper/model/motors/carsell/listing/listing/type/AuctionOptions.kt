package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment.CarSellPaymentMethods
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.CanPickUp

/**
 * The prices and terms of a car sold by auction.
 */
data class AuctionOptions(
    var startPrice: Double = 0.0,
    var reservePrice: Double? = null,
    var buyNowPrice: Double? = null,
    var authenticatedMembersOnly: Boolean = false,
    var paymentMethods: CarSellPaymentMethods? = null,
    var shippingAndPickUp: CanPickUp? = null
) : AuctionOrClassified()
