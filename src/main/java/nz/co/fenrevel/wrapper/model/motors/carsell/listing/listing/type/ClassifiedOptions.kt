package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type

/**
 * The asking price of a car sold as a classified.
 */
data class ClassifiedOptions(
    var askingPrice: Double = 0.0,
    var orNearOffer: Boolean = false
) : AuctionOrClassified()
