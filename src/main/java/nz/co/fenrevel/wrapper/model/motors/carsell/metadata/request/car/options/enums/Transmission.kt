package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums

/**
 * A car's gearbox; the API uses the names, the listing request the int values.
 */
enum class Transmission {
    UNKNOWN,
    Manual,
    Automatic,
    Tiptronic;

    /** The value the car sell listing request holds for this constant. */
    val intValue: Int
        get() = ordinal
}
