package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums

/**
 * The fuel a car runs on; the API uses the names.
 */
enum class FuelType(val displayName: String) {
    Petrol("Petrol"),
    Diesel("Diesel"),
    Hybrid("Hybrid"),
    PlugInHybrid("Plug-in hybrid"),
    Electric("Electric"),
    LPG("LPG"),
    Alternative("Alternative");

    /** The value the car sell listing request holds for this constant. */
    val intValue: Int
        get() = ordinal
}
