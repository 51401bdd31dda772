package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car

/**
 * The equipment a car has; null where the seller did not say.
 */
data class CarFeatures(
    var absBrakes: Boolean? = null,
    var airConditioning: Boolean? = null,
    var alarm: Boolean? = null,
    var alloyWheels: Boolean? = null,
    var centralLocking: Boolean? = null,
    var driverAirbag: Boolean? = null,
    var passengerAirbag: Boolean? = null,
    var powerSteering: Boolean? = null,
    var sunroof: Boolean? = null,
    var towbar: Boolean? = null
)
