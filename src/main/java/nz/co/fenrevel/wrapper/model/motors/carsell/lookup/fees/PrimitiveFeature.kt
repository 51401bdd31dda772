package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees

/**
 * A single feature a car sell bundle includes or offers on top; the API uses the names.
 */
enum class PrimitiveFeature {
    BACKGROUND_CHECK,
    SUBTITLE
}
