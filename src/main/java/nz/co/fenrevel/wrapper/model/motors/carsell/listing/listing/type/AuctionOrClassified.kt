package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type

/**
 * How a car is sold: by auction ([AuctionOptions]) or as a classified ([ClassifiedOptions]).
 */
abstract class AuctionOrClassified
